/*
 * Shows work cards whose height follows each image's aspect ratio at a fixed width.
 * onCreateViewHolder computes imageWidth from the screen width and a margin dimension, and
 * onBindViewHolder needs that value both to request a thumbnail URL and, once Glide returns the
 * bitmap, to size the card and scale the image. Each row also shows a reformatted creation time,
 * and a tap passes the item to itemClickListener.onItemClick.
 */
package app.adapter2

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ids.DimenRes2
import app.ids.DrawableRes2
import app.logging.Logs
import app.ui.binding.CardItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.solrivan.school.bean.WorkList
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil

/**
 * 作品卡片列表适配器。
 */
class WorkAdapter(
    /**
     * 当前展示的作品列表。
     */
    private val items: List<WorkList>
) : RecyclerView.Adapter<WorkAdapter.WorkViewHolder>() {

    /**
     * 按屏幕宽度计算的作品图片宽度。
     */
    private var imageWidth: Int? = null

    /**
     * 卡片点击监听器。
     */
    var itemClickListener: OnItemClickListener? = null

    /**
     * 通知上层点击了某个作品项。
     *
     * @param item 被点击的作品实体。
     */
    private fun notifyItemClick(item: WorkList) {
        itemClickListener?.onItemClick(item)
    }

    /**
     * 作品卡片列表项的 ViewHolder。
     *
     * @param binding 作品卡片布局绑定对象。
     */
    class WorkViewHolder(var binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * 创建作品卡片项。
     *
     * @param parent RecyclerView 父容器。
     * @param viewType 当前构建的视图类型。
     * @return 绑定完成的作品卡片 ViewHolder。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkViewHolder {
        val binding = CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * The width is half of the screen width minus the margin: 1080 px and a 30 px margin give
         * (1080 - 30) / 2 = 525. A holder is always created before it is bound, so this is set
         * before onBindViewHolder reads it.
         */
        imageWidth = DimenRes2.work_list_margin.let {
            (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(it).toInt()) / 2
        }
        return WorkViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * 适配器项没有固定稳定 ID，这里按位置返回临时 ID。
     *
     * @param position 当前项索引。
     * @return 当前项索引。
     */
    override fun getItemId(position: Int): Long {
        // IDs equal positions, so they identify a slot in the list rather than a particular work.
        return position.toLong()
    }

    /**
     * 返回位置作为视图类型。
     *
     * @param position 当前项索引。
     * @return 与位置等价的视图类型编号。
     */
    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position
    }

    /**
     * 绑定作品图片、时间和点击事件，并按原图比例回填图片高度。
     *
     * @param holder 当前位置对应的作品卡片 ViewHolder。
     * @param position 当前绑定项的位置。
     */
    override fun onBindViewHolder(holder: WorkViewHolder, position: Int) {
        val binding = holder.binding
        val item = items[position]
        var url = item.studentPicUrl

        // When the field holds several comma-separated URLs only the first is used; either way
        // StringUtil derives a thumbnail URL for imageWidth. A null URL is passed to Glide
        // unchanged.
        if (url != null) {
            if (url.contains(",")) {
                url = StringUtil.getThumbnailUrl(url.split(",")[0], imageWidth)
            } else {
                url = StringUtil.getThumbnailUrl(url, imageWidth)
            }
        }

        var labelText: String? = item.createTime
        val localTime = labelText
        // A 19-character value in yyyy-MM-dd HH:mm:ss form is cut to its first 16 characters,
        // dropping the seconds, and dashes become dots, giving yyyy.MM.dd HH:mm; null or other
        // lengths are shown as they are.
        if (localTime != null && localTime.length == 19) {
            var str = localTime.substring(0, 16)
            labelText = str.replace("-", ".")
        }
        binding.labelText.text = labelText

        Logs.logError("==url==$url")
        // Loading into a custom target instead of the ImageView lets the card be resized from the
        // decoded bitmap's dimensions before the image is shown.
        Glide.with(holder.itemView.context).asBitmap().error(DrawableRes2.ic_work_image_default).load(url)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val width = imageWidth!!
                    // Integer arithmetic: a width of 525 and a 1000 x 1500 bitmap give 525 * 1500
                    // / 1000 = 787 px.
                    val height = width * resource.height / resource.width // 按原图比例计算图片高度

                    // The card gets new LinearLayout params, so its size is fixed to the computed
                    // width and height.
                    binding.cardView.layoutParams = LinearLayout.LayoutParams(
                        width.toInt(), height
                    )
                    // The bitmap is scaled without filtering to exactly imageWidth by the computed
                    // height.
                    val scaledBitmap = Bitmap.createScaledBitmap(
                        resource, imageWidth!!, height, false
                    )
                    binding.thumbImage.setImageBitmap(scaledBitmap)
                }
            })
        holder.itemView.setOnClickListener {
            notifyItemClick(item)
        }
    }

    /**
     * 作品卡片点击回调。
     */
    interface OnItemClickListener {
        /**
         * 处理作品卡片点击。
         *
         * @param item 被点击的作品实体。
         */
        fun onItemClick(item: WorkList)
    }
}
