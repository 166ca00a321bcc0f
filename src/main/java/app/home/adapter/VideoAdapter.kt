/*
 * Shows video resources as image tiles and opens VideoDetailActivity for the tapped item. Each
 * bind sets the title and starts a Glide load of the cover, with placeholder and error drawables.
 * It also installs a tap handler through clickWithTrigger, which builds the extras the detail
 * screen starts with.
 */
package app.home.adapter

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FrameImageBinding
import app.home.DrawableRes2
import app.home.LayoutIds
import calendar.DrawableIds
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.ResourceData
import com.solrivan.home.VideoDetailActivity
import extension.clickWithTrigger

/**
 * 资源适配器
 */
class VideoAdapter(private val items: MutableList<ResourceData>) : 
    RecyclerView.Adapter<VideoAdapter.ViewHolder>() {

    /**
     * Read once when the adapter is created, from the default MMKV store with 0 when the key is
     * absent.
     */
    private var userVip = MMKV.defaultMMKV().getInt("user_vip", 0)
    /**
     * Read once from the "sp_device" store, with 1 when the key is absent.
     */
    private var clientType = MMKV.mmkvWithID("sp_device").getInt("client_type", 1)

    inner class ViewHolder(val binding: FrameImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResourceData) {
            binding.textView.text = data.title
            Glide.with(itemView.context)
                .load(data.cover)
                .override(binding.imageView.width, binding.imageView.height)
                .placeholder(DrawableRes2.video_placeholder)
                .error(DrawableIds.image_load_error)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .into(binding.imageView)
            
            itemView.clickWithTrigger { v ->
                val intent = Intent(v.context, VideoDetailActivity::class.java)
                val bundle = Bundle()
                // The id is passed as a string, not as a number.
                bundle.putString("bean_id", data.id.toString())
                bundle.putString("title", data.title)
                bundle.putInt("category_id", 3)
                val weikeInt = data.weikeFlag
                // The "weike" extra is added only when the flag is non-null, so the receiving
                // screen finds it absent rather than set to a default.
                if (weikeInt != null) {
                    bundle.putInt("weike", weikeInt)
                }
                intent.putExtras(bundle)
                v.context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<FrameImageBinding>(
            LayoutInflater.from(parent.context), 
            LayoutIds.frame_image,
            parent, 
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
