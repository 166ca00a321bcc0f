/*
 * Shows upload cells in a grid. Position 0 is always an add cell showing title, and every later
 * position shows items at index position minus one. Each upload cell shows the local image, a blur
 * until a remote URL exists, and a progress, error or delete state. User actions go to
 * action(code, position): 1 with 0 for the add cell, 2 for delete and 3 for tapping the error,
 * with the cell's absolute adapter position. A bind with an UploadProgress payload redraws just
 * that cell's state.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.GalleryLayoutBinding
import app.ids.DimenIds
import com.bumptech.glide.Glide
import com.solrivan.common.bean.UploadProgress
import com.solrivan.utils.ScreenUtil

class UploadProgressAdapter(
    private val items: MutableList<UploadProgress>,
    val title: String,
    private val maxCount: Int = 9,
    val action: (Int, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ADD = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    /**
     * The id is the position itself, so it follows the slot and not the upload shown in it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Only position 0 is the add cell, even once maxCount uploads are shown.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) VIEW_TYPE_ADD else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        // While below maxCount the add cell is extra, e.g. 3 uploads give 4 cells. Otherwise the
        // uploads are capped at maxCount, plus the add cell.
        return if (items.size < maxCount) {
            items.size + 1
        } else {
            maxCount + 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val binding = GalleryLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Cell width is a third of the real screen width minus spacing, and height is in a 130:110
        // ratio: 1080-60 gives 340 wide and 340*130/110 = 401 tall.
        val i1 = ((ScreenUtil.getRealScreenWidth(context) - context.resources.getDimension(DimenIds.upload_image_spacing)) / 3).toInt()
        val i2 = i1 * 130 / 110
        val layoutParams = FrameLayout.LayoutParams(i1, i2)

        // The add cell's root gets these sizes, but its inner images keep their layout sizes.
        val holder = if (viewType == VIEW_TYPE_ADD) {
            binding.llDefault.visibility = View.VISIBLE
            AddViewHolder(binding)
        } else {
            binding.ivImage.layoutParams = layoutParams
            binding.ivImageBlur.layoutParams = layoutParams
            binding.llDefault.visibility = View.GONE
            binding.ivImageBlur.visibility = View.VISIBLE
            UploadViewHolder(binding)
        }

        binding.root.layoutParams = layoutParams

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            holder.bind()
        } else if (holder is UploadViewHolder) {

            // Uses the holder's absolute position, minus one for the add cell: the cell at 3 shows
            // items[2]. Position 0 is skipped.
            val adapterPosition = holder.absoluteAdapterPosition

            if (adapterPosition >= 1) holder.bindProgress(items[adapterPosition - 1])
        }


    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            // Only the first payload is used, and it must be an UploadProgress or the cast throws;
            // add cells ignore payloads.
            val progress = payloads[0] as UploadProgress
            if (holder is UploadViewHolder) {
                holder.bindProgress(progress)
            }
        }
    }

    inner class AddViewHolder(private val binding: GalleryLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.titleText.text = title
            // The add cell always reports code 1 with position 0.
            binding.llDefault.setOnClickListener { action(1, 0) }
        }

    }

    inner class UploadViewHolder(private val binding: GalleryLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindProgress(bean: UploadProgress) {

            Glide.with(binding.ivImage.context).load(bean.localPath).into(binding.ivImage)

            // The blur stays until the upload has a non-empty remote url.
            binding.ivImageBlur.visibility = if (bean.url.isNullOrEmpty()) View.VISIBLE else View.GONE

            binding.llDefault.visibility = View.GONE

            // A progress of null or 100 means done and -1 means failed. Any other value shows the
            // bar and percentage, and the delete control is INVISIBLE so it keeps its space.
            if (bean.progress == 100 || bean.progress == null) {
                binding.clError.visibility = View.GONE
                binding.llProgressBar.visibility = View.GONE
                binding.llDelete.visibility = View.VISIBLE
            } else if (bean.progress == -1) {
                binding.llProgressBar.visibility = View.GONE
                binding.llDelete.visibility = View.VISIBLE
                binding.clError.visibility = View.VISIBLE
            } else {
                binding.llProgressBar.visibility = View.VISIBLE
                binding.progressText.text = "${bean.progress}%"
                binding.progressBar.progress = bean.progress!!
                binding.llDelete.visibility = View.INVISIBLE
                binding.clError.visibility = View.GONE
            }

            // The position is read at tap time and counts the add cell, so the matching items
            // index is one less.
            binding.llDelete.setOnClickListener { action(2, absoluteAdapterPosition) }
            binding.clError.setOnClickListener { action(3, absoluteAdapterPosition) }
        }

    }

}
