/*
 * Shows a plain list of strings and reports each tap with the item and its position to a listener
 * the caller sets.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TextBinding
import calendar.LayoutRes

class TextItemAdapter(private val items: List<String>) : RecyclerView.Adapter<TextItemAdapter.TextItemViewHolder>() {

    var listener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(item: String, position: Int)
    }

    inner class TextItemViewHolder(val binding: TextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: TextItemViewHolder, position: Int) {
        val item = items[position]
        holder.binding.textView.text = item
        /**
         * The click handler is replaced on every bind, so it always reports the item currently
         * bound to this holder.
         */
        holder.itemView.setOnClickListener {
            listener?.onItemClick(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TextItemViewHolder {
      // The itemText layout must produce a TextBinding, because the result is cast below and any
      // other binding type would throw ClassCastException.
      val inflate = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                   LayoutRes.itemText,
                    parent,
                    false
                )
      return  TextItemViewHolder(inflate as TextBinding)

    }

    override fun getItemCount(): Int {
       return items.size
    }

    }
