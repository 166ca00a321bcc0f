/*
 * Shows one row per year's plan, each holding a nested RecyclerView whose CollegePlanAdapter lists
 * that year's collegePlanList. bindItem casts each element, so the list must hold only
 * CollegePlan.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemHistoryBinding
import com.solrivan.home.bean.CollegePlan

class PlanAdapter(
    private val items: List<Any>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class PlanViewHolder(
        val binding: ItemHistoryBinding
    ): RecyclerView.ViewHolder(binding.root) {

        /**
         * A new nested adapter is made on every bind, so a recycled row drops the previous year's
         * list.
         */
        fun bindPlan(bean: CollegePlan) {
            binding.titleText.setText(bean.year)
            binding.recyclerView.adapter = CollegePlanAdapter(bean.collegePlanList)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): PlanViewHolder {
        val binding = ItemHistoryBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PlanViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates PlanViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        this.bindItem(
            holder as PlanViewHolder, position
        )
    }

    private fun bindItem(holder: PlanViewHolder, position: Int) {
        val bean = items[position] as CollegePlan
        holder.bindPlan(bean)
    }

}
