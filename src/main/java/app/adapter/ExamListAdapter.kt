/*
 * Renders exam entries as cards and forwards taps on the card, or on its more button, to an
 * ExamListListener. Besides the ExamList itself, three inputs shape each row: the viewType fixed
 * at construction picks the icon, the exam_types string array loaded in onCreateViewHolder names
 * the exam type, and two MMKV values decide whether the class name and the more button are shown.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ProfileBinding
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.ExamList
import calendar.ArrayRes
import calendar.DrawableIds
import calendar.LayoutRes
import extension.clickWithTrigger

class ExamListAdapter(
    private var data: List<*>,
    private val viewType: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled in onCreateViewHolder, which runs before any holder is bound, so the !! in bindItem
     * finds it already set.
     */
    private var examTypeNames: Array<String>? = null
    var listener: ExamListListener? = null

    interface ExamListListener {
        fun onItemClick(examList: ExamList)
        fun onMoreClick(examList: ExamList)
    }

    inner class ExamListViewHolder(itemBinding: ProfileBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val binding: ProfileBinding = itemBinding
    }

    fun bindItem(holder: ExamListViewHolder, position: Int) {
        val examList = data[position] as ExamList

        holder.binding.run {
            subtitleView.text = examList.name
            // This is the constructor's viewType, not the one passed to onCreateViewHolder, so
            // every row gets the same icon.
            if (viewType == 1) {
                imageView.setImageResource(DrawableIds.ic_exam_type_one)
            } else {
                imageView.setImageResource(DrawableIds.ic_exam)
            }

            // examType is 1-based: examType 1 maps to examTypeNames[0]. A value of 0 or less
            // clears actionView.
            if (examList.examType - 1 >= 0) {
                actionView.text = examTypeNames!![examList.examType - 1]
            } else {
                actionView.text = ""
            }

            // Class names are visible only when the client_type stored under sp_device is 1.
            tvClassName.visibility =
                if (MMKV.mmkvWithID("sp_device").decodeInt("client_type") == 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            // Comma-separated class names are displayed with slashes, so "A1,A2" becomes "A1/A2".
            tvClassName.text = if (examList.className.contains(",")) {
                examList.className.replace(",", "/")
            } else {
                examList.className
            }

            ivMore.run {
                // The more button is shown only on exams whose createBy equals the stored user_id.
                visibility =
                    if (examList.createBy != MMKV.defaultMMKV().decodeString("user_id")) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                clickWithTrigger { listener?.onMoreClick(examList) }
            }
            root.clickWithTrigger { listener?.onItemClick(examList) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamListViewHolder {
        val binding = DataBindingUtil.inflate<ProfileBinding>(
            LayoutInflater.from(parent.context), LayoutRes.item_exam_list, parent, false
        )
        examTypeNames = parent.context.resources.getStringArray(ArrayRes.exam_types)

        return ExamListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindItem(holder as ExamListViewHolder, position)

    override fun getItemCount(): Int = data.size
}
