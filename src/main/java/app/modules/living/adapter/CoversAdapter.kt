/*
 * Each bound row sends taps on both the whole item and its name label to itemClickListener,
 * passing the cover at that position; while the listener is null, taps do nothing.
 */
package app.modules.living.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrivan.living.bean.Flow
import com.solrivan.student.R

/** Grid of the covers to choose from: each cover's image (its value, a URL) and its description. */
class CoversAdapter(private val covers: List<Flow.DictionariesByTypeResponse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read when the tap happens, not when the row is bound, so a listener set after binding still
     * takes effect.
     */
    @JvmField
    var itemClickListener: ((Flow.DictionariesByTypeResponse) -> Unit)? = null

    override fun getItemCount() = covers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_living_cover, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cover = covers[position]
        // The item layout must contain cover_image and cover_name, or the !! throws while binding.
        val image = holder.itemView.findViewById<ImageView>(R.id.cover_image)!!
        // If the value fails to load, error puts ic_image_default in its place.
        Glide.with(image).load(cover.value).error(R.drawable.ic_image_default).into(image)
        val name = holder.itemView.findViewById<TextView>(R.id.cover_name)!!
        name.text = cover.describe
        for (view in listOf(holder.itemView, name)) view.setOnClickListener { itemClickListener?.invoke(cover) }
    }
}
