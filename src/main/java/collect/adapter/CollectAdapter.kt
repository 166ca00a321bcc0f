/*
 * Shows a list of collected items in a RecyclerView and picks one layout for every row from the
 * adapter-wide categoryId: a cover card, or a text row for category 6. When a cover holder is
 * created, the cover and book sizes are worked out from the screen width, and every bind then
 * reads those shared fields, so binding depends on a creation having run first. Cover rows load
 * their image through Glide at those sizes. A tap on the action view goes to the supplied
 * listener, and a tap on the row goes through ARouter to a detail route chosen by category, item
 * type and image type. Text rows show title, author and an optional date, and always open the web
 * detail route.
 */
package collect.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.binding.StatsBaseBinding

import collect.R
import collect.databinding.CollectCoverBinding

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solrivan.collect.bean.CollectList
import com.solrivan.collect.bean.EnumCollect
import com.solrivan.core.bean.EnumImageType
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.TimeUtil

import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Rows read items by position at bind time, and categoryId fixes the layout and the routing for
 * every row.
 */
class CollectAdapter(
    private val items: MutableList<CollectList>,
    private val categoryId: Int,
    private val listener: OnItemClickListener,  // 添加监听器
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Any view type other than typeNormal is built as a text row in onCreateViewHolder.
     */
    private val typeNormal = 1
    private val typeWide = 2
    /**
     * These are sizes in pixels; they stay zero until the first cover holder is created and are
     * overwritten on each later creation.
     */
    var coverWidth = 0
    var coverHeight = 0
    var bookWidth = 0
    var bookHeight = 0

    /**
     * The holder keeps only the view; its binding is fetched again with DataBindingUtil.getBinding
     * on every bind.
     */
    inner class CoverViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    inner class TextViewHolder(binding: StatsBaseBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Called only for taps on a cover row's action view, never for row taps or text rows.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, bean: CollectList)
    }

    override fun getItemCount(): Int = items.size

    // 分类 6 使用文字条目布局
    override fun getItemViewType(position: Int): Int {
        // Position is ignored, so all rows share one view type.
        return if (categoryId == 6) {
            typeWide
        } else {
            typeNormal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CoverViewHolder -> {
                // Every ?. step skips its update when the binding or a layout params object is
                // null.
                val binding: CollectCoverBinding? = DataBindingUtil.getBinding(holder.itemView)
                val bean = items[position]
                binding?.tvTitle?.text = bean.title
                binding?.tvAuthor?.text = bean.authorName
                // The position and bean captured at this bind are what the listener receives.
                binding?.viewAction?.setOnClickListener {
                    onListenerClick(position, bean, it)
                }
                // Books use the book size with centerInside; tips and videos use the cover size
                // with centerCrop; every other category uses the cover size with centerInside.
                when (categoryId) {
                    EnumCollect.BOOK.id -> {//绘本
                        binding?.layoutCover?.layoutParams?.width = bookWidth
                        binding?.layoutCover?.layoutParams?.height = bookHeight
                        binding?.ivCover?.layoutParams?.width = bookWidth
                        binding?.ivCover?.layoutParams?.height = bookHeight
                        binding?.ivCover?.let {
                            // override makes Glide decode at the given pixel size, and
                            // DiskCacheStrategy.ALL caches both the source and the resized result;
                            // the error drawable replaces a failed load.
                            Glide.with(holder.itemView.context).load(bean.cover)
                                .override(bookWidth, bookHeight)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.cover_placeholder)
                                .error(R.drawable.cover_error)
                                .centerInside()
                                .into(it)
                        }
                    }

                    EnumCollect.TIPS.id, EnumCollect.VIDEO.id -> {
                        binding?.layoutCover?.layoutParams?.width = coverWidth
                        binding?.layoutCover?.layoutParams?.height = coverHeight
                        binding?.ivCover?.layoutParams?.width = coverWidth
                        binding?.ivCover?.layoutParams?.height = coverHeight
                        binding?.ivCover?.let {
                            // centerCrop fills the frame and crops any overflow, unlike the
                            // centerInside used by the other branches.
                            Glide.with(holder.itemView.context).load(bean.cover)
                                .override(coverWidth, coverHeight)
                                .placeholder(R.drawable.cover_placeholder)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .error(R.drawable.cover_error)
                                .centerCrop()
                                .into(it)
                        }
                    }

                    else -> {
                        binding?.layoutCover?.layoutParams?.width = coverWidth
                        binding?.layoutCover?.layoutParams?.height = coverHeight
                        binding?.ivCover?.layoutParams?.width = coverWidth
                        binding?.ivCover?.layoutParams?.height = coverHeight
                        binding?.ivCover?.let {
                            Glide.with(holder.itemView.context).load(bean.cover)
                                .override(coverWidth, coverHeight)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.cover_placeholder)
                                .error(R.drawable.cover_error)
                                .centerInside()
                                .into(it)
                        }
                    }
                }
                // A tap on the action view goes to its own listener, so only taps elsewhere on the
                // card reach openDetail.
                holder.itemView.setOnClickListener {
                    openDetail(bean, it)
                }
            }

            is TextViewHolder -> {
                val binding: StatsBaseBinding? = DataBindingUtil.getBinding(holder.itemView)
                val bean = items[position]
                binding?.tvTitle?.text = bean.title
                binding?.tvAuthor?.text = bean.authorName
                // Visibility is set on every bind, so a recycled row does not keep the previous
                // item's date state.
                binding?.layoutTime?.visibility = if (bean.createTime.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                if (!bean.createTime.isNullOrEmpty()) {
                    // The date is formatted by TimeUtil with the pattern yyyy.MM.dd.
                    binding?.tvTime?.text = TimeUtil.FormatTime(bean.createTime!!, "yyyy.MM.dd")
                }
                binding?.root?.setOnClickListener {
                    openArticleDetail(bean, it)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            typeNormal -> {
                // With attachToRoot false, RecyclerView attaches the view itself.
                val binding: CollectCoverBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_collect_cover, parent, false
                )
                // For a 1080 px screen: coverWidth = (1080 × 0.42).toInt() = 453, coverHeight =
                // 453 × 224 / 315 = 322 in integer division, bookWidth = 218, bookHeight = 218 ×
                // 105 / 76 = 301.
                coverWidth = (ScreenUtil.getScreenWidth(parent.context) * 0.42).toInt()
                coverHeight = coverWidth * 224 / 315
                bookWidth = (ScreenUtil.getScreenWidth(parent.context) * 0.202).toInt()
                bookHeight = bookWidth * 105 / 76
                CoverViewHolder(binding.root)
            }

            else -> {
                // Unlike the cover layout, this is inflated without the parent, so the root gets
                // RecyclerView's default layout params when it is added.
                val view = StatsBaseBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
                TextViewHolder(view)
            }
        }
    }

    /**
     * Book, video and tips categories each map to one route. Any other category checks item type
     * first, then image type. For example, an item in another category with type 5 and a
     * single-category, multi-image type opens bookDetail with weike 1.
     */
    private fun openDetail(bean: CollectList, v: View) {
        if (categoryId == EnumCollect.BOOK.id) {
            ARouter.getInstance().build("/home/bookDetail")
                .withString("bean_id", bean.relatedId)
                .withString("cover", bean.cover)
                .withString("resource_author", bean.authorName)
                .withString("title", bean.title)
                .withInt("category_id", categoryId)
                .withInt("weike", if (bean.type == 5) 1 else 0)
                .navigation()
        } else if (categoryId == EnumCollect.VIDEO.id) {
            ARouter.getInstance().build("/home/videoDetail")
                .withString("bean_id", bean.relatedId)
                .withString("cover", bean.cover)
                .withString("title", bean.title)
                .withInt("category_id", categoryId)
                .withInt("weike", if (bean.type == 7) 1 else 0)
                .navigation()
        } else if (categoryId == EnumCollect.TIPS.id) {
            ARouter.getInstance().build("/home/webDesc")
                .withString("bean_id", bean.relatedId)
                .withString("title", bean.title)
                .withInt("category_id", categoryId)
                .navigation()
        } else {
            // Types 7 and 6 return early, so the image type dispatch below only sees other types.
            when {
                bean.type == 7 -> {//视频
                    ARouter.getInstance().build("/home/videoDetail")
                        .withString("bean_id", bean.relatedId)
                        .withString("cover", bean.cover)
                        .withString("title", bean.title)
                        .withInt("category_id", categoryId)
                        .withInt("weike", 1)
                        .navigation()
                    return
                }

                bean.type == 6 -> {
                    ARouter.getInstance().build("/home/webDesc")
                        .withString("bean_id", bean.relatedId)
                        .withString("cover", bean.cover)
                        .withString("title", bean.title)
                        .withInt("category_id", categoryId)
                        .withInt("weike", 1)
                        .navigation()
                    return
                }
            }
            // An image type that matches no branch opens nothing.
            when (bean.imageType) {
                EnumImageType.CATEGORY_SINGLE_IMAGE_SINGLE.type -> {
                    ARouter.getInstance().build("/home/bookDetail")
                        .withString("bean_id", bean.relatedId)
                        .withString("title", bean.title)
                        .withInt("weike", if (bean.type == 5) 1 else 0)
                        .withInt("category_id", categoryId)
                        .navigation()
                }

                EnumImageType.CATEGORY_SINGLE_IMAGE_MORE.type -> {
                    // Type 6 has already returned by this point, so isBook is true only for type
                    // 5.
                    val isBook =
                        bean.type == 5 || bean.type == 6
                    if (isBook) {
                        ARouter.getInstance().build("/home/bookDetail")
                            .withString("bean_id", bean.relatedId)
                            .withString("title", bean.title)
                            .withInt("weike", if (isBook) 1 else 0)
                            .withInt("category_id", categoryId)
                            .navigation()
                    } else {
                        // This branch sends the item url as the cover, along with is_collect true
                        // and image_type 1; weike is 0 here because isBook is false.
                        ARouter.getInstance().build("/home/imageDetail")
                            .withString("bean_id", bean.relatedId)
                            .withString("title", bean.title)
                            .withString("cover", bean.url)
                            .withInt("weike", if (isBook) 1 else 0)
                            .withBoolean("is_collect", true)
                            .withInt("category_id", categoryId)
                            .withInt("image_type", 1)
                            .navigation()
                    }
                }

                EnumImageType.CATEGORY_MORE_IMAGE_MORE.type -> {
                    ARouter.getInstance().build("/home/teachDetail")
                        .withInt("weike", if (bean.type == 6) 1 else 0)
                        .withString("bean_id", bean.relatedId)
                        .withString("title", bean.title)
                        .withInt("category_id", categoryId)
                        .navigation()
                }
            }
        }
    }

    /**
     * Text rows only appear for category 6, so the fixed category_id 6 equals categoryId.
     */
    private fun openArticleDetail(bean: CollectList, view: View) {
        ARouter.getInstance()
            .build("/home/webDesc")
            .withString("bean_id", bean.relatedId)
            .withInt("category_id", 6)
            .withInt("weike", 1)
            .navigation()
    }

    // 创建一个方法来处理项的点击事件
    private fun onListenerClick(position: Int, bean: CollectList, view: View) {
        // The view argument is not passed on; only the position and bean are.
        listener.onItemClick(position, bean)
    }
}
