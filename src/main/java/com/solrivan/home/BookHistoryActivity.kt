/*
 * Shows a paged list of study records grouped by day, loading them through ResourceViewModel and
 * merging each page into the histories list, which the adapter reads directly. onCreate sets up
 * the toolbar, a calendar button that picks a date filter through calendarLauncher, and
 * pull-to-refresh and load-more, then starts the first load. Each examListData result ends the
 * refresh state, decides whether more pages remain, and appends or merges the page before
 * redrawing. Error events from LiveEventBus only stop the loading indicators. The optional
 * calendarTime filter goes with every refresh and later page.
 */
package com.solrivan.home

import com.solrivan.common.CommonCalendarImageActivity
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat

import app.base.ThemedActivity
import app.category.ResourceViewModel
import app.databinding.RefreshBinding
import app.home.adapter.BookHistoryAdapter

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.bean.BookHistory
import com.solrivan.utils.ToastUtil

import extension.clickWithTrigger

import com.scwang.smart.refresh.layout.api.RefreshLayout

class BookHistoryActivity : ThemedActivity() {

    private val binding by lazy { RefreshBinding.inflate(layoutInflater) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    private lateinit var calendar: ImageView

    //data
    private val viewModel: ResourceViewModel by viewModels()
    /**
     * Null means no date filter. It is set only from the calendar result, where a blank value is
     * turned into null.
     */
    private var calendarTime: String? = null
    /**
     * The adapter is given this same list instance, so the screen updates by changing the list and
     * then calling notifyDataSetChanged. Each element is one day with its entries in list.
     */
    private val histories = arrayListOf<BookHistory>()
    private val adapter: BookHistoryAdapter by lazy {
        // Tapping an entry opens BookDetailActivity with the entry's classify id, resource id and
        // platform flag as extras.
        BookHistoryAdapter(this, histories) {
            val bundle = Bundle().apply {
                putInt("category_id", it.topClassifyId)
                putString("bean_id", it.resourceId)
                putInt("weike", it.platformFlag)
            }
            val intent = Intent(this, BookDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.include.backView.setOnClickListener { onBackClick(it) }
        binding.include.titleView.text = getString(R.string.go_to_study)
        calendar = binding.include.commonIvRight
        calendar.setImageResource(R.drawable.icon_calendar)
        val padding = resources.getDimension(R.dimen.dps_12).toInt()
        calendar.setPadding(padding, padding, 0, padding)
        ImageViewCompat.setImageTintList(
            calendar,
            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_323166))
        )
        calendar.clickWithTrigger {
            val intent = Intent(this, CommonCalendarImageActivity::class.java)
            calendarLauncher.launch(intent)
        }
        binding.recyclerView.adapter = adapter
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing before the request makes the next result take the histories.size == 0
                // branch, so it replaces the content instead of merging into it.
                histories.clear()
                adapter.notifyDataSetChanged()
                viewModel.loadExams(calendarTime)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (histories.size > 0) {
                    // The updateTime of the last entry of the last shown day is sent as the paging
                    // cursor for the next page.
                    val beans = histories[histories.size - 1].list
                    val date = beans[beans.size - 1].updateTime
                    viewModel.loadExams(calendarTime, date)
                }
            }
        })

        //data
        loadingDialog.showLoading()
        // The first load has no date filter. The loading dialog is dismissed by the first result
        // or by an error event.
        viewModel.loadExams()
        observeData()
    }

    private fun observeData() {
        LiveEventBus.get("error_request").observe(this) {
            onErrorRequest(it)
        }
        LiveEventBus.get("exception_request").observe(this) {
            onExceptionRequest(it)
        }
        viewModel.examListData.observe(this) { data ->
            loadingDialog.dismissLoading()
            binding.refresh.finishRefresh()
            // A null or empty page ends paging.
            if (data.isNullOrEmpty()) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                var size = 0
                data.forEach {
                    size += it.list.size
                }
                // Entries are counted across all days of the page, and fewer than 18 is treated as
                // the last page. For example, days of 10 and 5 entries give 15, so paging stops.
                // Days of 10 and 8 give 18, so load-more finishes normally.
                if (size < 18) {
                    binding.refresh.setNoMoreData(true)
                } else {
                    binding.refresh.finishLoadMore()
                }
            }
            //data
            if (histories.size == 0) {
                // This runs on the first load or after a reset, when the page becomes the whole
                // list.
                histories.addAll(data)
            } else {
                if (!data.isNullOrEmpty()) {
                    // the new page continues the last shown day: merge its entries into that day
                    if (histories[histories.size - 1].date == data[0].date) {
                        // The last day is rebuilt with the combined entries. For example, a shown
                        // day of 6 entries plus a page starting on the same date with 4 gives one
                        // day of 10. The page's other days are then appended after it.
                        val beans = histories[histories.size - 1].list.toMutableList()
                        beans.addAll(data[0].list)
                        histories[histories.size - 1] =
                            BookHistory(histories[histories.size - 1].date, beans)
                        if (data.size > 1) {
                            histories.addAll(
                                data.subList(
                                    1,
                                    data.size
                                )
                            )
                        }
                    } else {
                        histories.addAll(data)
                    }
                }
            }

            //update ui
            if (histories.size == 0 || histories[0].list.isEmpty()) {
                // The empty view also appears when the first day has no entries, even if later
                // days exist.
                showEmptyView()
            } else {
                binding.refresh.visibility = View.VISIBLE
                binding.viewStub.root?.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun onErrorRequest(value: Any?) {
        loadingDialog.dismissLoading()
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
        // A toast is shown only when the error value has text.
        if (value.toString().isNotEmpty()) {
            ToastUtil.showText(this, value.toString())
        }
    }

    private fun onExceptionRequest(value: Any?) {
        loadingDialog.dismissLoading()
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * The launcher is registered as a property initializer, so registration happens before the
     * activity starts, as the Activity Result API requires.
     */
    private val calendarLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // 重置数据
                histories.clear()
                // Clearing here makes the result of the new query replace the list rather than
                // merge with it.
                adapter.notifyDataSetChanged()
                // 设置日期和刷新
                calendarTime =
                    if (result.data?.hasExtra("calendar_time") == true) {
                        result.data?.getStringExtra("calendar_time")
                    } else {
                        null
                    }
                // An empty extra is treated the same as a missing one, so the filter is dropped.
                if (calendarTime.isNullOrEmpty()) {
                    calendarTime = null
                }
                // This clears a no-more-data state left by the previous query, so load-more works
                // again for the new date.
                binding.refresh.setNoMoreData(false)
                viewModel.loadExams(calendarTime)
            }
        }

    private fun showEmptyView() {
        binding.refresh.visibility = View.GONE
        // Making the stub visible inflates it the first time. Later calls find viewStub null and
        // rely on root.
        binding.viewStub.viewStub?.visibility = View.VISIBLE
        binding.viewStub.root?.findViewById<ImageView>(R.id.stub_image)
            ?.setImageResource(R.drawable.icon_no_data)

        binding.viewStub.root?.findViewById<TextView>(R.id.stub_msg)
            ?.text = getString(R.string.no_learning_record)
        binding.viewStub.root?.visibility = View.VISIBLE
    }
}
