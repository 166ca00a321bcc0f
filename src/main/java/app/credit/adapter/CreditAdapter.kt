/*
 * Shows a list of credit changes in a RecyclerView, one four-text row per entry.
 * onCreateViewHolder inflates the row binding and onBindViewHolder fills it from the entry at that
 * position. The fourth text shows the amount with a sign and colour chosen from the entry's
 * option.
 */
package app.credit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.FourTextViewBinding
import app.res.ColorRes
import com.solrivan.user.bean.Flow

class CreditAdapter(private val list: List<Flow.CreditResponse>) :
    RecyclerView.Adapter<CreditAdapter.CreditViewHolder>() {
    class CreditViewHolder(val viewBinding: FourTextViewBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CreditViewHolder {
        val binding = FourTextViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CreditViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: CreditViewHolder,
        position: Int
    ) {
        val bean = list[position]
        // Null fields become empty text, so a recycled row never keeps the previous entry's value.
        holder.viewBinding.text1.text = bean.describe ?: ""
        holder.viewBinding.text3.text = bean.teacherName ?: ""
        holder.viewBinding.text2.text = bean.createDate ?: ""
        val context = holder.viewBinding.text4.context
        // Only the exact string "add" gives a plus sign. Any other option, null included, shows a
        // minus. For example, option "add" with credit 5 shows "+ 5" in the add colour. Both
        // branches set the colour, so recycled rows never keep the wrong one.
        if (bean.option == "add") {
            holder.viewBinding.text4.setTextColor(ContextCompat.getColor(context, ColorRes.creditAdd))
            holder.viewBinding.text4.text = "+ ${bean.credit}"
        } else {
            holder.viewBinding.text4.setTextColor(ContextCompat.getColor(context, ColorRes.creditSubtract))
            holder.viewBinding.text4.text = "- ${bean.credit}"
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
