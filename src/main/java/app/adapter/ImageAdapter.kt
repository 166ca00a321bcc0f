/*
 * Displays square image thumbnails loaded with Glide from the URL strings in data, and reports the
 * tapped index through clickListener. imageSize sets both each view's height and the pixel size
 * requested from the server.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageFilterBinding
import com.bumptech.glide.Glide
import calendar.DrawableIds
import extension.clickWithTrigger

class ImageAdapter(
    private var data: List<*>,
    private val activity: Activity,
    private val imageSize: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageViewHolder {
        val binding = ImageFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as ImageViewHolder, position)

    override fun getItemCount(): Int = data.size

    fun bindItem(holder: ImageViewHolder, position: Int) {
        holder.binding.ivImage.run {
            // Reassigning layoutParams after changing the height makes the view request a new
            // layout, so the new height takes effect.
            layoutParams.height = imageSize
            layoutParams = layoutParams
        }

        // Appends a resize query that asks for an imageSize square; with 200 the URL ends in
        // ?x-oss-process=image/resize,w_200,h_200, so each data item must be a URL without its own
        // query string.
        Glide.with(holder.binding.root.context)
            .load("${data[position]}?x-oss-process=image/resize,w_${imageSize},h_${imageSize}")
            .centerCrop()
            .placeholder(DrawableIds.default_image)
            .into(holder.binding.ivImage)

        holder.binding.ivImage.clickWithTrigger { clickListener?.invoke(position) }
    }

    class ImageViewHolder(viewBinding: ImageFilterBinding) : RecyclerView.ViewHolder(viewBinding.root) {
        var binding: ImageFilterBinding = viewBinding
    }

}
