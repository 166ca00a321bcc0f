/*
 * Fills square cells from a list of Flow.SchoolItemBean, each showing a background colour
 * resource, an image resource and a title. The side of every cell is set once per holder in
 * onCreateViewHolder as a third of the screen width minus a dimension. Taps go through singleClick
 * and report the bean's own position field to clickCallback rather than the adapter index.
 */
package app.adapter2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import extension.clickWithTrigger as singleClick
import app.ids.DimenIds
import app.ui.binding.ImageFilterBaseBinding
import com.solrivan.school.bean.Flow
import com.solrivan.utils.ScreenUtil

/**
 * @description : 瀑布流适配器
 */
class SchoolFlowAdapter(
    private val list: List<Flow.SchoolItemBean>,private val clickCallback: ((Int) -> Unit)?
) : RecyclerView.Adapter<SchoolFlowAdapter.FlowViewHolder>() {

    /**
     * Side of each square cell: a 1080 px screen and a 180 px dimension give (1080-180)/3 = 300,
     * so 300x300.
     */
    private var columnWidth = 0   // 设置列宽度

    /**
     * 绑定事件
     * @param position 位置
     */
    fun bindItem(holder: FlowViewHolder, position: Int ) {
        val binding = holder.binding
        val item = list[position]

        // Reports item.position from the bean, which need not match the row's adapter index; with
        // a null clickCallback the tap does nothing.
        holder.itemView.singleClick {
            clickCallback?.invoke( item.position)
        }

        binding.imageFilter.setBackgroundResource(item.color)
        binding.secondImageFilter.setImageResource(item.resourceImg)
        binding.textView.text=item.title
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FlowViewHolder {
        val binding =
            ImageFilterBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        columnWidth = (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(
            DimenIds.sw_180dp
        ).toInt()) / 3
        // The square size is fixed on the root when the holder is created, so binds never change a
        // cell's size.
        val params = LinearLayout.LayoutParams(columnWidth, columnWidth)
        binding.root.layoutParams = params
        return FlowViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: FlowViewHolder, position: Int): Unit = bindItem(holder, position)


    /**
     * 瀑布流ViewHolder
     */
    class FlowViewHolder(val binding: ImageFilterBaseBinding) : RecyclerView.ViewHolder(binding.root)
}
