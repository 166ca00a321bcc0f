/*
 * Shows a list of grades, each row with a selected or unselected icon that toggles on tap.
 * Selections live in a sparse array keyed by row position, and each entry holds a SimpleGrade copy
 * of that row's id and name. restoreSelection fills the array from the constructor's selected list
 * by matching ids, selectAll fills every row and clearSelection empties it. Each tap reports the
 * new count through action, and getSelectedGrades reads the array back out.
 */
package app.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.SparseArrayCompat
import androidx.collection.isNotEmpty
import androidx.collection.valueIterator
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemStatusBinding
import app.home.DrawableRes2
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.SimpleGrade

class GradeSelectAdapter(
    private val data: List<GradeInfoList>,
    private val selected: List<SimpleGrade>?,
    private val action: (Int) -> Unit
) : RecyclerView.Adapter<GradeSelectAdapter.GradeViewHolder>() {

    /**
     * Keys are positions in data, so a selection stays tied to a row only while data keeps its
     * order.
     */
    private var selectedGrades = SparseArrayCompat<SimpleGrade>()

    fun clearSelection() {
        selectedGrades.clear()
    }

    /**
     * Returns a new list in ascending position order, since the sparse array iterates by sorted
     * key; the list is empty when nothing is selected.
     */
    fun getSelectedGrades(): ArrayList<SimpleGrade> {
        val arr = arrayListOf<SimpleGrade>()
        if (selectedGrades.isNotEmpty()) {
            for (gradeInfo in selectedGrades.valueIterator()) {
                arr.add(gradeInfo)
            }
        }
        return arr
    }

    inner class GradeViewHolder(val binding: ItemStatusBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * 布局
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradeViewHolder {
        val binding = ItemStatusBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GradeViewHolder(binding)
    }

    /**
     * Like clearSelection and restoreSelection, this only changes the map; icons change on the
     * next bind.
     */
    fun selectAll() {
        for (i in data.indices) {
            selectedGrades.put(i, SimpleGrade(data[i].id, data[i].name))
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * Matches by id, so a selected grade whose id appears twice in data marks both rows, and ids
     * not found in data are dropped.
     */
    fun restoreSelection() {
        if (selected.isNullOrEmpty()) return
        for (i in selected.indices) {
            for (j in data.indices) {
                if (data[j].id == selected[i].id) {
                    selectedGrades.put(j, selected[i])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: GradeViewHolder, position: Int) {
        val item = data[position]
        holder.binding.statusText.text = item.name
        //恢复选项
        if (selectedGrades.containsKey(position)) {
            holder.binding.iconView.setImageResource(DrawableRes2.ic_grade_selected)
        } else {
            holder.binding.iconView.setImageResource(DrawableRes2.ic_grade_unselected)
        }
        // The divider is hidden only on the last row.
        holder.binding.line.visibility = if (data.size - 1 == position) View.INVISIBLE else View.VISIBLE
        holder.binding.root.setOnClickListener {
            if (selectedGrades.containsKey(position)) {
                selectedGrades.remove(position)
            } else {
                selectedGrades.put(position, SimpleGrade(item.id, item.name))
            }
            action(selectedGrades.size())
            // Rebinds every row so the toggled icon is redrawn.
            notifyDataSetChanged()
        }
    }
}
