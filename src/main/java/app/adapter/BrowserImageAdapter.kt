/*
 * Fills one grid cell per browsed resource with a thumbnail and opens the resource through ARouter
 * when it is tapped. Type 1 items use their url both as the thumbnail and as the image-detail
 * target. Other types show their cover and open the video player with url and cover. Taps go
 * through clickWithTrigger, and an item with no url only shows a toast.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageItemBinding
import calendar.DrawableIds
import com.bumptech.glide.Glide
import com.solrivan.common.bean.ListBrowseRecordBean
import com.solrivan.utils.ToastUtil
import extension.clickWithTrigger
import com.alibaba.android.arouter.launcher.ARouter as Router

class BrowserImageAdapter(
    private val context: Context,
    private val browserImage: List<ListBrowseRecordBean.BrowseRecordResponseList>
) : RecyclerView.Adapter<BrowserImageAdapter.BrowserImageViewHolder>() {
    override fun getItemCount(): Int = browserImage.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowserImageViewHolder {
        val binding = ImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrowserImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrowserImageViewHolder, position: Int) {
        holder.bind(browserImage[position])
    }


    inner class BrowserImageViewHolder(viewBinding: ImageItemBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: ImageItemBinding = viewBinding

        fun bind(image: ListBrowseRecordBean.BrowseRecordResponseList) {
            // For type 1 the thumbnail is the url itself; every other type loads cover instead.
            val url = image.run {
                if (type == 1) {
                    url
                } else {
                    cover
                }
            }
            // The placeholder image_backup shows while loading, and image_default replaces it if
            // the load fails.
            Glide.with(binding.root.context).load(url).centerCrop().error(DrawableIds.image_default)
                .placeholder(DrawableIds.image_backup).into(binding.browserImage)

            binding.browserImage.clickWithTrigger {
                // This check uses url even for video items, so a video that has a cover but no url
                // still only gets the toast.
                if (!image.url.isNullOrEmpty()) {
                    if (image.type == 1) {
                        //收藏详情点击传1
                        Router.getInstance().build("/home/imageDetail")
                            .withBoolean("is_collect", true).withInt("weike", 1)
                            .withString("cover", image.url).navigation()
                    } else {
                        // The check above has already ruled out a null url, so the !! cannot throw
                        // here.
                        Router.getInstance().build("/home/videoPlayer")
                            .withString("resource_url", image.url!!).withString("cover", image.cover)
                            .navigation()
                    }

                } else {
                    ToastUtil.showText(context, "address url is empty")
                }
            }
        }
    }
}
