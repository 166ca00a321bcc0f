/*
 * Lists placards with a title, content and a shortened creation time, shows a delete button on
 * each row and opens PlacardDetailActivity on tap. Deletion is only reported to deleteListener;
 * this adapter does not remove the item from data or refresh the list itself.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.StatsBaseBinding
import calendar.R
import com.solrivan.common.PlacardDetailActivity
import com.solrivan.common.bean.PlacardList
import ext.ViewClickUtil

class PlacardAdapter(private var data: ArrayList<PlacardList>) :
    RecyclerView.Adapter<PlacardAdapter.PlacardViewHolder>() {

    var deleteListener: OnDeleteListener? = null

    /**
     * rootBinding and binding refer to the same inflated binding object.
     */
    class PlacardViewHolder(itemBinding: StatsBaseBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var rootBinding = itemBinding
        val binding = itemBinding

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlacardViewHolder {
        // StatsBaseBinding is inflated from the item_placard_list layout through DataBindingUtil.
        val itemBinding: StatsBaseBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_placard_list, parent, false
        )
        return PlacardViewHolder(itemBinding)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: PlacardViewHolder, position: Int) {
        val bean = data[position]
        holder.binding.hintText.text = bean.title
        holder.binding.unitText.text = bean.content
        if (bean.createTime.isNullOrEmpty()) {
            holder.binding.valueText.text = bean.createTime
        } else {
            // Values longer than 10 characters show only characters 5 to 9, with dashes turned
            // into dots, so "xxxxxab-cdyy" shows "ab.cd". Shorter, null or empty values are shown
            // unchanged.
            if (bean.createTime.length > 10) {
                holder.binding.valueText.text =
                    bean.createTime.subSequence(5, 10).toString().replace("-", ".")
            } else {
                holder.binding.valueText.text = bean.createTime
            }
        }
        // The position is read when the button is tapped, not at bind time, so it stays current
        // after earlier rows move.
        holder.binding.tvDelete.setOnClickListener { view ->
            deleteListener?.onDelete(holder.bindingAdapterPosition, bean)
        }
        // The delete button shows for any non-zero deleteFlag.
        holder.binding.tvDelete.visibility = if (bean.deleteFlag != 0) View.VISIBLE else View.GONE
        ViewClickUtil.singleClick(holder.binding.root) {
            val intent = Intent(it.context, PlacardDetailActivity::class.java)
            // The whole bean is passed to the detail screen under the key "bean".
            intent.putExtra("bean", bean)
            it.context.startActivity(intent)
        }
    }

    interface OnDeleteListener {
        fun onDelete(position: Int, placard: PlacardList)
    }
}
