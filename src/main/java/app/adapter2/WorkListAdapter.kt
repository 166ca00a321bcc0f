/*
 * Shows each WorkList entry as a card with its title, a formatted creation time and its class
 * names. Taps are passed to an optional OnWorkClickListener registered through
 * setOnWorkClickListener.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ids.LayoutIds
import app.ui.binding.AbstractCardBinding
import com.solrivan.school.bean.WorkList
import com.solrivan.utils.TimeUtil

class WorkListAdapter(private val data: List<WorkList>) : RecyclerView.Adapter<WorkListAdapter.WorkListHolder>() {
    
    /**
     * This stays null until setOnWorkClickListener is called; until then, taps do nothing.
     */
    private var listener: OnWorkClickListener? = null
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkListHolder {
        val binding = DataBindingUtil.inflate<AbstractCardBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.workListItem,
            parent,
            false
        )
        return WorkListHolder(binding.root)
    }
    
    override fun onBindViewHolder(holder: WorkListHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<AbstractCardBinding>(holder.itemView)
        val bean = data[position]
        
        binding?.footerText?.text = bean.title
        binding?.valueText?.text = TimeUtil.FormatTime(bean.createTime, "yyyy.MM.dd HH:mm")
        
        binding?.badgeText?.let { textView ->
            val className = bean.className
            // Multiple class names are shown separated by "/"
            if (className != null && className.contains(",")) {
                // For example, "Class 1,Class 2" is shown as "Class 1/Class 2". A null className
                // falls to the else branch and clears the text.
                textView.text = className.replace(",", "/")
            } else {
                textView.text = className
            }
        }
        
        // The listener is read when the tap happens, not when the row is bound, so a listener set
        // after binding still gets the tap.
        holder.itemView.setOnClickListener {
            listener?.onClick(bean)
        }
    }
    
    fun setOnWorkClickListener(listener: OnWorkClickListener) {
        this.listener = listener
    }
    
    override fun getItemCount(): Int = data.size
    
    inner class WorkListHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    
    interface OnWorkClickListener {
        fun onClick(workList: WorkList)
    }
}
