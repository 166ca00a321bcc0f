/*
 * Shows resource covers with a triangle marker on the selected one. Selection starts at index 1,
 * and row 0 never takes a click, so row 0 cannot become selected. Tapping another row stores its
 * index, tells the PositionListener, then refreshes every row so the marker moves. Cover and
 * overlay sizes are fixed from the screen width when a holder is created. Glide loads each
 * resource's first image into the cover.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ConstraintBinding
import app.home.DrawableRes2
import app.home.LayoutIds
import com.bumptech.glide.Glide
import com.solrivan.core.bean.ResourceList
import com.solrivan.utils.ScreenUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ResourceAdapter5(
    private val items: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 1, the first selectable row, so that row shows the marker before any tap.
     */
    private var selectedPosition: Int = 1

    private var listener: PositionListener? = null

    inner class ResourceViewHolder(
        val binding: ConstraintBinding
    ): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ResourceViewHolder {

        val binding = DataBindingUtil.inflate<ConstraintBinding>(
            LayoutInflater.from(parent.context), LayoutIds.itemResourceCover, parent, false
        )
        val screenWidth = ScreenUtil.getScreenWidth(parent.context)
        /**
         * On a 1080 px wide screen: 1080 * 0.253 = 273.24, so the width is 273. The height is 273
         * * 73 / 95 = 19929 / 95, which integer division makes 209.
         */
        val imageHeight = screenWidth * 0.253f
        // The cover keeps a 95:73 aspect ratio, the overlay takes the same size
        binding.firstImage.layoutParams.width = imageHeight.toInt()
        binding.firstImage.layoutParams.height = (imageHeight.toInt() * 73) / 95
        binding.dividerView.layoutParams.width = binding.firstImage.layoutParams.width
        binding.dividerView.layoutParams.height = binding.firstImage.layoutParams.height

        return ResourceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        this.bindItem(holder as ResourceViewHolder, position)
    }

    private fun bindItem(holder: ResourceViewHolder, position: Int) {
        val bean = this.items[position] as ResourceList
        // The cover is requested at the image view's current width and height and cropped to fill.
        // DiskCacheStrategy.ALL caches both the source and the transformed image on disk.
        holder.binding.label.setText(bean.name)
        // A null or empty image list loads a null url.
        Glide.with(holder.itemView.context).asBitmap().error(DrawableRes2.defaultImage)
            .override(holder.binding.firstImage.width, holder.binding.firstImage.height)
            .load(bean.resourcesImageClassifyResponses?.getOrNull(0)?.url).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
            .into(holder.binding.firstImage)

        // The first row hides its triangle and drops any click listener, which leaves it unselectable.
        if (position == 0) {
            holder.binding.ivCoverTriangle.rotation = 0.0f
            holder.binding.ivCoverTriangle.visibility = View.GONE
            holder.itemView.setOnClickListener(null)
        } else {
            // Visibility is set on every bind, so a reused row never keeps an old marker.
            holder.binding.ivCoverTriangle.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
            // The listener runs before notifyDataSetChanged, so the marker moves only after the
            // listener returns.
            holder.itemView.setOnClickListener { view ->
                selectedPosition = position
                listener?.onItemSelected(position)
                notifyDataSetChanged()
            }
        }
    }

    fun setListener(listener: PositionListener) {
        this.listener = listener
    }

    /**
     * Receives the tapped row's adapter position, which is always 1 or more because row 0 has no
     * click handler.
     */
    interface PositionListener {
        fun onItemSelected(position: Int)
    }
}
