/*
 * Lays out course items as rows with a cover image, a head logo and text, and mirrors every other
 * row horizontally. Each bind loads the logo straight into its view. The cover goes through a
 * custom bitmap target that resizes the cover view to the scaled bitmap, and the holder keeps that
 * target so the next bind on the same holder can clear it first. A click on the cover opens the
 * image-detail route with its URL, and a long press passes the item to the listener.
 */
package app.adapter2

import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ids.R
import app.ui.binding.FilterImageBinding
import com.bumptech.glide.Glide
import com.solrivan.school.bean.CourseLive
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil
import extension.clickWithTrigger
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomTarget

class FlipCourseAdapter(val items: MutableList<CourseLive> = ArrayList<CourseLive>()) :
    RecyclerView.Adapter<FlipCourseAdapter.CourseViewHolder>() {

    var listener: ((CourseLive) -> Unit)? = null

    class CourseViewHolder(var binding: FilterImageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Target of the cover load most recently started on this holder; null until the first
         * bind.
         */
        var coverTarget: CustomTarget<Bitmap>? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
        val binding = FilterImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        val courseHolder = holder
        val item = items[position]

        courseHolder.binding.subtitleText.text = item.name

        // flip odd positions left/right
        if (position % 2 == 0) {
            // Holders are recycled, so even positions set every rotation back to 0 rather than
            // keeping a flip left over from an earlier odd row.
            courseHolder.binding.root.rotationY = 0f
            courseHolder.binding.subtitleText.rotationY = 0f
            courseHolder.binding.rightImage.rotationY = 0f
            courseHolder.binding.leftImage.rotationY = 0f
            courseHolder.binding.titleText.rotationY = 0f
        } else {
            // Rotating the root mirrors the whole row, and rotating each child by another 180
            // degrees turns its own content back. For position 3, the cover and the logo swap
            // sides while the text stays readable.
            courseHolder.binding.root.rotationY = 180f
            courseHolder.binding.subtitleText.rotationY = 180f
            courseHolder.binding.rightImage.rotationY = 180f
            courseHolder.binding.leftImage.rotationY = 180f
            courseHolder.binding.titleText.rotationY = 180f
        }

        Glide.with(courseHolder.binding.root.context) // 设置上下文
            .load(item.headLogo) // 加载对象
            .centerInside()
            .error(R.drawable.circle_bg)
            .centerCrop()
            .into(courseHolder.binding.rightImage)

        // Cancels the cover load of the item previously bound here, so a late result cannot land
        // in this reused row.
        Glide.with(courseHolder.binding.root.context).clear(courseHolder.coverTarget)
        val clearTarget = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
                courseHolder.binding.leftImage.setImageDrawable(placeholder)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                courseHolder.binding.leftImage.setImageDrawable(errorDrawable)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // scale the cover to 40% of the screen width, keeping its aspect ratio
                val newWidth = (ScreenUtil.getScreenWidth(courseHolder.binding.leftImage.context) * 0.4).toInt()
                // The height keeps the aspect ratio. On a 1080-pixel screen the width is 432, and
                // an 800x600 bitmap gets a height of 600*432/800 = 324. Multiplying before
                // dividing keeps integer precision.
                val newHeight = (resource.height * newWidth) / resource.width
                val layoutParams = FrameLayout.LayoutParams(newWidth, newHeight)
                courseHolder.binding.leftImage.layoutParams = layoutParams
                val scaledBitmap = Bitmap.createScaledBitmap(resource, newWidth, newHeight, false)
                courseHolder.binding.leftImage.setImageBitmap(scaledBitmap)
            }
        }
        Glide.with(courseHolder.binding.root.context) // 设置上下文
            .asBitmap()
            .load(item.url) // 加载对象
            .error(R.drawable.default_image)
            .into(clearTarget)
        courseHolder.coverTarget = clearTarget

        courseHolder.binding.titleText.text = item.createTime

        // single click
        courseHolder.binding.leftImage.clickWithTrigger { v ->
            if (!item.url.isNullOrEmpty()) {
                val cover: ArrayList<String> = arrayListOf(item.url!!)
                ARouter.getInstance().build("/home/imageDetail").withStringArrayList("resource_url", cover).navigation()
            } else {
                ToastUtil.showText(v.context, "查看大图失败")
            }
        }

        // long click
        courseHolder.binding.leftImage.setOnLongClickListener { v: View ->
            listener?.invoke(item)
            false
        }
    }

    override fun getItemCount(): Int = items.size
}
