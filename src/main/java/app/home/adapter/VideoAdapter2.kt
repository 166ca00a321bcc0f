/*
 * Shows video cards with a cover, a title and an author line. A tapped video goes to the
 * VideoClickListener set through setListener. Cover width and height are fixed from the screen
 * width when each holder is created, and Glide loads the cover url on each bind. bindItem casts
 * each element, so the list must hold only VideoList.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextsBinding
import app.home.LayoutIds
import app.home.StringRes2
import com.bumptech.glide.Glide
import com.solrivan.core.bean.VideoList
import com.solrivan.utils.ScreenUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy

class VideoAdapter2(
    private val items: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: VideoClickListener? = null

    inner class VideoViewHolder(
        val binding: ImageTextsBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VideoViewHolder {
        val binding = DataBindingUtil.inflate<ImageTextsBinding>(
            LayoutInflater.from(parent.context), LayoutIds.itemVideo, parent, false
        )
        val screenWidth = ScreenUtil.getScreenWidth(parent.context)
        /**
         * On a 1080 px screen: 1080 * 0.42 = 453.6, so the width is 453. The height uses the
         * unrounded value: 453.6 * 224 / 315 = 322.56, giving 322.
         */
        val imageHeight = screenWidth * 0.42
        binding.imageView.layoutParams.width = imageHeight.toInt()
        binding.imageView.layoutParams.height = (imageHeight * 224 / 315).toInt()
        return VideoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        this.bindItem(holder as VideoViewHolder, position)
    }

    private fun bindItem(holder: VideoViewHolder, position: Int) {
        val bean = this.items[position] as VideoList
        holder.binding.subtitleView.text = bean.title
        // The author name fills the placeholder in the authorFormat string resource.
        holder.binding.titleView.text = holder.itemView.context.getString(
            StringRes2.authorFormat, bean.authorName
        )
        Glide.with(holder.itemView.context)
            .load(bean.cover)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding.imageView)

        // With no listener set, a tap does nothing. The handler is replaced on every bind, so a
        // recycled card reports its new video.
        holder.itemView.setOnClickListener { view ->
            this.listener?.onVideoSelected(video = bean)
        }
    }

    fun setListener(listener: VideoClickListener) {
        this.listener = listener
    }

    /**
     * Receives the VideoList bound to the tapped card.
     */
    interface VideoClickListener {
        fun onVideoSelected(video: VideoList)
    }

}
