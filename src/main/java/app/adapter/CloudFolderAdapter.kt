/*
 * Shows CloudFolder items as tiles with a name and a Glide-loaded cover, and reports taps through
 * clickListener. When fixedRatio is set, onCreateViewHolder sizes each cover's height once per
 * holder; onBindViewHolder then fills the text, image and click handler for each position.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.AvatarTitleBinding
import calendar.R
import com.bumptech.glide.Glide
import com.solrivan.common.bean.CloudFolder
import com.solrivan.utils.ScreenUtil
import ext.ViewClickUtil

class CloudFolderAdapter(
    private val data: List<CloudFolder>,
    private val mode: Int = 0,
    private val fixedRatio: Int? = null
) : RecyclerView.Adapter<CloudFolderAdapter.CloudFolderViewHolder>() {

    /**
     * Receives the tapped folder; while it is null, taps do nothing.
     */
    var clickListener: ((CloudFolder) -> Unit)? = null

    class CloudFolderViewHolder(var binding: AvatarTitleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 创建ViewHolder时，通过LayoutInflater加载item布局，返回ViewHolder。
     * @param parent：RecyclerView本身
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CloudFolderViewHolder {
        val binding = AvatarTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The width is a third of the screen width minus the text_folder dimension, and the height
         * keeps a 110:130 ratio. For example, a 1080 px screen and a 60 px dimension give a width
         * of 340 and a height of 401, since toInt truncates 401.8.
         */
        if (fixedRatio != null) {
            val width =
                (ScreenUtil.getScreenWidth(binding.avatarView.context) - binding.avatarView.context.resources.getDimension(
                    R.dimen.text_folder
                )) / 3
            binding.avatarView.layoutParams.height = (width * 130 / 110).toInt()
        }
        return CloudFolderViewHolder(binding)
    }

    override fun getItemCount() = data.size

    /**
     * 绑定数据
     */
    override fun onBindViewHolder(holder: CloudFolderViewHolder, position: Int) {
        val item = data[position]
        holder.binding.nameText.text = item.name
        Glide.with(holder.binding.avatarView.context)
            .load(item.cover)
            .centerCrop()
            .placeholder(R.drawable.default_folder_list)
            .error(R.drawable.default_folder_error).into(holder.binding.avatarView)
        ViewClickUtil.singleClick(holder.binding.root) {
            clickListener?.invoke(item)
        }
    }

}
