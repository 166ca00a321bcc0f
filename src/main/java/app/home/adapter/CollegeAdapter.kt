/*
 * Shows a list of CollegeList beans in a RecyclerView, one FlexItemBinding row per bean, and
 * passes a tapped bean to the caller through the action lambda. onCreateViewHolder inflates a row,
 * onBindViewHolder picks the bean by position and hands it to bind, which loads the logo with
 * Glide, sets the name and province texts and rebuilds the tag chips inside flexContainer from the
 * characteristic string. The shown code never changes the colleges list, so getItemCount always
 * reports that list's current size.
 */
package app.home.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout
import com.solrivan.home.bean.CollegeList
import com.solrivan.utils.ScreenUtil
import app.databinding.FlexItemBinding
import extension.clickWithTrigger as singleClick
import home.R

class CollegeAdapter(
    private val colleges: MutableList<CollegeList>,
    private val action: (CollegeList) -> Unit
) : RecyclerView.Adapter<CollegeAdapter.CollegeViewHolder>() {

    inner class CollegeViewHolder(private val binding: FlexItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Rows are recycled, so every view the previous bean set has to be overwritten here; the
         * chips are rebuilt only inside the non-empty branch, and for an empty or null
         * characteristic the container is just made invisible.
         */
        fun bind(bean: CollegeList) {

            Glide.with(binding.root.context)
                .load(bean.logoUrl)
                .error(R.drawable.default_image)
                .into(binding.iconView)

            binding.titleText.text = bean.collegeName
            binding.subtitleText.text = bean.provinceName
            // INVISIBLE, unlike GONE, keeps the container's space in the row layout.
            binding.flexContainer.visibility =
                if (bean.characteristic?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE

            if (bean.characteristic != null && bean.characteristic!!.isNotEmpty()) {
                // A string that contains a space is split into several tags; one without a space
                // gives null and is shown whole as a single chip in the else branch below.
                val items = if (bean.characteristic!!.contains(" ")) {
                    bean.characteristic!!.split(" ")
                } else {
                    null
                }

                // Each chip's maximum width is the screen width minus the cell_college_spacing
                // dimension, divided by three; e.g. a 1080 px screen with 60 px spacing gives
                // (1080 - 60) / 3 = 340 px per chip.
                val im =
                    (ScreenUtil.getScreenWidth(binding.root.context) - binding.root.context.resources.getDimension(
                        R.dimen.cell_college_spacing
                    )) / 3

                // 根据 items 数组创建新的 TextView 元素
                if (items != null) {
                    binding.flexContainer.removeAllViews()
                    // Only the first three pieces are used: "A B C D" gives chips A, B and C,
                    // while "A  B" (two spaces) splits into A, an empty string and B, and the
                    // empty piece is skipped by the isNotEmpty check.
                    for (item in if (items.size >= 3) items.subList(0, 3) else items) {
                        if (item.isNotEmpty()) {
                            val textView = AppCompatTextView(binding.root.context).apply {
                                text = item
                                setLines(1)
                                ellipsize = TextUtils.TruncateAt.END
                                maxWidth = im.toInt() // 设置最大宽度
                                textSize = 10F // 设置文本大小
                                setBackgroundResource(R.drawable.textview_bg)
                                setTextColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.text_college_feature_lab
                                    )
                                )
                            }
                            val layoutParams = FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                                FlexboxLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                // 设置子视图之间的间距
                                rightMargin = binding.root.context.resources.getDimension(R.dimen.base8).toInt() // 根据需求设置间距大小
                            }
                            textView.layoutParams = layoutParams

                            // 将新的 TextView 添加到 FlexboxLayout 中
                            binding.flexContainer.addView(textView)
                        }
                    }
                } else {
                    binding.flexContainer.removeAllViews()
                    // The unsplit tag gets no line limit, ellipsis or maxWidth, so a long value
                    // wraps instead of being cut.
                    val textView = AppCompatTextView(binding.root.context).apply {
                        text = bean.characteristic
                        textSize = 10F // 设置文本大小
                        setBackgroundResource(R.drawable.textview_bg) // 设置边框样式
                        setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.text_college_feature_lab
                            )
                        )
                    }

                    // 将新的 TextView 添加到 FlexboxLayout 中
                    binding.flexContainer.addView(textView)
                }
            }
            // The listener is set again on every bind so that a recycled row reports the bean it
            // currently shows, not the one it was first bound to.
            binding.root.singleClick {
                action(bean)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollegeViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding =
            FlexItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CollegeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CollegeViewHolder, position: Int) {
        val college = colleges[position]
        holder.bind(college)
    }

    override fun getItemCount(): Int = colleges.size

}
