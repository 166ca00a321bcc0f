/*
 * Shows collected images in a RecyclerView at a column width taken from the screen width, with
 * each row's height set from its loaded bitmap so the image keeps its proportions.
 * onCreateViewHolder works out itemWidth and applies it to the image view, and the Glide target
 * reads the same field when the bitmap arrives. Tapping a row opens the image detail route through
 * ARouter, with flags that mark it as coming from the collection.
 */
package collect.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import collect.R
import collect.databinding.CollectImageBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solrivan.collect.bean.CollectList
import com.solrivan.core.bean.EnumPath
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil

import com.bumptech.glide.request.target.ImageViewTarget

class ImageCollectAdapter(
    private val items: MutableList<CollectList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    var itemWidth = 0

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds ImageViewHolder.
        bindImage((holder as ImageViewHolder), position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding: CollectImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_collect_image, parent, false
        )
        // getDimension returns pixels as a float, so with a 1080 px screen and a 24 px margin,
        // itemWidth = ((1080 − 24) / 2).toInt() = 528.
        itemWidth = ((ScreenUtil.getScreenWidth(parent.context) -
                parent.context.resources.getDimension(R.dimen.collect_image_margin)) / 2).toInt()
        binding.ivImage.layoutParams.width = itemWidth
        return ImageViewHolder(binding.root)
    }

    private fun bindImage(holder: ImageViewHolder, position: Int) {
        val binding: CollectImageBinding? = DataBindingUtil.getBinding(holder.itemView)
        val bean = items[position]

        // 使用 Glide 加载图像并动态调整高度
        val target = object : ImageViewTarget<Bitmap>(binding?.ivImage) {
            override fun setResource(resource: Bitmap?) {
                if (resource != null) {
                    // Multiplying before dividing keeps integer precision; for an 800 × 1200
                    // bitmap and itemWidth 528, the height is 1200 × 528 / 800 = 792.
                    val height = resource.height * itemWidth / resource.width
                    binding?.ivImage?.layoutParams?.height = height
                    binding?.ivImage?.scaleType = ImageView.ScaleType.FIT_XY
                    binding?.ivImage?.setImageBitmap(resource)
                }
            }
        }

        Glide.with(holder.itemView.context)
            .asBitmap()
            .load(bean.url)
            .into(target)

        // 设置点击事件
        holder.itemView.setOnClickListener {
            openImageDetail(bean, it)
        }
    }

    private fun openImageDetail(bean: CollectList, view: View) {
        ARouter.getInstance()
            .build("/home/imageDetail")
            .withString("bean_id", bean.relatedId)
            .withString("title", bean.title)
            .withString("cover", bean.url)
            .withBoolean("is_collect", true)
            .withInt("form_path", EnumPath.COLLECT.position)
            .withInt("weike", if (StringUtil.isEmpty(bean.relatedId)) 1 else 0)
            .withInt("image_type", 1)
            .navigation()
    }
}
