/*
 * Shows the form's picture or video cells from items, each with a remove label, plus one add cell
 * whose label depends on type: 1 means pictures, any other value videos. A tap on a filled cell
 * passes its position to removeAction, and a tap on the add cell calls selectAction. The adapter
 * never changes items itself, so the owner edits the list and then notifies.
 */
package app.module.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrivan.common.bean.CourseImageBean
import com.solrivan.student.R

/**
 * Grid of the form's pictures (type 1) or videos (type 2), each with a remove text, and one add
 * cell while fewer than max are there.
 */
class PicAdapter(private val items: List<CourseImageBean>, private val type: Int, val max: Int = 9) :
    RecyclerView.Adapter<PicAdapter.Holder>() {
    var removeAction: ((Int) -> Unit)? = null
    var selectAction: (() -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.pic_image)!!
        val text: TextView = view.findViewById(R.id.pic_text)!!
    }

    /**
     * The add cell appears only while room is left: with max 9, 3 items give 4 cells, and 9 items
     * give 9 cells with no add cell.
     */
    override fun getItemCount() = minOf(items.size + 1, max)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_living_pic, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items.getOrNull(position)
        holder.text.setText(if (item != null) R.string.living_remove else if (type == 1) R.string.living_add_picture else R.string.living_add_video)
        Glide.with(holder.image).load(item?.compressUrl).error(R.drawable.ic_image_default).into(holder.image)
        holder.itemView.setOnClickListener { if (item == null) selectAction?.invoke() else removeAction?.invoke(position) }
    }
}
