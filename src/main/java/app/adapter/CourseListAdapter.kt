/*
 * Lists course names from a nullable list and reports taps back to the caller with the position
 * and course.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemHeaderBinding as HeaderBinding
import extension.clickWithTrigger as clickWithInterval
import com.solrivan.common.bean.LiveDetailBean

class CourseListAdapter(
    private val courses: List<LiveDetailBean.CourseListBean>?
) : RecyclerView.Adapter<CourseListAdapter.CourseListViewHolder>() {

    private var itemClickListener: ((Int,LiveDetailBean.CourseListBean) -> Unit)? = null
    fun setOnItemClickListener(listener: ((Int,LiveDetailBean.CourseListBean) -> Unit)?) {
        this.itemClickListener = listener
    }

    class CourseListViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: CourseListViewHolder, position: Int) {
        /**
         * A null list, or a null entry at this position, leaves the row's previous title and click
         * handler as they were.
         */
        courses?.get(position)?.let { course ->
            holder.binding.titleText.text = course.name ?: ""
            holder.itemView.clickWithInterval { itemClickListener?.invoke(position,course) }
        }
    }
       override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseListViewHolder {
           return CourseListViewHolder(HeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
       }

       override fun getItemCount(): Int {
           // A null list counts as zero rows, so the adapter shows nothing instead of failing.
           return if(courses.isNullOrEmpty())  0 else courses.size
       }

       }
