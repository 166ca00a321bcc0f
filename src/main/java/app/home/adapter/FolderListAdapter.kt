package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListFooterBinding
import extension.clickWithTrigger

/**
 * 文件夹层级列表
 */
class FolderListAdapter(private var folders:ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 定义接口
    interface OnFolderClickListener {
        fun onFolderClick(position: Int)
    }

    // 声明接口变量
    private var listener: OnFolderClickListener? = null

    /**
     * 能否点击
     */
    private var expanded :Boolean = true
    class FolderHolder(var binding: app.databinding.ListFooterBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderHolder {
        val binding = ListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FolderHolder(binding)
    }

    override fun getItemCount(): Int {
        return folders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val hold = holder as FolderHolder

        // 设置文件夹名称
        hold.binding.secondText.text = folders[position]
        // 根据文件夹索引设置样式
        hold.binding.tvFolderArrow.visibility = if (position == folders.size - 1){
            // The last entry hides its arrow. INVISIBLE keeps the arrow's space so the row width
            // stays the same.
            View.INVISIBLE
        } else{
            View.VISIBLE
        }

        // 添加点击事件监听
        holder.itemView.clickWithTrigger {
            // When expanded is false, clicks do nothing.
            if(expanded) {
                // The listener runs before the list is truncated.
                listener?.onFolderClick(position)
                val removedFolders = mutableListOf<String>()

                // 收缩内部所有成员文件夹
                for (i in position + 1 until folders.size) {
                    removedFolders.add(folders[i])
                }

                // 更新数据并通知 Adapter
                folders.subList(position + 1, folders.size).clear()
                // Everything after the clicked entry is dropped. For [a,b,c,d], clicking b removes
                // c and d, then notifies a removal of 2 items starting at index 2. Entries are
                // removed by index, so an earlier entry with the same name is kept.
                notifyItemRangeRemoved(position + 1, removedFolders.size)
            }

        }
    }

    /**
     * Passing false turns off click handling for every row.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    // 设置点击事件监听
    fun setOnFolderClickListener(listener: OnFolderClickListener) {
        this.listener = listener
    }
}
