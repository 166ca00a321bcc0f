/*
 * Shows ResourceData items as three-text rows with the title, the author name and, when present,
 * the creation time as an interval string from TimeUtil. Tapping a row passes that item to
 * onItemClick.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ThreeTextBinding
import app.home.LayoutIds
import com.solrivan.core.bean.ResourceData
import com.solrivan.utils.TimeUtil
import java.text.SimpleDateFormat

class ArticleAdapter(
    private val items: List<ResourceData>,
    private val onItemClick: (ResourceData) -> Unit
) : RecyclerView.Adapter<ArticleAdapter.ArticleViewHolder>() {

    inner class ArticleViewHolder(val binding: ThreeTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleViewHolder {
        /**
         * The inflate result is cast to ThreeTextBinding, so LayoutIds.articleItem must inflate to
         * that binding class or this throws ClassCastException.
         */
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            LayoutIds.articleItem,
            parent,
            false
        ) as ThreeTextBinding
        return ArticleViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        val data = items[position]
        // The title goes into detailText and the author into titleText, so the view ids do not
        // match the fields they show.
        holder.binding.detailText.text = data.title
        holder.binding.titleText.text = data.authorName
        // subtitleText is written only when createTime is non-null and non-empty.
        data.createTime?.let {
            if (it.isNotEmpty()) {
                // createTime must match this pattern exactly; SimpleDateFormat.parse throws
                // ParseException on any other layout.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val calendar = (sdf.parse(it))
                // parse returns a Date, so calendar.time is its epoch time in milliseconds, which
                // is what getIntervalFormat receives.
                val time = TimeUtil.getIntervalFormat(calendar.time)
                holder.binding.subtitleText.text = time
            }
        }
        holder.itemView.setOnClickListener { onItemClick.invoke(data) }
    }
}
