/*
 * Shows college logos in a list and hands a tapped college to the action callback given at
 * construction. The items list is typed as Any, but bindItem casts every element to
 * CollegeInternalInfo, so the list must hold only that type. Each bind loads the logo with Glide
 * and sets the click handler.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FilterBinding
import com.bumptech.glide.Glide
import com.solrivan.common.bean.CollegeInternalInfo
import extension.clickWithTrigger as onSingleClick

class CollegeAdapter2(
    private val items: List<Any>,
    private val action: (CollegeInternalInfo) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class CollegeViewHolder(
        val binding: FilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every bind, so a recycled holder gets the new bean's logo and a click handler
         * that now reports this bean.
         */
        fun bind(bean: CollegeInternalInfo) {
            Glide.with(binding.root.context).load(bean.logo).into(binding.imageFilter)
            binding.root.onSingleClick {
                action.invoke(bean)
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): CollegeViewHolder {
        val binding = FilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CollegeViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CollegeViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int
    ) {
        this.bindItem(
            holder as CollegeViewHolder, position
        )
    }

    private fun bindItem(holder: CollegeViewHolder, position: Int) {
        val bean = items[position] as CollegeInternalInfo
        holder.bind(bean)
    }



}
