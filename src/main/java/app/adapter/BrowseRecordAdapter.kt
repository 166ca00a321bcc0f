/*
 * Shows browse records as dated groups: each outer row shows a record's createDate and, beneath
 * it, a nested three-column grid of that record's items drawn by BrowserImageAdapter. The context
 * passed in is used to build the nested layout manager and adapter.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.RecyclerTextBinding
import com.solrivan.common.bean.ListBrowseRecordBean

class BrowseRecordAdapter(
    private val context: Context,
    private val listBrowseRecord: List<ListBrowseRecordBean>
) : RecyclerView.Adapter<BrowseRecordAdapter.BrowseRecordViewHolder>() {
    override fun getItemCount(): Int = listBrowseRecord.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrowseRecordViewHolder {
        val binding =
            RecyclerTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrowseRecordViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BrowseRecordViewHolder, position: Int) {
        holder.bind(listBrowseRecord[position])
    }


    inner class BrowseRecordViewHolder(viewBinding: RecyclerTextBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        var binding: RecyclerTextBinding = viewBinding

        fun bind(record: ListBrowseRecordBean) {
            binding.textView.text = record.createDate
            // A record with a null or empty list skips the grid setup and leaves the nested
            // RecyclerView as it is.
            if (!record.browseRecordResponseList.isNullOrEmpty()) {
                // A new three-column grid and a new adapter are made on every bind; for example, 7
                // items lay out as rows of 3, 3 and 1.
                val layoutManager = GridLayoutManager(context, 3)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                val adapter = BrowserImageAdapter(context, record.browseRecordResponseList!!)
                binding.recyclerView.layoutManager = layoutManager
                binding.recyclerView.adapter = adapter
            }

        }
    }

}
