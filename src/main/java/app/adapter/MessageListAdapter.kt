/*
 * Lists messages with a scene-specific icon, a formatted time, a title, content and an unread dot,
 * and supports a multi-select mode. setSelectionMode switches every row between normal taps, which
 * go to onItemAction, and selection taps, which toggle ids in selectedIds. selectAll and
 * clearSelection change the whole set. Every selection change redraws the full list with
 * notifyDataSetChanged, so check icons and listeners are rebuilt from this shared state.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.MainContentBinding
import calendar.R
import com.solrivan.common.bean.MessageList
import com.solrivan.utils.TimeUtil

/**
 * onItemAction receives the adapter position at tap time, the message, and true for a long press
 * or false for a plain tap.
 */
class MessageListAdapter(
    private val data: ArrayList<MessageList>,
    val onItemAction: (Int, MessageList, Boolean) -> Unit
) :
    RecyclerView.Adapter<MessageListAdapter.MessageViewHolder>() {

    /**
     * Holds ids as strings made by bean.id.toString(). The set is kept across setSelectionMode
     * switches and is emptied only by clearSelection or by toggling.
     */
    val selectedIds = hashSetOf<String>()

    private var selectionMode = false

    fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedIds.clear()
        notifyDataSetChanged()
    }

    /**
     * Adds the id of every loaded message; ids already in the set are not added twice.
     */
    fun selectAll() {
        data.forEach {
            selectedIds.add(it.id.toString())
        }
        notifyDataSetChanged()
    }

    inner class MessageViewHolder(val binding: MainContentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: MessageList) {
            // Each scene picks an icon and a time format. Scenes 3, 7, 9 and 10, and any scene not
            // listed, show seconds; the others stop at minutes. createTime is parsed with toLong,
            // so a non-numeric string throws NumberFormatException, while a null or empty value
            // shows a blank time.
            when (bean.scene) {
                1 -> {
                    binding.imageStart.setImageResource(R.drawable.in_board)
                    binding.titleText.text =
                        if (bean.createTime.isNullOrEmpty()) "" else TimeUtil.FormatTime(bean.createTime.toLong(), "yyyy-MM-dd HH:mm")
                }
                2 -> {
                    binding.imageStart.setImageResource(R.drawable.notify)
                    binding.titleText.text =
                        if (bean.createTime.isNullOrEmpty()) "" else TimeUtil.FormatTime(bean.createTime.toLong(), "yyyy-MM-dd HH:mm")
                }
                3, 7 -> {
                    binding.imageStart.setImageResource(R.drawable.course)
                    binding.titleText.text =
                        if (bean.createTime.isNullOrEmpty()) "" else TimeUtil.FormatTime(
                            bean.createTime.toLong(),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                }
                4, 5 -> {
                    binding.imageStart.setImageResource(R.drawable.message)
                    binding.titleText.text =
                        if (bean.createTime.isNullOrEmpty()) "" else TimeUtil.FormatTime(bean.createTime.toLong(), "yyyy-MM-dd HH:mm")
                }
                6 -> {
                    binding.imageStart.setImageResource(R.drawable.information)
                    binding.titleText.text =
                        if (bean.createTime.isNullOrEmpty()) "" else TimeUtil.FormatTime(bean.createTime.toLong(), "yyyy-MM-dd HH:mm")
                }
                9 -> {
                    binding.imageStart.setImageResource(R.drawable.email)
                    binding.titleText.text =
                        if (bean.createTime.isNullOrEmpty()) "" else TimeUtil.FormatTime(
                            bean.createTime.toLong(),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                }
                10 -> {
                    binding.imageStart.setImageResource(R.drawable.logo)
                    binding.titleText.text =
                        if (bean.createTime.isNullOrEmpty()) "" else TimeUtil.FormatTime(
                            bean.createTime.toLong(),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                }
                11 -> {
                    binding.imageStart.setImageResource(R.drawable.return_visit)
                    binding.titleText.text =
                        if (bean.createTime.isNullOrEmpty()) "" else TimeUtil.FormatTime(bean.createTime.toLong(), "yyyy-MM-dd HH:mm")
                }
                else -> {
                    binding.imageStart.setImageResource(R.drawable.course)
                    binding.titleText.text =
                        if (bean.createTime.isNullOrEmpty()) "" else TimeUtil.FormatTime(
                            bean.createTime.toLong(),
                            "yyyy-MM-dd HH:mm:ss"
                        )
                }
            }
            // The check icon appears only in selection mode, but its image is set on every bind.
            binding.ivCheck.visibility = if (selectionMode) View.VISIBLE else View.GONE
            if (selectedIds.contains(bean.id)) {
                binding.ivCheck.setImageResource(R.drawable.selected)
            } else {
                binding.ivCheck.setImageResource(R.drawable.unselected)
            }
            // Tapping the check toggles this id and redraws all rows, so every icon matches
            // selectedIds.
            binding.ivCheck.setOnClickListener {
                if (selectedIds.contains(bean.id.toString())) {
                    selectedIds.remove(bean.id.toString())
                } else {
                    selectedIds.add(bean.id.toString())
                }
                notifyDataSetChanged()
            }

            binding.bodyText.text = bean.title
            binding.subtitleText.text = bean.content
            // A status of 0 shows the red dot; any other status hides it.
            binding.ivRedDot.isVisible = bean.status == 0

            // Listeners are reassigned on every bind because holders are recycled across modes.
            // Clearing the long-click listener in selection mode stops a reused row from firing
            // onItemAction on a long press.
            if (!selectionMode) {
                binding.root.setOnClickListener {
                    onItemAction.invoke(bindingAdapterPosition, bean, false)
                }
                // Returning true consumes the long press, so no plain click follows it.
                binding.root.setOnLongClickListener {
                    onItemAction.invoke(bindingAdapterPosition, bean, true)
                    true
                }
            } else {
                binding.root.setOnLongClickListener(null)
                binding.root.setOnClickListener {
                    if (selectedIds.contains(bean.id.toString())) {
                        selectedIds.remove(bean.id.toString())
                    } else {
                        selectedIds.add(bean.id.toString())
                    }
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return MessageViewHolder(
            MainContentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = data.size

    /**
     * Binding is delegated to the inner holder, which reads the adapter's selection state
     * directly.
     */
    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
