/*
 * Two flags pick the page kind. mine chooses the user's own endpoints, and playback chooses the
 * paged playback API over the cursor-based lesson API. refresh resets the cursor, the page and the
 * rows, then loads. Each load appends text rows, redraws the list and closes both the refresh and
 * the load-more states.
 */
package app.modules.living.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.module.living.viewmodel.CoversViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solrivan.utils.TimeUtil
import kotlinx.coroutines.launch

/**
 * A page of the live screens: the lessons (or playbacks) the student may watch, or only their own,
 * one row each, pulled down to refresh and pushed up for the next page (lessons after the last
 * row's id, playbacks by page number).
 */
open class LivingPageFragment(private val mine: Boolean, private val playback: Boolean) : BaseFragment() {
    private val viewModel by viewModels<CoversViewModel>()
    private val rows = ArrayList<String>()
    /**
     * Id of the last lesson loaded; null on the first request after a refresh.
     */
    private var startId: String? = null
    /**
     * Next playback page to ask for, starting at 1. It goes up only after a page arrives, so a
     * failed load asks for the same page again.
     */
    private var pageNum = 1
    private var refreshLayout: SmartRefreshLayout? = null
    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = rows.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = rows[position]
        }
    }

    /**
     * The layout is kept so that loadMore can close its spinners; it stays null until this view is
     * created.
     */
    override fun createContentView(): View = SmartRefreshLayout(requireContext()).also { layout ->
        refreshLayout = layout
        layout.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@LivingPageFragment.adapter
        })
        layout.setOnRefreshListener { refresh() }
        layout.setOnLoadMoreListener { loadMore() }
    }

    override fun initView(view: View) = refresh()

    fun refresh() {
        startId = null
        pageNum = 1
        // The old rows are dropped before the request, so a refresh that fails leaves no rows.
        rows.clear()
        loadMore()
    }

    private fun loadMore() {
        viewModel.viewModelScope.launch {
            var more = false
            if (playback) {
                viewModel.request { if (mine) getMyPlaybackList(pageNum, PAGE_SIZE) else getPlaybackList(pageNum, PAGE_SIZE) }?.let { page ->
                    page.list.orEmpty().forEach { rows.add("${it.title}  ${it.createTime}  ${it.teacherName}") }
                    // A missing hasNextPage counts as no further pages.
                    more = page.hasNextPage == true
                    pageNum++
                }
            } else {
                viewModel.request { if (mine) getMyLiveList(startId, PAGE_SIZE) else getLiveList(startId, PAGE_SIZE) }?.let { lessons ->
                    lessons.forEach { rows.add("${it.title}  ${it.startDate} ${hm(it.startTime)}-${hm(it.endTime)}  ${it.teacherName}") }
                    // An empty page keeps the old cursor, so a later load asks from the same
                    // place.
                    startId = lessons.lastOrNull()?.id ?: startId
                    // A full page means there may be more. For example, 18 rows set more, while 5
                    // rows mark the end.
                    more = lessons.size >= PAGE_SIZE
                }
            }
            adapter.notifyDataSetChanged()
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            // This also runs after a failed load, where more stays false, so a failure switches
            // load-more off as well.
            refreshLayout?.setNoMoreData(!more)
        }
    }

    private fun hm(time: Long) = TimeUtil.FormatTime(time, "HH:mm")

    companion object {
        const val PAGE_SIZE = 18
    }
}

class LiveListFragment : LivingPageFragment(false, false)

class PlaybackFragment : LivingPageFragment(false, true)

class MyLiveListFragment : LivingPageFragment(true, false)

class MyPlaybackFragment : LivingPageFragment(true, true)
