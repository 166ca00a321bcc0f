/*
 * Shows major names as a plain text list, one row per element, with a separator line under every
 * row except the last. bindItem casts each element, so the list must hold only MajorInfo.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFooterBinding
import com.solrivan.core.bean.MajorInfo

class MajorAdapter(
    private val items: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MajorViewHolder(
        val binding: ItemFooterBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MajorViewHolder {
        val binding = ItemFooterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MajorViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        this.bindItem(holder as MajorViewHolder, position)
    }

    /**
     * isInvisible keeps the separator's space in the layout rather than removing it. It is set on
     * every bind, so a recycled last row shows its line again at another position.
     */
    private fun bindItem(holder: MajorViewHolder, position: Int) {
        val bean = items[position] as MajorInfo
        holder.binding.titleText.setText(bean.majorName)
        // The last item has no separator line
        holder.binding.line.isInvisible = position == items.size - 1
    }
}
