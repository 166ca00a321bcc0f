/*
 * Shows a list of ClassInfo items with one highlighted row and reports taps to the caller. The
 * adapter keeps the chosen index in selectedPosition. Each holder reads it while binding to pick
 * highlight or normal colors. A tap writes the new index, passes the tapped bean to action, then
 * redraws every row.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TwoTextItemBinding
import com.solrivan.common.bean.ClassInfo
import calendar.ColorRes

class ClassInfoAdapter(
    private val data: List<*>,
    val action: (ClassInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ClassInfoViewHolder {
        val binding = TwoTextItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ClassInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as ClassInfoViewHolder, position)

    override fun getItemCount(): Int = data.size

    fun bindItem(holder: ClassInfoViewHolder, position: Int) =
        holder.bindClassInfo(data[position] as ClassInfo)

    inner class ClassInfoViewHolder(val binding: TwoTextItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onItemClick(
            adapter: ClassInfoAdapter,
            holder: ClassInfoViewHolder,
            bean: ClassInfo,
            any: Any
        ) {
            adapter.selectedPosition = holder.bindingAdapterPosition
            adapter.action.invoke(bean)
            // Rebinds every row so the previously selected row loses its highlight and the tapped
            // one gains it; notifying only the tapped row would leave the old row colored.
            adapter.notifyDataSetChanged()
        }

        fun bindClassInfo(bean: ClassInfo) {
            // The subtitle is at most the first two characters of the name: null or empty gives
            // "", a single character gives the name itself, and "Chemistry" gives "Ch".
            binding.subtitleView.text = when (bean.name?.length ?: 0) {
                0 -> ""
                1 -> bean.name
                else -> bean.name.substring(0, 2)
            }
            binding.titleView.text = bean.name

            val bgColor: Int
            val txtColor: Int

            // position is this holder's own adapter position at bind time. The selected row gets
            // an accent background with light text; every other row gets accent text on the
            // unselected background.
            if (selectedPosition == position) {
                bgColor = ColorRes.accent
                txtColor = ColorRes.light
            } else {
                bgColor = ColorRes.unselected_background
                txtColor = ColorRes.accent
            }

            binding.subtitleView.setTextColor(
                ContextCompat.getColor(binding.subtitleView.context, txtColor)
            )
            binding.imageView.setBackgroundResource(bgColor)

            binding.root.setOnClickListener { view -> onItemClick(this@ClassInfoAdapter, this, bean, view) }
        }
    }
}
