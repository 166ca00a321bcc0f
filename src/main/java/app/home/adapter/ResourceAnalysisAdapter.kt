/*
 * Shows a list of video resources as cards inflated from the itemHomeArtVideo layout, with cover
 * and title. A tap may first report a node through NodeViewModel, then opens the /home/videoDetail
 * route with the item's id, title and cover.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterImageBinding
import app.home.LayoutIds
import app.viewmodel2.NodeViewModel
import calendar.DrawableIds
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solrivan.core.bean.ResourceData
import com.solrivan.home.bean.EnumHomeMenu
import extension.clickWithTrigger

/**
 * 艺术鉴赏视频：封面和标题，点按记录节点并打开视频详情
 */
class ResourceAnalysisAdapter(
    private val items: List<Any>,
    private val analysisModel: NodeViewModel
) : RecyclerView.Adapter<ResourceAnalysisAdapter.VideoHolder>() {

    inner class VideoHolder(val binding: FilterImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoHolder =
        VideoHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), LayoutIds.itemHomeArtVideo, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VideoHolder, position: Int) {
        // Every element must be a ResourceData; the cast throws ClassCastException for anything
        // else when that row binds.
        val item = items[position] as ResourceData
        holder.binding.label.text = item.title
        Glide.with(holder.itemView.context).load(item.cover).placeholder(DrawableIds.placeholder)
            .into(holder.binding.filterImage)
        holder.itemView.clickWithTrigger {
            // The node is reported only when weikeFlag is non-null. A null id passes null, and an
            // id string that is not an integer throws NumberFormatException before navigation.
            item.weikeFlag?.let { weike -> analysisModel.postNodeRequest(2, 19, item.id?.toInt(), weike) }
            // category_id carries the WORKS menu position for every item.
            ARouter.getInstance().build("/home/videoDetail")
                .withString("bean_id", item.id)
                .withString("title", item.title)
                .withString("cover", item.cover)
                .withInt("category_id", EnumHomeMenu.WORKS.position)
                .navigation(it.context)
        }
    }
}
