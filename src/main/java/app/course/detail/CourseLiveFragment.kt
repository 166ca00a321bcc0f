/*
 * Pages through live course entries for one live session and class. initView requests the first
 * page from LiveClassViewModel.startLive and observes joinLiveData, appending each batch to the
 * adapter and keeping the last item's id in lastCourseId as the cursor. Load-more sends that
 * cursor, while refresh clears the list and asks for the first page again.
 */
package app.course.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter2.LiveCourseAdapter
import app.base.BaseFragment
import app.live.LiveClassViewModel
import app.ui.binding.ItemHeaderBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solrivan.school.bean.CourseLive
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CourseLiveFragment : BaseFragment() {

    /**
     * A missing argument yields an empty string, not null.
     */
    private val liveId by lazy {
        arguments?.getString("LIVE_ID").orEmpty()
    }

    private val classId by lazy {
        arguments?.getString("CLASS_ID").orEmpty()
    }

    private val adapter by lazy { LiveCourseAdapter() }
    private val layoutManager by lazy { LinearLayoutManager(requireContext()) }

    private val binding by lazy {
        ItemHeaderBinding.inflate(layoutInflater).apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    private val viewModel by viewModels<LiveClassViewModel>()
    /**
     * Stays empty until a non-empty batch arrives, so a load-more before then sends an empty
     * cursor.
     */
    private var lastCourseId = ""

    companion object {
        fun newInstance(liveId: String?, classId: String?): CourseLiveFragment =
            CourseLiveFragment().apply {
                arguments = Bundle().apply {
                    putString("LIVE_ID", liveId)
                    putString("CLASS_ID", classId)
                }
            }
    }

    override fun createContentView(): View = binding.root

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(rootView: View) {
        if (liveId != null) {
            viewModel.startLive(liveId!!, type = 2, classId = classId)
        }
        viewModel.joinLiveData.observe(this) { list: List<CourseLive>? ->
            if (list == null) return@observe
            if (list.isNotEmpty()) {
                // With a batch of three items, the cursor becomes the third item's id; a null id
                // throws.
                val id = list[list.lastIndex].id
                lastCourseId = id!!
                adapter.items.addAll(list)
            }
            adapter.notifyDataSetChanged()
            // An empty batch still reaches this line, so the empty view follows the total item
            // count rather than the size of the latest batch.
            binding.courseEmptyViewLayout.visibility = if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                viewModel.startLive(liveId!!, type = 2, classId = classId)
                // Both finish calls run right after the request is sent, so the indicator stops
                // before the results reach the observer.
                binding.refreshLayout.finishRefresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.startLive(liveId!!, courseId = lastCourseId, type = 2, classId = classId)
                binding.refreshLayout.finishLoadMore()
            }
        })
    }
}
