/*
 * Pages through ImageDetail entries, loading each picture as a bitmap with Glide and showing it in
 * a photo view after optional downscaling and filtering. The display flags and rotation are
 * adapter-wide state changed through setDisplayOptions, which rebinds every row so the current
 * values apply. Every URL that has been bound is collected in originalUrls. A long press on an
 * image passes its URL to the optional ImageLongClickListener.
 */
package app.adapter3

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PhotoViewBinding
import app.logging.Logs
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.solrivan.core.bean.ImageDetail
import com.solrivan.utils.ImageUtil
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter

/**
 * 图片详情RecyclerView Adapter
 */
class ImageDetailAdapter( // 图片详情列表
    private val details: ArrayList<ImageDetail>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ImageLongClickListener {
        fun onUrlLongClick(imageUrl: String?)
    }

    private var listener: ImageLongClickListener? = null

    fun setListener(listener: ImageLongClickListener?) {
        this.listener = listener
    }

    /**
     * These flags are read when each load completes, not when it starts, so a load already in
     * flight uses whatever values are set by then.
     */
    private var isGrayScale = false
    private var isColorFilter = false

    private var rotationDegree = 0

    // 已绑定过的图片URL
    private val originalUrls = HashSet<String>()
    /**
     * Returns the live set, not a copy, so callers see later additions.
     */
    fun getOriginalUrls(): HashSet<String> {
        return originalUrls
    }

    /**
     * 图片详情ViewHolder
     */
    inner class ImageDetailViewHolder(private val binding: PhotoViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // 当前行正在进行的图片加载
        var target: SimpleTarget<Bitmap?>? = null

        fun getBinding(): PhotoViewBinding {
            return binding
        }

        fun bindRotation(bean: ImageDetail) {
            binding.photoView.setRotationTo(rotationDegree.toFloat())
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindImageDetail(holder as ImageDetailViewHolder, position)
    }

    fun bindImageDetail(holder: ImageDetailViewHolder, position: Int) {
        // 根据是否高清选择图片url
        val imageDetail = details[position]
        // Picks hdUrl for HD entries and url otherwise. The same choice feeds originalUrls, the
        // long-press callback and the load.
        val url = if(imageDetail.isHD) imageDetail.hdUrl else imageDetail.url
        if (!originalUrls.contains(url)) {
            originalUrls.add(url!!)
        }
        // The long press always reports itself handled by returning true. With no listener it only
        // logs.
        holder.getBinding().photoView.setOnLongClickListener {
            Logs.logError("adapter onLongClick")
            if (listener == null) {
                Logs.logError("adapter mListener=null")
            }
            listener?.onUrlLongClick(url)
            true
        }
        // Cancels the holder's previous request before starting a new one, so a recycled row is
        // not later overwritten by an older image.
        Glide.with(holder.itemView.context).clear(holder.target)
        holder.target = Glide.with(holder.itemView.context)
            .asBitmap()
            .load(url)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    var img: Bitmap = resource
                    // Bitmaps wider or taller than 5000 px are halved on both sides before
                    // display, so 6000x4000 becomes 3000x2000. A 5000x5000 image is kept as is.
                    if (resource.width > 5000 || resource.height > 5000) {
                        img = Bitmap.createScaledBitmap(
                            img,
                            img.width / 2,
                            img.height / 2,
                            false
                        )
                    }
                    if (isGrayScale || isColorFilter) {
                        // The highlight-shadow filter takes precedence. When both flags are set,
                        // only that filter runs and convertToBM is skipped.
                        if (isColorFilter) {
                            // Stylize the image using GPUImageFilter
                            val gpuImage = GPUImage(holder.getBinding().root.context)
                            // Set the bitmap as the input to the GPUImage
                            gpuImage.setImage(img)
                            // Define the filter to be applied
                            val contrastFilter = GPUImageHighlightShadowFilter()
                            contrastFilter.setHighlights(0.8f)
                            contrastFilter.setShadows(0.8f)
                            // Apply the filter to the image
                            gpuImage.setFilter(contrastFilter)
                            val bitmap = gpuImage.bitmapWithFilterApplied
                            // Set the stylized image to the ImageView
                            holder.getBinding().photoView.setImageBitmap(bitmap)
                        }
                        else {
                            val bitmap = ImageUtil.convertToBM(img)
                            holder.getBinding().photoView.setImageBitmap(bitmap)
                        }

                    } else {
                        holder.getBinding().photoView.setImageBitmap(img)
                    }
                }

                // When Glide clears this target, for example through the next bind's clear call,
                // the view gets the placeholder drawable, which may be null.
                override fun onLoadCleared(placeholder: Drawable?) {
                    holder.getBinding().photoView.setImageDrawable(placeholder)
                }
            })

        // Applies the adapter-wide rotationDegree to this row's photo view, independent of the
        // entry.
        holder.bindRotation(details[position])
    }

    override fun getItemCount(): Int {
        return details.size
    }

    private var ready = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageDetailViewHolder {
        val binding = PhotoViewBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ImageDetailViewHolder(binding)
    }

    fun setDisplayOptions(ready: Boolean, grayscale: Boolean, colorFilter: Boolean, rotation: Int) {
        this.ready = ready
        this.isGrayScale = grayscale
        this.isColorFilter = colorFilter
        this.rotationDegree = rotation
        // Rebinds all rows, which restarts every visible image load with the new flags and
        // rotation.
        notifyDataSetChanged()
    }

}
