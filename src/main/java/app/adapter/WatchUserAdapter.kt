/*
 * Lists live-stream viewers, one row per user, with the name as the title and a fixed text label
 * for the user type as the subtitle. Rows are striped by position, and the first row gets its own
 * background and text color.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemDividerTitleBinding
import calendar.ColorRes
import com.solrivan.common.bean.LiveWatchUserBean

class WatchUserAdapter(
    private val users: List<LiveWatchUserBean>,
    private val context: Context
) : RecyclerView.Adapter<WatchUserAdapter.WatchUserViewHolder>() {

    override fun getItemCount(): Int = users.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WatchUserViewHolder {
        val binding = ItemDividerTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WatchUserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WatchUserViewHolder, position: Int) {
        holder.bindItem(position, users.get(position))
    }

    private fun WatchUserViewHolder.bindItem(position: Int, user: LiveWatchUserBean) {
        // Position 0 gets the first-row background and text color. After that, even positions such
        // as 2 take the even background and odd positions such as 3 the odd background, all
        // sharing the normal text color.
        val layout = if (position == 0) ColorRes.first_item_background else if (position % 2 == 0) ColorRes.even_item_background else ColorRes.odd_item_background
        val color = itemView.context.let {
            val colorId = if (position == 0) ColorRes.first_item_text else ColorRes.item_text
            ContextCompat.getColor(it, colorId)
        }
        binding.titleView.setTextColor(color)
        binding.subtitleView.setTextColor(color)
        binding.contentLayout.setBackgroundResource(layout)
        binding.titleView.text = user.userName
        // Types 1, 2, 3 and -1 each have a fixed label; any other value shows the fallback label.
        binding.subtitleView.text = when (user.userType) {
            1 -> {
                "学生"
            }
            2 -> {
                "老师"
            }
            3 -> {
                "散户"
            }
            -1 -> {
                "角色"
            }
            else -> {
                "未知"
            }
        }
    }

    class WatchUserViewHolder(val binding: ItemDividerTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
