/*
 * Binds each school bean into a card with name, province, a round logo, up to three characteristic
 * tags, a year and score line, an assessment score and a score difference. The bean is read from
 * items in onBindViewHolder, and a tap on the card passes that same bean through dispatchClick to
 * clickListener. No selection state is kept, so each bind depends only on the bean at its
 * position.
 */
package app.adapter2

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ids.DrawableRes2
import app.ids.StringRes2
import app.ui.binding.ContentBindingBase2
import calendar.CalendarViews
import com.bumptech.glide.Glide
import com.solrivan.school.bean.Flow
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.text.DecimalFormat

/**
 * 学校列表适配器，展示学校基础信息与录取参考信息。
 */
class SchoolAdapter(
    private val items: List<Flow.SchoolListBean>
) : RecyclerView.Adapter<SchoolAdapter.SchoolViewHolder>() {

    /**
     * 学校点击事件回调。
     */
    var clickListener: ((Flow.SchoolListBean) -> Unit)? = null

    /**
     * 学校列表项绑定对象。
     *
     * @param binding 学校列表项布局绑定对象。
     */
    class SchoolViewHolder(var binding: ContentBindingBase2) : RecyclerView.ViewHolder(binding.root)

    /**
     * 分发学校点击事件。
     *
     * @param schoolBean 用户点击的学校实体。
     */
    private fun dispatchClick(schoolBean: Flow.SchoolListBean) {
        clickListener?.invoke(schoolBean)
    }

    /**
     * 创建学校列表项 ViewHolder。
     *
     * @param parent RecyclerView 父容器。
     * @param viewType 当前构建的视图类型。
     * @return 绑定完成的学校列表项 ViewHolder。
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolViewHolder {
        val binding = ContentBindingBase2.inflate(LayoutInflater.from(parent.context), parent, false)
        return SchoolViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    /**
     * 绑定单个学校实体到列表项视图。
     *
     * @param holder 当前位置对应的学校列表项 ViewHolder。
     * @param position 当前绑定项的位置。
     */
    override fun onBindViewHolder(holder: SchoolViewHolder, position: Int) {
        val schoolBean = items[position]
        holder.binding.apply {
            tvCollegeName.text = schoolBean.collegeName
            tvProvince.text = schoolBean.provinceName
            // Glide caches the logo on disk with DiskCacheStrategy.ALL, crops it to a circle and
            // uses the default logo drawable when the load fails.
            Glide.with(holder.itemView.context).load(schoolBean.logoUrl).error(DrawableRes2.ic_school_logo_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop().into(ivLogo)
            // Characteristics are a space-separated string; null yields an empty list, so no tags
            // are drawn. Repeated spaces produce empty pieces, which the length check below skips.
            val temps = schoolBean.characteristics?.split(" ") ?: ArrayList()
            // Clearing first matters because a recycled row still holds the tags added for an
            // earlier school.
            tagLayout.removeAllViews()
            if (temps.isNotEmpty()) {
                temps.forEach {
                    var tipText = it
                    // childCount caps the tags at three, so later words are dropped; empty pieces
                    // are skipped without using up a slot.
                    if (tagLayout.childCount < 3 && tipText.isNotEmpty()) {
                        val tipViewBinding = CalendarViews.createTipBinding(holder.itemView.context)
                        tipViewBinding.titleText.apply {
                            // Words longer than six characters keep their first six followed by
                            // "...", so a nine-character word shows six characters plus the
                            // ellipsis.
                            text = if (tipText.length > 6) tipText.substring(0, 6) + "..." else tipText
                        }
                        tagLayout.addView(tipViewBinding.root)
                    }

                }
            }

            // The string resource is formatted with year and score, then parsed by Html.fromHtml
            // so its markup is rendered.
            tvYearScore.text = Html.fromHtml(holder.itemView.context.getString(StringRes2.school_year_score, schoolBean.year, schoolBean.score))
            // INVISIBLE rather than GONE keeps the line's space in the layout when year or score
            // is null or empty.
            if (schoolBean.year.isNullOrEmpty() || schoolBean.score.isNullOrEmpty()) {
                tvYearScore.visibility = View.INVISIBLE
            } else {
                tvYearScore.visibility = View.VISIBLE
            }
            tvAssessScore.text = Html.fromHtml(holder.itemView.context.getString(StringRes2.school_assess_score, schoolBean.assessScore.toString()))

            // A positive differ shows differLayout, while zero or negative shows differScoreOver,
            // so exactly one of the two is visible.
            differLayout.visibility = if (schoolBean.differ <= 0) View.GONE else View.VISIBLE
            differScoreOver.visibility = if (schoolBean.differ > 0) View.GONE else View.VISIBLE
            // "#.00" always prints two decimals and no leading zero below one: 12.5 gives "12.50"
            // and 0.5 gives ".50".
            tvDiffer.text = DecimalFormat("#.00").format(schoolBean.differ)
            holder.itemView.setOnClickListener { dispatchClick(schoolBean) }
        }
    }
}
