/*
 * Shows the user's browse history as date-grouped records in a paged list, with two tabs that
 * select record type 1 or 2. Every request goes through fetchRecords, which stores the type and a
 * lastUpdateTime cursor and then asks RecordViewModel for data. The records LiveData observer then
 * either replaces the list (cursor 0) or appends to it, merging a group that continues the
 * previous page's last date. Pull-to-refresh resets the cursor to 0, and load-more reuses the
 * cursor taken from the last item received. A loading dialog is shown for each request and is
 * dismissed by the observer or by the error and exception bus events.
 */
package com.solrivan.common

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BrowseRecordAdapter
import app.base.ThemedActivity
import app.viewmodel2.RecordViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import calendar.ColorRes
import calendar.DrawableIds
import calendar.LayoutRes
import calendar.StringResExtra
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.ListBrowseRecordBean
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.ToastUtil
import app.databinding2.RefreshListBinding2
import ext.ViewClickUtil
import com.ethanhua.skeleton.Skeleton as ActivityAbsenceSearchListBinding
import com.ethanhua.skeleton.SkeletonScreen as FilterCategoryViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CommonBrowseHistoryActivity : ThemedActivity() {
    private val viewModel: RecordViewModel by viewModels()

    private val binding: RefreshListBinding2 by lazy {
        RefreshListBinding2.inflate(layoutInflater)
    }

    /**
     * Backing list shared with the adapter by reference, so each change must be followed by
     * notifyDataSetChanged; each element is a date group holding its own browseRecordResponseList.
     */
    private val records = ArrayList<ListBrowseRecordBean>()

    private val adapter by lazy {
        BrowseRecordAdapter(this, records)
    }


    /**
     * Record type of the current request, 1 for the first tab and 2 for the second; refresh and
     * load-more reuse it.
     */
    private var browseType = 1
    /**
     * Paging cursor: 0 means the next response replaces the list, otherwise it is the updateTime
     * of the last item loaded so far.
     */
    private var lastUpdateTime = 0L

    var exposureHelper: FilterCategoryViewModel? = null

    private fun observeRecords() {
        // The first request uses type 1 and cursor 0, so its response is handled as a refresh.
        fetchRecords(browseType, lastUpdateTime)

        viewModel.records.observe(this) {

            loadingDialog.dismiss()

            // 如果是刷新，清空已有记录
            if (lastUpdateTime == 0L) {
                // An empty refresh result hides the refresh layout, and a non-empty one shows it
                // again.
                binding.refresh.visibility =
                    if (it.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                records.clear()
            }

            // An empty page ends processing here; the empty view appears only if nothing is loaded
            // at all, so an empty load-more keeps the existing list on screen.
            if (it.isEmpty()) {
                binding.emptyConstraintLayout.visibility =
                    if (records.isEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                adapter.notifyDataSetChanged()
                return@observe
            }

            // 记录最后一条记录的更新时间到lastUpdateTime，用于加载更多
            it[it.lastIndex].browseRecordResponseList?.run {
                // The cursor moves only when the last group has items; if its list is null or
                // empty, lastUpdateTime keeps its old value and the next load-more sends the same
                // cursor again.
                if (isNotEmpty()) {
                    lastUpdateTime = this[lastIndex].updateTime
                }
            }

            if (records.isEmpty()) {
                records.addAll(it)
            } else {
                // 重点，第一条数据与最后一条记录相同的处理
                if (records[records.lastIndex].createDate == it[0].createDate) {
                    // Pages can split a day: with existing groups for d1 and d2 and a new page of
                    // d2 and d3, the new d2 items are appended to the existing d2 group and only
                    // the d3 group is added, so one date never appears as two groups.
                    records[records.lastIndex].browseRecordResponseList!!
                        .addAll(it[0].browseRecordResponseList!!)
                    // Index 0 is skipped because its items were already merged above.
                    it.forEachIndexed { index, _ ->
                        if (index != 0) {
                            records.add(it[index])
                        }
                    }
                } else {
                    records.addAll(it)
                }
            }

            adapter.notifyDataSetChanged()

            binding.emptyConstraintLayout.visibility =
                if (records.isEmpty()) View.VISIBLE else View.GONE

        }

        // Failed or thrown requests arrive through the event bus rather than the records LiveData,
        // so these handlers are what dismiss the dialog when no data comes back.
        LiveEventBus.get("error_request").observe(this, Observer<Any> { onRequestError(this, it) })
        LiveEventBus.get("exception_request").observe(this, Observer<Any> { onExceptionRequest(this, it) })


    }

    private fun onRequestError(activity: CommonBrowseHistoryActivity, obj: Any) {
        activity.loadingDialog.dismiss()
        // Only a non-empty message is shown as a toast.
        if (obj.toString().isNotEmpty()) {
            ToastUtil.showText(activity, obj.toString())
        }
    }

    private fun onExceptionRequest(activity: CommonBrowseHistoryActivity, obj: Any) {
        activity.loadingDialog.dismiss()
    }

    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        binding.topBack.backButton.setOnClickListener {
            onBackClicked(this, it)
        }
        binding.topBack.titleText.text = getString(StringResExtra.BROWSE_HISTORY_TITLE)

        observeRecords()

        // The result of show() is kept in exposureHelper; it is bound to the same recyclerView and
        // adapter as the list.
        exposureHelper = ActivityAbsenceSearchListBinding
            .bind(binding.recyclerView)
            .adapter(adapter)
            .load(LayoutRes.EXPOSURE_ITEM)
            .show()

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = layoutManager

        // Tab switch: resets the cursor to 0 with type 1, clears the visible list at once and
        // shows the dialog until the response or an error arrives; the second tab below does the
        // same with type 2 and swapped styling.
        ViewClickUtil.singleClick(binding.browsHistoryPic) {

            fetchRecords(1, 0L)

            records.clear()
            adapter.notifyDataSetChanged()
            loadingDialog.show()

            binding.browsHistoryVideo.setBackgroundResource(DrawableIds.DRAWABLE_UNSELECTED)
            binding.browsHistoryPic.setBackgroundResource(DrawableIds.DRAWABLE_SELECTED)

            binding.browsHistoryPic.setTextColor(ContextCompat.getColor(this, ColorRes.COLOR_SELECTED))
            binding.browsHistoryVideo.setTextColor(ContextCompat.getColor(this, ColorRes.COLOR_UNSELECTED))

        }

        ViewClickUtil.singleClick(binding.browsHistoryVideo) {

            fetchRecords(2, 0L)

            records.clear()
            adapter.notifyDataSetChanged()
            loadingDialog.show()

            binding.browsHistoryVideo.setBackgroundResource(DrawableIds.DRAWABLE_SELECTED)
            binding.browsHistoryPic.setBackgroundResource(DrawableIds.DRAWABLE_UNSELECTED)

            binding.browsHistoryPic.setTextColor(ContextCompat.getColor(this, ColorRes.COLOR_UNSELECTED))
            binding.browsHistoryVideo.setTextColor(ContextCompat.getColor(this, ColorRes.COLOR_SELECTED))

        }

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            // 下拉刷新操作，即lastUpdateTime为0处理，相当于第一次请求
            override fun onRefresh(refreshLayout: RefreshLayout) {
                lastUpdateTime = 0L
                fetchRecords(browseType, lastUpdateTime)
                loadingDialog.show()
                // The refresh spinner is closed right away, and the loading dialog shows progress
                // instead.
                binding.refresh.finishRefresh()
            }

            // 加载更多，即根据记录的lastUpdateTime继续请求
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                fetchRecords(browseType, lastUpdateTime)
                loadingDialog.show()
                binding.refresh.finishLoadMore()
            }

        })

    }

    private fun onBackClicked(activity: CommonBrowseHistoryActivity, view: View) {
        activity.finish()
    }

    /**
     * Writes browseType and lastUpdateTime before requesting, because the records observer reads
     * lastUpdateTime to decide between replacing and appending.
     */
    private fun fetchRecords(
        type: Int,
        refreshLastUpdateTime: Long
    ) {
        browseType = type
        lastUpdateTime = refreshLastUpdateTime
        // A zero cursor is sent as null; for example, type 2 with cursor 0 calls
        // viewModel.fetchRecords(2, null), while a cursor of 1700 calls viewModel.fetchRecords(2,
        // 1700).
        val sinceUpdateTime = if (lastUpdateTime == 0L) null else lastUpdateTime
        viewModel.fetchRecords(type, sinceUpdateTime)
    }

}
