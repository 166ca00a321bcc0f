/*
 * Shows a list of OpusList items as cards whose picture is loaded by Glide as a bitmap, scaled to
 * one fixed column width, with the card's height taken from the picture's aspect ratio.
 * onCreateViewHolder computes that column width and stores it on the adapter, so every later bind
 * depends on it. bindItem cancels the holder's earlier image request, starts a new one, and sends
 * taps on the row to the registered OnOpusClickListener.
 */
package app.adapter2

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes2
import app.ids.DimenIds
import app.ids.LayoutIds
import app.ui.binding.CardItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.solrivan.core.bean.OpusList
import com.solrivan.utils.ScreenUtil

class OpusListAdapter(private val items: List<OpusList>) :
    RecyclerView.Adapter<OpusListAdapter.OpusViewHolder>() {
    /**
     * Column width in pixels, shared by all holders; it stays null until the first
     * onCreateViewHolder, and that call always comes before any bind, so the !! reads in the image
     * callback find it set.
     */
    private var itemWidth: Int? = null


    // 定义一个接口
    interface OnOpusClickListener {
        /**
         * Receives the bean of the row that was tapped.
         */
        fun onOpusClick(opusList: OpusList)
    }

    private var itemClickListener: OnOpusClickListener? = null

    // 提供公开方法以设置点击监听器
    fun setItemClickListener(listener: OnOpusClickListener?) {
        this.itemClickListener = listener
    }

    /**
     * 点击事件
     * @param bean 点击的bean
     * @param v 点击的View
     */
    private fun onItemClick(bean: OpusList, v: View) {
        // Does nothing when no listener is set; the clicked view is not passed on.
        itemClickListener?.onOpusClick(bean)
    }


    /**
     * 绑定事件
     * @param position 位置
     */
    fun bindItem(holder: OpusViewHolder, position: Int) {
        val binding = holder.binding
        val bean = items[position]

        // A recycled holder may still own a request for its previous item, so that request is
        // cleared before a new target is stored in holder.target; otherwise a late bitmap could
        // land in this row.
        val picUrl = bean.url
        // 使用Glide加载网络图片
        holder.target?.let { Glide.with(holder.itemView.context).clear(it) }
        holder.target = Glide.with(holder.itemView.context)
            .asBitmap()
            .placeholder(DrawableRes2.image_placeholder)
            .load(picUrl)
            .into(object : SimpleTarget<Bitmap>() {
                // Height keeps the bitmap's aspect ratio at column width, with integer division:
                // width 500 and a 1000x1500 bitmap give 500*1500/1000 = 750. The bitmap is then
                // scaled to exactly 500x750 without filtering.
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // 按列宽等比计算图片高度
                    val imgHeight = itemWidth!! * resource.height / resource.width

                    binding.cardView.layoutParams = LinearLayout.LayoutParams(itemWidth!!, imgHeight)

                    // 缩放新的高度后的bitmap
                    val resizedBitmap = Bitmap.createScaledBitmap(
                        resource,
                        itemWidth!!,
                        imgHeight, false
                    )
                    binding.thumbImage.setImageBitmap(resizedBitmap)
                }
            })

        // Set again on every bind so the lambda captures this position's bean, not the item the
        // recycled view showed before.
        holder.itemView.setOnClickListener { v: View -> onItemClick(bean, v) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OpusViewHolder {
        val binding: CardItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            LayoutIds.card_item, parent, false
        )

        // Screen width minus a dimension, halved: a 1080 px screen and an 80 px dimension give
        // (1080-80)/2 = 500. Each new holder overwrites the shared value.
        itemWidth =
            (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(DimenIds.sw_400dp)
                .toInt()) / 2


        return OpusViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: OpusViewHolder, position: Int) {
        bindItem(holder, position)
    }


    /**
     * target keeps this row's current Glide request so the next bind can clear it.
     */
    class OpusViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var target: SimpleTarget<Bitmap>? = null
    }
}
