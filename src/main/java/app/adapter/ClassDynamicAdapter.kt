/*
 * Binds a list of class posts. Each row shows a teacher avatar, name and role label, the post
 * text, its creation time, an optional delete action and a nested grid of pictures.
 * onCreateViewHolder inflates one row binding per holder, and onBindViewHolder passes the position
 * and post to the bindItem extension, which fills every view from that post. Tapping a picture
 * opens an image detail route through ARouter with the whole picture list and the tapped index.
 * Tapping delete hands the post to onDeleteClick, which the owner sets after construction.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ListItemBindingBase
import calendar.DrawableIds
import calendar.StringResExtra
import com.bumptech.glide.Glide
import com.solrivan.common.bean.QueryClassDynamicBean
import com.solrivan.core.bean.EnumPath
import com.solrivan.utils.ContextExtensions
import com.solrivan.utils.ScreenUtil
import extension.clickWithTrigger as throttleClick
import com.alibaba.android.arouter.launcher.ARouter as Router

class ClassDynamicAdapter(
    private var items: List<QueryClassDynamicBean>,
    private val activity: Activity,
) : RecyclerView.Adapter<ClassDynamicAdapter.DynamicViewHolder>() {

    /**
     * Set by the owner and called with the post whose delete text was tapped; while it is null the
     * tap does nothing.
     */
    var onDeleteClick: ((QueryClassDynamicBean) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DynamicViewHolder {
        val binding = ListItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
        return DynamicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DynamicViewHolder, position: Int) {
        holder.bindItem(position, items.get(position))
    }

    private fun DynamicViewHolder.bindItem(position: Int, item: QueryClassDynamicBean) {
        // Up to two pictures, or exactly four, are laid out in two columns; otherwise three
        val spanCount = when (item.picture.size) {
            0,1,2,4 -> 2
            else -> 3
        }
        // Screen width minus 20dp, split evenly between the columns. For example, on a 1080px
        // screen where dp2px gives 60, three columns yield (1080 - 60) / 3 = 340px per picture.
        val itemWidth = (ScreenUtil.getScreenWidth(activity) - ContextExtensions.dp2px(activity, 20f)) / spanCount
        val layoutManager = GridLayoutManager(activity, spanCount)
        // A fresh layout manager and ImageAdapter are set on every bind, so a recycled row never
        // keeps the previous post's column count or pictures.
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = ImageAdapter(item.picture, activity, itemWidth).apply {
            // The listener receives the tapped picture's index. The pictures are copied into an
            // ArrayList because withStringArrayList takes that type.
            clickListener = {
                val albumSource = ArrayList<String>()
                albumSource.addAll(item.picture)
                navigateToImageDetail(albumSource, it)
            }
        }
        // Appends an OSS image-processing query that asks for a 120×120 version of the avatar. The
        // placeholder shows while it loads, and the default avatar shows if the load fails.
        Glide.with(binding.root.context)
            .load(item.teacherHead + "?x-oss-process=image/resize,w_120,h_120")
            .centerCrop()
            .placeholder(DrawableIds.ic_default_image)
            .error(DrawableIds.ic_default_avatar)
            .into(binding.avatarImage)
        binding.contentText.text = item.content
        binding.createTimeText.text = item.createTime
        binding.deleteText.throttleClick {
            onDeleteClick?.invoke(item)
        }
        // Delete is shown only when deleteFlag is exactly "1"; any other value, including null,
        // hides it without reserving space.
        binding.deleteText.visibility = if (item.deleteFlag == "1") View.VISIBLE else View.GONE
        binding.teacherNameText.text = item.teacherName
        // Teacher types 1 to 17 each map to their own string resource; any other value leaves the
        // role label empty.
        val identity = when(item.teacherType) {
            1 -> activity.getString(StringResExtra.teacher_type_1)
            2 -> activity.getString(StringResExtra.teacher_type_2)
            3 -> activity.getString(StringResExtra.teacher_type_3)
            4 -> activity.getString(StringResExtra.teacher_type_4)
            5 -> activity.getString(StringResExtra.teacher_type_5)
            6 -> activity.getString(StringResExtra.teacher_type_6)
            7 -> activity.getString(StringResExtra.teacher_type_7)
            8 -> activity.getString(StringResExtra.teacher_type_8)
            9 -> activity.getString(StringResExtra.teacher_type_9)
            10 -> activity.getString(StringResExtra.teacher_type_10)
            11 -> activity.getString(StringResExtra.teacher_type_11)
            12 -> activity.getString(StringResExtra.teacher_type_12)
            13 -> activity.getString(StringResExtra.teacher_type_13)
            14 -> activity.getString(StringResExtra.teacher_type_14)
            15 -> activity.getString(StringResExtra.teacher_type_15)
            16 -> activity.getString(StringResExtra.teacher_type_16)
            17 -> activity.getString(StringResExtra.teacher_type_17)
            else -> ""
        }
        binding.teacherTypeText.text = identity
    }

    class DynamicViewHolder(
        val binding: ListItemBindingBase
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Sends the tapped index, the COURSE path position under "form_path" and the picture URLs to
     * the "/home/imageDetail" route.
     */
    private fun navigateToImageDetail(list: ArrayList<String>, position: Int) {
        Router.getInstance()
            .build("/home/imageDetail")
            .withInt("position", position)
            .withInt("form_path", EnumPath.COURSE.position)
            .withStringArrayList("resource_url", list)
            .navigation()
    }

}
