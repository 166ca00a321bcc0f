/*
 * Shows cloud folders as a list of cover thumbnails, names and creation times, and optionally lets
 * the user pick folders. In select mode, tapping a folder whose type is 1 toggles its entry in
 * selectedItems, up to maxSelect entries. Tapping any other folder type is forwarded to
 * folderClickListener. pickType decides how a new pick is recorded: the callback mode hands it to
 * selectListener, and the direct mode writes a SelectData into selectedItems itself. Outside
 * select mode, every tap simply goes to folderClickListener.
 */
package app.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemStatsBinding
import extension.clickWithTrigger as clickWithInterval
import calendar.DimenIds
import calendar.DrawableIds
import calendar.StringResExtra
import com.bumptech.glide.Glide
import com.solrivan.common.bean.CloudFolder
import com.solrivan.common.bean.SelectData
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil

class CloudFolderAdapter2(
    private val folders: List<CloudFolder>,
    private val selectMode: Boolean?,
    private val maxSelect: Int?,
    private val pickType: String?
) : RecyclerView.Adapter<CloudFolderAdapter2.CloudFolderViewHolder>() {

    /**
     * Holds the current picks, keyed by folder id; it is public so the hosting screen can read the
     * final selection, and onBindViewHolder checks it to choose the selected or unselected icon.
     */
    val selectedItems = HashMap<String?, SelectData>()
    private var selectListener: ((item:CloudFolder, position:Int) -> Unit)? = null
    private var folderClickListener: ((CloudFolder) -> Unit)? = null
    fun setOnItemClickListener(listener: ((CloudFolder) -> Unit)?) {
        this.folderClickListener = listener
    }

    fun setOnSelectListener(listener: ((CloudFolder, Int) -> Unit)?) {
        this.selectListener = listener
    }
    class CloudFolderViewHolder(val binding: ItemStatsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CloudFolderViewHolder, position: Int) {
        val folder = folders[position]

        holder.binding.apply {
            labelText.text = folder.name
            if(!folder.cover.isNullOrEmpty()){
                // Converts the cover size from dimension resources to pixels, so the thumbnail URL
                // asks the server for an image sized to the view rather than the full-size cover.
                val w  = holder.binding.avatarView.context.resources.getDimension(DimenIds.folderCoverWidth).toInt()
                val h  = holder.binding.avatarView.context.resources.getDimension(DimenIds.folderCoverHeight).toInt()
                val url = StringUtil.getThumbnailUrl(folder.cover, w,h)
                Glide.with(holder.binding.avatarView.context).load(url).centerCrop().error(DrawableIds.folderCoverDefault).into(holder.binding.avatarView)
            }else{
                // Cancels any pending Glide load on this recycled view before setting the default
                // drawable, so an earlier request cannot finish later and replace it with another
                // folder's cover.
                Glide.with(holder.binding.avatarView.context).clear(holder.binding.avatarView)
                holder.binding.avatarView.setImageResource(DrawableIds.folderCoverDefault)
            }
            ivSelect.visibility = if (selectMode == true) View.VISIBLE else View.GONE
            if (selectMode == true){
                // The check icon is derived from selectedItems on every bind, so changing the map
                // and rebinding is how the icon gets updated.
                if (selectedItems.contains(folder.id)) {
                    holder.binding.ivSelect.setImageResource(DrawableIds.iconSelected)
                }else{
                    holder.binding.ivSelect.setImageResource(DrawableIds.iconUnselected)
                }
            }


            tvDesc.apply {
                // INVISIBLE rather than GONE keeps the row height steady when createTime is null
                // or empty.
                visibility = if (folder.createTime.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                text = folder.createTime
            }

            if (selectMode == true){
                holder.binding.root.setOnClickListener() {
                    // pickType is compared with string resources; when it matches neither value, a
                    // tap changes nothing and only rebinds the row.
                    if (pickType == root.context.getString(StringResExtra.pickTypeCallback)){
                        if (folder.type != 1) {
                            folderClickListener?.invoke(folder)
                        } else {
                            // A second tap on an already picked folder removes it from the map,
                            // which makes the selection a toggle.
                            if (selectedItems.containsKey(folder.id)) {
                                selectedItems.remove(folder.id)
                            } else {
                                // maxSelect is force-unwrapped here, so it must be non-null
                                // whenever selectMode is true; with maxSelect 3 and three picks, a
                                // fourth tap shows the limit toast instead.
                                if (selectedItems.size < maxSelect!!) {
                                    // In callback mode this adapter does not write into
                                    // selectedItems; the listener receives the folder and its
                                    // position to record the pick.
                                    selectListener?.invoke(folder, position)

                                } else {
                                    ToastUtil.showText(holder.binding.root.context, root.context.getString(StringResExtra.selectLimitTip, maxSelect))
                                }
                            }

                        }
                    }else if (pickType == root.context.getString(StringResExtra.pickTypeDirect)){
                        if (folder.type != 1){
                            folderClickListener?.invoke(folder)
                        }else{
                            if (selectedItems.containsKey(folder.id)) {
                                selectedItems.remove(folder.id)
                            } else {
                                if (selectedItems.size < maxSelect!!){
                                    // Direct mode stores the pick itself with type 3; folder.id is
                                    // force-unwrapped, so a selectable folder must have an id.
                                    selectedItems[folder.id.toString()] = SelectData(
                                        type = 3,
                                        title = folder.name,
                                        wareId = folder.id!!,
                                        cover = folder.cover
                                    )
                                }else{
                                    ToastUtil.showText(holder.binding.root.context, root.context.getString(StringResExtra.selectLimitTip, maxSelect))
                                }
                            }
                        }
                    }

                    // Rebinds the tapped row so its selection icon follows the change just made to
                    // selectedItems.
                    notifyItemChanged(position)
                }
            }else{
                ivSelect.visibility = View.GONE
                root.clickWithInterval {
                    folderClickListener?.invoke(folder)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudFolderViewHolder {
        val inflater = android.view.LayoutInflater.from(parent.context)
        val binding = ItemStatsBinding.inflate(inflater, parent, false)
        return CloudFolderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return folders.size
    }
}
