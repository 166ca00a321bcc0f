/*
 * Lists the audit entries of an absence detail, one TwoLabelBinding row each, showing the user
 * type title beside its reason. The adapter only reads the list it is given and has no callbacks
 * or selection state.
 */
package app.adapter

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TwoLabelBinding
import com.solrivan.common.bean.AbsenceDetail

class AuditReasonAdapter(private val data: List<AbsenceDetail.AuditList>) :
    RecyclerView.Adapter<AuditReasonAdapter.AuditReasonViewHolder>() {
    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuditReasonViewHolder {
        val binding = TwoLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AuditReasonViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AuditReasonViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class AuditReasonViewHolder(private val binding: TwoLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(reason: AbsenceDetail.AuditList) {
            binding.userTypeText.text = reason.userTypeTitle
            binding.reasonText.text = reason.reason
            // Lets a long reason scroll inside its own TextView instead of being cut off; a new
            // ScrollingMovementMethod is attached on each bind.
            binding.reasonText.movementMethod = ScrollingMovementMethod()
        }
    }


}
