/*
 * Builds each search result row in code as a padded TextView, with no layout file. The row reads
 * "sender: text", with the first case-insensitive match of the keyword in the message part
 * coloured. setKeyword only stores the word, so rows take it when they are next bound.
 */
package adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.chat.share.ColorRes
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.easeui.adapter.EaseBaseRecyclerViewAdapter
import com.solrivan.utils.ScreenUtil

/**
 * 聊天记录搜索结果：发送者和消息文字，关键字高亮
 */
class SearchMessageAdapter : EaseBaseRecyclerViewAdapter<EMMessage>() {
    /**
     * An empty keyword leaves every row unhighlighted.
     */
    private var keyword: String = ""

    fun setKeyword(keyword: String) {
        this.keyword = keyword
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<EMMessage> {
        val row = TextView(parent.context)
        val padding = ScreenUtil.dp2px(parent.context, 12f)
        row.setPadding(padding, padding, padding, padding)
        return object : ViewHolder<EMMessage>(row) {
            override fun setData(item: EMMessage, position: Int) {
                // A message without a text body shows only the sender and ": ".
                val text = "${item.from}: ${(item.body as? EMTextMessageBody)?.message ?: ""}"
                val shown = SpannableString(text)
                // The search starts after ": ", so a match in the sender is skipped. For "amy:
                // hello amy" it starts at 5 and finds 11. An empty keyword would match at 5, hence
                // the isNotEmpty check.
                val start = text.indexOf(keyword, text.indexOf(": ") + 2, ignoreCase = true)
                if (keyword.isNotEmpty() && start >= 0) {
                    val color = ContextCompat.getColor(row.context, ColorRes.tabSelected)
                    shown.setSpan(ForegroundColorSpan(color), start, start + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                row.text = shown
            }
        }
    }
}
