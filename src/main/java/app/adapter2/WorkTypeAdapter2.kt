/*
 * A BaseAdapter that lists WorkType entries by their value and picks the text colour by whether
 * the entry has an id.
 */
package app.adapter2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.core.content.ContextCompat
import app.ids.ColorRes
import app.ui.binding.SingleTextBinding
import com.solrivan.school.bean.WorkType

class WorkTypeAdapter2(private val items: List<WorkType>, private val context: Context) : BaseAdapter() {
    
    override fun getCount(): Int = items.size
    
    override fun getItem(position: Int): WorkType = items[position]
    
    /**
     * The position serves as the item id.
     */
    override fun getItemId(position: Int): Long = position.toLong()
    
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new binding is inflated on every call from the constructor's context; convertView is
        // not reused, so each call returns a fresh view.
        val binding = SingleTextBinding.inflate(LayoutInflater.from(context))
        val titleValue = items[position]
        
        // Entries whose id is null get the unsetIdText colour, and all others get defaultText.
        val textColor = if (titleValue.id == null) {
            ColorRes.unsetIdText
        } else {
            ColorRes.defaultText
        }
        
        binding.messageText.setTextColor(ContextCompat.getColor(binding.messageText.context, textColor))
        binding.messageText.text = titleValue.value
        
        return binding.root
    }
}
