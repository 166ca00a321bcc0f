/*
 * Lists exam results from the given ArrayList, one CountersBinding row per entry showing the exam
 * name and score. It keeps no state beyond that list and handles no clicks.
 */
package app.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.CountersBinding
import com.solrivan.common.bean.ExamStatistics

class ExamStatisticsAdapter(private val data: ArrayList<ExamStatistics>) :
    RecyclerView.Adapter<ExamStatisticsAdapter.ExamStatisticsViewHolder>() {
    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamStatisticsViewHolder {
        val binding =
            CountersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExamStatisticsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExamStatisticsViewHolder, position: Int) {
        holder.bind(data[position])
    }


    inner class ExamStatisticsViewHolder(private val binding: CountersBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: ExamStatistics) {
            binding.examNameText.text = item.examName
            // The template turns score into its string form, so the value is shown as text rather
            // than handed to setText as an Int, which would be read as a resource id.
            binding.scoreText.text = "${item.score}"

        }
    }

}
