/*
 * Binds ResourceData items to StatsBaseBinding rows, showing the title, the author name and the
 * raw createTime string, and forwards a tapped row's item to onItemClick through clickWithTrigger.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding.StatsBaseBinding
import app.home.LayoutIds
import com.solrivan.core.bean.ResourceData
import extension.clickWithTrigger

class ResourceAdapter3(
    private val items: List<ResourceData>,
    val onItemClick: (ResourceData) -> Unit
) : RecyclerView.Adapter<ResourceAdapter3.ResourceViewHolder>() {

    inner class ResourceViewHolder(val binding: StatsBaseBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourceViewHolder {
        /**
         * The cast requires LayoutIds.statsBase to inflate to a StatsBaseBinding; any other layout
         * throws ClassCastException here.
         */
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.statsBase,
            parent,
            false
        ) as StatsBaseBinding
        return ResourceViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ResourceViewHolder, position: Int) {
        val data = items[position]
        holder.binding.valueText.text = data.title
        holder.binding.firstLabel.text = data.authorName
        // A null or empty createTime leaves thirdLabel untouched.
        data.createTime?.let {
            if (it.isNotEmpty()) {
                // The timestamp is shown exactly as stored, with no parsing or interval
                // formatting.
                holder.binding.thirdLabel.text = it
            }
        }
        holder.itemView.clickWithTrigger { onItemClick.invoke(data) }
    }
}
