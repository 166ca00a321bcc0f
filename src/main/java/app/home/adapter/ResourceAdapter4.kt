/*
 * Shows resource cards with a title and a cover image loaded by Glide, and passes the tapped item
 * to the action given at construction.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemCardBinding2
import com.bumptech.glide.Glide
import com.solrivan.core.bean.ResourceSelfData

/**
 * 资源适配器
 */
class ResourceAdapter4(
    private val items: List<ResourceSelfData.Bean>, 
    val action: (ResourceSelfData.Bean) -> Unit
) : RecyclerView.Adapter<ResourceAdapter4.ViewHolder>() {

    inner class ViewHolder(val binding: ItemCardBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ResourceSelfData.Bean) {
            binding.titleText.text = data.title
            
            Glide.with(binding.root.context)
                .load(data.cover)
                .into(binding.imageView)
            
            // Set on each bind so a recycled card always reports the item it currently shows, not
            // the one it was first bound to.
            binding.root.setOnClickListener {
                action.invoke(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCardBinding2.inflate(
            LayoutInflater.from(parent.context), 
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
