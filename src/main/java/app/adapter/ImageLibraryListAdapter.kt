/*
 * Renders a timeline of image groups. Each row holds a formatted date header and a nested grid of
 * that group's pictures, driven by ImageSelectAdapter. A picture click is forwarded to action with
 * the group, the row position and the picture index. An optional selectionListener is handed to
 * each nested grid as its long-click listener. Payload binds redraw a row without one removed
 * picture. Each bind also decides whether the delete alert shows, based on formPath, a stored
 * client type and the hosting activity.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ImageListBinding
import calendar.DimenIds
import com.tencent.mmkv.MMKV
import com.solrivan.common.ImageLibraryListActivity
import com.solrivan.common.bean.ImageLibraryList
import com.solrivan.utils.DeviceUtil
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.TimeUtil

class ImageLibraryListAdapter(
    private val activity: Activity, val data: List<ImageLibraryList.ImageInfo>,
    val formPath: Int? = null, val action: (ImageLibraryList.ImageInfo, Int, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    private var selectedImages: ArrayList<String>? = null
    var selectionListener: ((Int, ImageLibraryList.ImageInfo.Image) -> Unit)? = null

    inner class ImageInfoViewHolder(val binding: ImageListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: ImageLibraryList.ImageInfo) {
            // A null or empty date gives a blank title. Otherwise the string is parsed as a Long
            // and formatted as yyyy.MM.dd HH:mm, so a non-numeric date throws
            // NumberFormatException.
            binding.titleText.text =
                if (bean.date.isNullOrEmpty()) "" else TimeUtil.FormatTime(bean.date!!.toLong(), "yyyy.MM.dd HH:mm")

            // A new nested adapter is created on every bind. Inside the click lambda,
            // absoluteAdapterPosition is read when the picture is tapped, not when the row was
            // bound.
            binding.recyclerView.adapter = ImageSelectAdapter(
                bean.pictureList, formPath,
                selectedImages, absoluteAdapterPosition
            ) { picIdx ->
                action.invoke(bean, absoluteAdapterPosition, picIdx)
            }

            if (selectionListener != null) {
                (binding.recyclerView.adapter as ImageSelectAdapter).longClickListener = selectionListener
            }

            // The first row shows the top dot and hides the upper connector, and the last row
            // hides the lower line. A single-row list therefore shows the dot with no lines.
            binding.ivDotBgPre.visibility = if (absoluteAdapterPosition == 0) View.VISIBLE else View.GONE
            binding.ivLine.visibility = if (absoluteAdapterPosition != data.size - 1) View.VISIBLE else View.GONE
            binding.ivLineTop.visibility = if (absoluteAdapterPosition == 0) View.GONE else View.VISIBLE

        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageInfoViewHolder {
        val binding = ImageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Columns are 4 on a pad and 3 otherwise, with grid_space gaps. The decoration is added
        // once per created holder, so rebinding does not stack spacing.
        val spaceSize = parent.context.resources.getDimension(DimenIds.grid_space).toInt()
        if (DeviceUtil.isPad(parent.context)) {
            binding.recyclerView.layoutManager = GridLayoutManager(parent.context, 4)
            binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(4, spaceSize, spaceSize))
        } else {
            binding.recyclerView.layoutManager = GridLayoutManager(parent.context, 3) // 3 列
            binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3, spaceSize, spaceSize))
        }

        return ImageInfoViewHolder(binding)
    }

    private fun bindItem(holder: ImageInfoViewHolder, position: Int) {
        val meal = data[position]
        holder.bind(meal)

    }

    // payload 版本的绑定方法
    private fun bindWithPayloads(holder: ImageInfoViewHolder, position: Int, payloads: List<Any>) {
        // The base implementation calls the two-argument onBindViewHolder, so a full bind of the
        // row runs before the branch below.
        super.onBindViewHolder(holder, position, payloads)
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, and it must be an Image. The row is rebound with a
            // copy of the group that drops every picture with that id, while data itself is
            // unchanged. For example, ids 1, 2, 3 with payload id 2 show 1 and 3.
            val targetImage = payloads[0] as ImageLibraryList.ImageInfo.Image
            val newList = data[position].pictureList.filter { it.id != targetImage.id }
            holder.bind(ImageLibraryList.ImageInfo(data[position].date, newList, data[position].submitId))
        } else {
            bindItem(holder, position)
        }

        // client_type comes from the "sp_device" MMKV store and is 1 when it has never been
        // stored.
        var clientType = MMKV.mmkvWithID("sp_device").getInt("client_type", 1)

        // The alert shows only when formPath is -1, the client type is 2, the row is the first one
        // and the activity is not an ImageLibraryListActivity. Every other combination hides it.
        if (formPath == null) {
            holder.binding.tvDeleteAlert.visibility = View.GONE
        } else if (formPath == -1) {
            if (clientType != 2) {
                holder.binding.tvDeleteAlert.visibility = View.GONE
            } else {
                if (position == 0) {
                    if (activity is ImageLibraryListActivity) {
                        holder.binding.tvDeleteAlert.visibility = View.GONE
                    } else {
                        holder.binding.tvDeleteAlert.visibility = View.VISIBLE
                    }
                } else {
                    holder.binding.tvDeleteAlert.visibility = View.GONE
                }
            }
        } else {
            holder.binding.tvDeleteAlert.visibility = View.GONE
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ImageInfoViewHolder, position)
    }

    /**
     * RecyclerView binds through this payload overload, so the alert logic above runs on every
     * bind, including ones with an empty payload list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        bindWithPayloads(holder as ImageInfoViewHolder, position, payloads)
    }

    override fun getItemCount(): Int = data.size
}
