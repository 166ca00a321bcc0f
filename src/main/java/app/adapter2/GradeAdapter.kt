/*
 * Shows each WorkGradeList entry as a card with the student name, an optional remark, a formatted
 * time, a circular avatar and any pictures. picUrl is split on commas: a single URL goes to one
 * image view that opens the "/home/imageDetail" route on tap, while several URLs fill a nested
 * grid driven by ImageAdapter. The grid cell size is worked out in onCreateViewHolder and read in
 * onBindViewHolder. This relies on RecyclerView creating a holder before binding it, because a
 * notNull delegate throws if it is read before it is set.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes2
import app.ids.LayoutIds
import app.ui.binding.RecyclerPanelLayoutBinding as GradeItemBinding
import com.bumptech.glide.Glide
import com.solrivan.school.bean.WorkGradeList
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.TimeUtil
import kotlin.properties.Delegates
import com.alibaba.android.arouter.launcher.ARouter as Router

class GradeAdapter(private val data: List<WorkGradeList>) : RecyclerView.Adapter<GradeAdapter.GradeHolder>() {
    
    // Cell size for the photo grid, computed when a holder is created
    private var width by Delegates.notNull<Int>()
    private var height by Delegates.notNull<Int>()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradeHolder {
        val binding = DataBindingUtil.inflate<GradeItemBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.gradeItem,
            parent,
            false
        )
        // Integer math with three columns: a 1080 px screen and a 60 dp margin of 180 px at
        // density 3 give (1080 - 180) / 3 = 300 px wide, and 300 * 130 / 100 = 390 px tall.
        width = (ScreenUtil.getScreenWidth(parent.context) - ScreenUtil.dp2px(parent.context, 60f)) / 3
        height = width * 130 / 100
        // The decoration is added here rather than in bind, so each nested grid gets it once even
        // when its holder is rebound many times.
        val decoration = GridSpaceItemDecoration(3, ScreenUtil.dp2px(parent.context, 10f), ScreenUtil.dp2px(parent.context, 10f))
        binding.photoGrid.addItemDecoration(decoration)
        return GradeHolder(binding.root)
    }
    
    override fun onBindViewHolder(holder: GradeHolder, position: Int) {
        // The binding attached at inflate time is fetched back from the view; the safe calls below
        // skip any view the binding lacks.
        val binding = DataBindingUtil.getBinding<GradeItemBinding>(holder.itemView)
        val bean = data[position]
        
        binding?.nameText?.text = bean.studentName
        // Both branches set visibility because holders are reused, so a row without a remark would
        // otherwise keep the remark of the row it last showed.
        if (bean.remark.isNullOrEmpty()) {
            binding?.remarkText?.visibility = View.GONE
        } else {
            binding?.remarkText?.visibility = View.VISIBLE
            binding?.remarkText?.text = bean.remark
        }
        
        binding?.timeText?.text = TimeUtil.FormatTime(bean.createTime, "yyyy.MM.dd HH:mm")
        
        binding?.let {
            Glide.with(holder.itemView.context)
                .load(bean.headLogo)
                .error(DrawableRes2.avatarDefault)
                .circleCrop()
                .into(it.avatarImage)
        }
        
        // "a.jpg,b.jpg" splits into two entries and takes the grid branch, while "a.jpg" gives one
        // entry. An empty picUrl splits into one empty entry and so also takes the single-image
        // branch.
        val list = bean.picUrl?.split(",")
        if (!list.isNullOrEmpty()) {
            if (list.size == 1) {
                binding?.photoGrid?.visibility = View.GONE
                binding?.photoImage?.visibility = View.VISIBLE
                binding?.photoImage?.let { imageView ->
                    Glide.with(holder.itemView.context)
                        .load(bean.picUrl)
                        .error(DrawableRes2.imageDefault)
                        .into(imageView)
                }
                // The detail screen receives the student name as "title" and the whole picUrl as a
                // one-element list under "resource_url".
                binding?.photoImage?.setOnClickListener {
                    val imageList = ArrayList<String>().apply {
                        bean.picUrl?.let { add(it) }
                    }
                    Router.getInstance().build("/home/imageDetail")
                        .withString("title", bean.studentName)
                        .withStringArrayList("resource_url", imageList)
                        .navigation()
                }
            } else {
                binding?.photoGrid?.visibility = View.VISIBLE
                binding?.photoImage?.visibility = View.GONE
                // A fresh ImageAdapter is built on every bind over a copy of the split list, using
                // the cell size worked out when the holder was created.
                binding?.photoGrid?.adapter = ImageAdapter(ArrayList(list), width, height)
            }
        } else {
            binding?.photoGrid?.visibility = View.GONE
            binding?.photoImage?.visibility = View.GONE
        }
    }
    
    override fun getItemCount(): Int = data.size
    
    inner class GradeHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
