/*
 * Shows SelectOpusListBean cards in two columns with a Glide thumbnail scaled to column width and
 * a date label, and adds a select mode. In select mode, taps on the image toggle the item in
 * selectedPics, report the new count to SelectCountListener and rebind every row so the check
 * marks follow. Outside select mode, taps on the card or the image go to clickListener. itemWidth
 * is set in onCreateViewHolder and read by every image callback, and setSelectMode(false) empties
 * the selection.
 */
package app.adapter2

import android.graphics.Bitmap
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ids.DimenIds
import app.ids.DrawableRes2
import app.ui.binding.CardItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.solrivan.school.bean.SelectOpusListBean
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil

class SelectOpusAdapter(private val list: List<SelectOpusListBean>) :
    RecyclerView.Adapter<SelectOpusAdapter.SelectViewHolder>() {

    // 勾选数量变化的监听接口
    interface SelectCountListener {
        /**
         * Receives selectedPics.size() after each toggle.
         */
        fun onCheckedCountChanged(checkedCount: Int)
    }

    private var itemWidth: Int? = null
    private var checkListener: SelectCountListener? = null
    private var clickListener: ((SelectOpusListBean) -> Unit)? = null

    // 选中的图片地址集合
    private val selectedPics = SparseArray<String>()

    // 勾选模式
    private var selectMode = false

    /**
     * Returns the adapter's own SparseArray, keyed by bean id with the picture URL as value, so
     * later toggles show in it and edits by the caller change which rows show a check.
     */
    fun getSelectedPics(): SparseArray<String> {
        return selectedPics
    }


    /**
     * 设置选中监听
     */
    fun setCheckListener(listener: SelectCountListener) {
        checkListener = listener
    }

    /**
     * 设置点击事件
     */
    fun setClickListener(clickListener: ((SelectOpusListBean) -> Unit)?) {
        this.clickListener = clickListener
    }

    /**
     * Entering select mode keeps any earlier selection; leaving it clears the selection. Both
     * cases rebind all rows so check marks and click handlers switch. checkListener is not called
     * here, so the cleared count is not reported.
     */
    fun setSelectMode(mode: Boolean) {
        selectMode = mode
        if (!selectMode) {
            selectedPics.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * 选择图片
     * @param bean 选择的图片bean
     * @param v 点击的View
     */
    private fun onCheckClick(bean: SelectOpusListBean, v: View) {
        val pic = bean.picUrl
        // Membership is looked up by the picture URL value, while entries are added and removed
        // under the bean id converted to Int.
        if (selectedPics.indexOfValue(pic) >= 0) {
            // 如果当前对象已经存在于集合中，那么就将其删除
            selectedPics.remove(bean.id.toInt())
        } else {
            selectedPics.put(bean.id.toInt(), bean.picUrl)
        }

        // The count is reported before the full rebind that redraws every check mark.
        checkListener?.onCheckedCountChanged(selectedPics.size())
        notifyDataSetChanged()
    }

    /**
     * @param bean 选择的bean
     * @param v 点击的View
     */
    private fun onItemClick(bean: SelectOpusListBean, v: View) {
        clickListener?.invoke(bean)
    }

    private fun onImageClick(bean: SelectOpusListBean, v: View) {
        clickListener?.invoke(bean)
    }

    /**
     * 绑定事件
     * @param position 位置
     */
    fun bindItem(holder: SelectViewHolder, position: Int) {
        val binding = holder.binding
        val bean = list[position]
        val url = bean.picUrl
        var picUrl: String? = null
        // For a comma-separated URL list only the first entry becomes the thumbnail: "a.jpg,b.jpg"
        // gives "a.jpg". A null URL leaves picUrl null for the load call.
        if (url != null && url.contains(",")) {
            picUrl = StringUtil.getThumbnailUrl(url.split(",")[0], itemWidth)
        } else if (url != null) {
            picUrl = StringUtil.getThumbnailUrl(url, itemWidth)
        }

        // Dashes in createTime become dots.
        binding.labelText.text = bean.createTime.replace("-", ".") // 设置标签

        // 使用Glide加载网络图片
        holder.target?.let { Glide.with(holder.itemView.context).clear(it) }
        // The holder's earlier request is cleared before this one is stored, so a recycled card
        // cannot receive the previous item's bitmap.
        holder.target = Glide.with(holder.itemView.context)
            .asBitmap()
            .placeholder(DrawableRes2.image_placeholder)
            .load(picUrl)
            .into(object : SimpleTarget<Bitmap>() {
                // Keeps the bitmap's ratio at column width: width 500 and an 800x600 bitmap give
                // 500*600/800 = 375.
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

        // The check mark shows only when this bean's picUrl is in selectedPics; only taps on the
        // image toggle the selection.
        if (selectMode) {
            // 设置对勾显示
            binding.ivCheck.visibility =
                if (selectedPics.indexOfValue(bean.picUrl) < 0) View.GONE else View.VISIBLE
            binding.thumbImage.setOnClickListener { v: View -> onCheckClick(bean, v) }

        } else {

            // Outside select mode the check is always hidden, and both the card and the image call
            // clickListener with the bean.
            binding.ivCheck.visibility = View.GONE
            holder.itemView.setOnClickListener { v: View -> onItemClick(bean, v) }
            binding.thumbImage.setOnClickListener { v: View -> onImageClick(bean, v) }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Recomputed on every holder creation: a 1080 px screen and an 80 px dimension give
     * (1080-80)/2 = 500.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectViewHolder {
        val binding =
            CardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // 屏幕宽度减去间距后分为两列
        itemWidth =
            (ScreenUtil.getScreenWidth(parent.context) - parent.context.resources.getDimension(DimenIds.sw_400dp)
                .toInt()) / 2

        return SelectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SelectViewHolder, position: Int): Unit = bindItem(holder, position)


    /**
     * target keeps this card's Glide request so the next bind can clear it.
     */
    class SelectViewHolder(val binding: CardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var target: SimpleTarget<Bitmap>? = null
    }
}
