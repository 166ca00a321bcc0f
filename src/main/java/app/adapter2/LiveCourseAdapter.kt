/*
 * Binds course items to the same row layout as the flipping course list, but without mirroring or
 * a long-press callback. The head logo loads straight into its view. The cover goes through a
 * custom bitmap target that sizes the cover view from the bitmap, and the holder keeps that target
 * so the next bind can clear it before starting a new load. Tapping the cover opens the
 * image-detail route with the cover URL, or shows a failure toast when the URL is null or empty.
 */
package app.adapter2

import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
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

class LiveCourseAdapter(val items: MutableList<CourseLive> = ArrayList<CourseLive>()) :
    RecyclerView.Adapter<LiveCourseAdapter.CourseViewHolder>() {

    class CourseViewHolder(var binding: FilterImageBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Target of the cover load most recently started for this holder; it is cleared at the
         * start of each bind.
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
        Glide.with(courseHolder.binding.root.context) // 设置上下文
            .load(item.headLogo) // 加载对象
            .centerInside()
            .error(R.drawable.circle_bg)
            .centerCrop()
            .into(courseHolder.binding.rightImage)
        // Clearing first stops the previous item's cover from arriving after the holder has been
        // bound to another item.
        Glide.with(courseHolder.binding.root.context).clear(courseHolder.coverTarget)
        val clearTarget = object : CustomTarget<Bitmap>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Shows the default_image error drawable set on the request below.
                courseHolder.binding.leftImage.setImageDrawable(errorDrawable)
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // scale the cover to 40% of the screen width, keeping its aspect ratio
                val newWidth = (ScreenUtil.getScreenWidth(courseHolder.binding.leftImage.context) * 0.4).toInt()
                // On a 720-pixel-wide screen the cover is 288 wide, so a 400x500 bitmap gets a
                // height of 500*288/400 = 360. The view's layout params are replaced to match.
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
        courseHolder.binding.leftImage.clickWithTrigger { v ->
            if (!item.url.isNullOrEmpty()) {
                // Wrapped in a one-element list because the detail route takes its resource_url
                // extra as a string array list.
                val cover: ArrayList<String> = arrayListOf(item.url!!)
                ARouter.getInstance().build("/home/imageDetail").withStringArrayList("resource_url", cover).navigation()
            } else {
                ToastUtil.showText(v.context, "查看大图失败")
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
