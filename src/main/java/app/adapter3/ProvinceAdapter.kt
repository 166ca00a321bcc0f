/*
 * Lists ProvinceObtain rows by name and passes the tapped row to onProvinceClick. Each view is
 * inflated through DataBindingUtil so that bindProvince can fetch its ProvinceItemBinding back
 * from the item view.
 */
package app.adapter3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.base.CommonLayoutIds
import app.binding.ProvinceItemBinding
import com.solrivan.core.bean.ProvinceObtain

class ProvinceAdapter(
    private val provinces: List<*>,
    private val onProvinceClick: (ProvinceObtain) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ProvinceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindProvince(holder as ProvinceViewHolder, position)
    }

    fun bindProvince(holder: ProvinceViewHolder, position: Int) {
        // getBinding returns null for a view without an attached binding, and the safe calls then
        // skip setting the name.
        val binding = DataBindingUtil.getBinding<ProvinceItemBinding>(holder.itemView)
        // Elements of the untyped list must be ProvinceObtain, or this cast throws
        // ClassCastException.
        val targetRow = provinces[position] as ProvinceObtain
        binding?.provinceName?.text = targetRow.provinceName
        holder.itemView.setOnClickListener {
            onProvinceClick.invoke(targetRow)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        val binding = DataBindingUtil.inflate<ProvinceItemBinding>(
            LayoutInflater.from(parent.context), CommonLayoutIds.provinceItem, parent, false
        )
        return ProvinceViewHolder(binding.root)
    }

    override fun getItemCount() =  provinces.size
}
