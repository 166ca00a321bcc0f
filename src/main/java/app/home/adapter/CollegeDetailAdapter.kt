/*
 * Lists detail images with captions. Each bind sets the caption and loads the image with Glide,
 * falling back to a default drawable on error. Tapping a row opens the "/home/imageDetail" route
 * through ARouter, passing every item's url and the tapped position so the viewer can page through
 * all of them.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextItemBinding2
import app.home.DrawableRes2
import com.bumptech.glide.Glide
import com.solrivan.common.bean.CollegeDetail
import extension.clickWithTrigger as onSingleClick
import com.alibaba.android.arouter.launcher.ARouter

class CollegeDetailAdapter(
        private val items: List<CollegeDetail.Info>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class DetailViewHolder(val binding: ImageTextItemBinding2) :
            RecyclerView.ViewHolder(binding.root)


    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DetailViewHolder(ImageTextItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Smart cast, so the holder's binding can be used below; only DetailViewHolder is created.
        holder as DetailViewHolder
        val bean = items[position]
        holder.binding.textView.text = bean.name
        Glide.with(holder.binding.imageView.context).load(bean.url)
                .error(DrawableRes2.defaultImage)
                .into(holder.binding.imageView)

        // Opens the image viewer with all images, starting at the clicked one
        holder.binding.root.onSingleClick {
            // The extras give the url list, the start index, a browse-report flag and an image
            // type of 2, which the target screen reads by these keys.
            ARouter.getInstance().build("/home/imageDetail")
                    .withStringArrayList("resource_url", ArrayList<String>().apply {
                        // The url list is rebuilt from getData() on every tap in item order, so
                        // position indexes the tapped image in it.
                        getData().forEach {
                            add(it.url)
                        }
                    })
                    .withInt("position", position)
                    .withBoolean("report_browse", true)
                    .withInt("image_type", 2)
                    .navigation()
        }
    }

    /**
     * Returns the same list the adapter was built with; the click handler reads urls from it.
     */
    fun getData(): List<CollegeDetail.Info> {
        return items
    }

}
