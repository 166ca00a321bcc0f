/*
 * Shows picked coursewares as plain padded text rows. While editable and under max, one more row
 * showing addText follows them. Taps on that row go to listeners.onAddClick, and taps on a ware go
 * to listeners.onItemClick with that ware. add is the only way items grow, and it never lets them
 * pass max.
 */
package app.module.common.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrivan.common.bean.SelectData

/** The lesson's coursewares by title, then (when editable and fewer than max) a cell with addText. */
class LivingCourseAdapter(private val addText: String, private val max: Int, private val editable: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class Listeners {
        var onAddClick: (() -> Unit)? = null
        var onItemClick: ((SelectData) -> Unit)? = null
    }

    var listeners = Listeners()
    private val items = ArrayList<SelectData>()

    fun selectedList(): List<SelectData> = items

    fun add(wares: List<SelectData>) {
        // take(max - items.size) keeps the total at most max: with max 6 and 4 held, picking 5
        // adds only the first 2.
        items.addAll(wares.take(max - items.size))
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size + if (editable && items.size < max) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null only at the trailing add position, index items.size.
        val item = items.getOrNull(position)
        (holder.itemView as TextView).text = item?.title ?: addText
        holder.itemView.setOnClickListener { if (item == null) listeners.onAddClick?.invoke() else listeners.onItemClick?.invoke(item) }
    }
}
