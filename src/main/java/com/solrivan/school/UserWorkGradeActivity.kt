/*
 * Shows a work item's requirement, times, title and images, taken from the "bean" extra, above a
 * paged list of grade entries loaded through WorkViewModel. onCreate fills the header and the
 * image grid, and creates the model, dialog and grade adapter. It starts the first load with an
 * empty cursor and registers refresh and load-more handlers. observeViewModel appends each
 * delivered page to gradeList, which GradeAdapter displays, and switches between the list and an
 * empty view. Errors and exceptions arrive on LiveEventBus and close the dialog and refresh
 * indicators.
 */
package com.solrivan.school

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.adapter.ImageGridAdapter
import app.adapter2.GradeAdapter
import app.base.ThemedActivity
import app.homework.WorkViewModel
import app.ids.ColorRes
import app.ids.DrawableRes2
import app.ids.LayoutIds
import app.ids.StringRes2
import app.ids.ViewIds
import app.ui.binding.RefreshListBaseBinding
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.bean.WorkGradeList
import com.solrivan.school.bean.WorkList
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil

class UserWorkGradeActivity : ThemedActivity() {

    /**
     * Shared with GradeAdapter; a refresh empties it and each delivered page is appended, so it
     * holds every page loaded since the last refresh.
     */
    private val gradeList = ArrayList<WorkGradeList>()
    private lateinit var model: WorkViewModel

    private lateinit var binding: RefreshListBaseBinding

    private var workGradeAdapter: GradeAdapter? = null

    private var emptyView: View? = null

    private var imageAdapter: ImageGridAdapter? = null

    /**
     * Every image URL of the work item; onRetryClick hands this full list to the image adapter.
     */
    private val urls = ArrayList<String>()
    /**
     * Three columns across the screen width minus 80dp, e.g. 1080px at 3x density gives (1080 -
     * 240) / 3 = 280.
     */
    private val itemWidth: Int by lazy { (ScreenUtil.getScreenWidth(this) - ScreenUtil.dp2px(this, 80f)) / 3 }
    /**
     * Height is 130% of the width with integer division, e.g. 280 gives 364.
     */
    private val itemHeight: Int by lazy { computeItemWidth * 130 / 100 }

    private lateinit var loadingDialog: LoadingDialog

    /**
     * These getters return the lazy values, which are computed on first read during onCreate.
     */
    private val computeItemHeight: Int
        get() = itemHeight

    private val computeItemWidth: Int
        get() = itemWidth

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * The count view hides itself and the adapter switches to the full list, so every image shows
     * and the view cannot be tapped again.
     */
    fun onRetryClick(view: View) {
        view.setVisibility(View.GONE)
        imageAdapter?.updateData(urls)
    }

    /**
     * The stub is inflated only on the first call; emptyView keeps the inflated view for later
     * calls.
     */
    private fun showEmptyState() {
        binding.gridView.setVisibility(View.GONE)
        if (emptyView == null)
            emptyView = binding.emptyStub.viewStub?.inflate()
        emptyView?.setVisibility(View.VISIBLE)
        emptyView?.findViewById<ImageView>(ViewIds.iv_empty)?.setImageResource(DrawableRes2.ic_empty)
        emptyView?.findViewById<TextView>(ViewIds.tv_empty)?.setText(getString(StringRes2.grade_empty))
    }

    /**
     * An exception only resets the loading UI; its data is ignored and no message is shown.
     */
    private fun onRequestException(data: Any?) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun onRequestError(error: Any?) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()

        // An error whose string form is empty resets the UI without a toast.
        if (error.toString().length > 0) {
            ToastUtil.showText(this, error.toString())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.user_work_grade)

        binding.headerBinding.root.setBackgroundColor(ContextCompat.getColor(this, ColorRes.header_background))

        binding.headerBinding.button.setOnClickListener { onBackClick(it) }

        // Put by the detail and comment screens under the key "bean".
        val workBean = intent.extras?.getParcelable<WorkList>("bean")

        binding.actionText.text = workBean?.requirement
        // Both times are set only when createTime is non-empty; the deadline is shown as stored,
        // without formatting.
        if (workBean != null && !workBean.createTime.isNullOrEmpty()) {
            binding.nameText.text = getString(
                StringRes2.publish_time,
                TimeUtil.FormatTime(
                    workBean.createTime,
                    "yyyy.MM.dd HH:mm"
                )
            )
            binding.dateText.text = getString(StringRes2.deadline_time, workBean.deadline)
        }
        binding.statusText.text = workBean?.title
        binding.headerBinding.titleText.text = workBean?.title

        // Requires the bean and its urls to be non-null, or the !! throws.
        urls.addAll(workBean?.urls!!)
        // with more than three images only the first three are shown until the count view is tapped
        if (!workBean!!.urls.isNullOrEmpty() && workBean.urls?.size!! > 3) {
            binding.countText.setVisibility(View.VISIBLE)
            val urlsTemp = ArrayList<String>()
            // E.g. with 5 URLs, only the first three go to the grid, while the full list is also
            // passed as imageUrls.
            urlsTemp.addAll(urls.subList(0, 3))
            imageAdapter = workBean.urls?.let {
                ImageGridAdapter(
                    urlsTemp,
                    computeItemWidth,
                    computeItemHeight,
                    imageUrls = it
                )
            }
        } else {
            // With three or fewer images the adapter gets urls itself, and the count view is
            // hidden.
            imageAdapter = workBean.urls?.let {
                ImageGridAdapter(
                    urls,
                    computeItemWidth,
                    computeItemHeight
                )
            }
            binding.countText.setVisibility(View.GONE)
        }
        // listView holds the images; gridView holds the grade entries.
        binding.listView.adapter = imageAdapter
        binding.countText.setOnClickListener { onRetryClick(it) }

        model = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
            .get(WorkViewModel::class.java)

        loadingDialog = LoadingDialog(this)
        workGradeAdapter = GradeAdapter(gradeList)
        binding.gridView.setAdapter(workGradeAdapter)

        // The first page uses an empty cursor; without an id no request is made and no dialog is
        // shown.
        workBean.id?.let {
            loadingDialog.showPopupWindow()
            model!!.loadWorkDetail(it, "")
        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // The list is cleared before reloading so the new first page is not appended to
                // the old entries.
                gradeList.clear()
                workGradeAdapter?.notifyDataSetChanged()
                workBean.id?.let {
                    loadingDialog.showPopupWindow()
                    model!!.loadWorkDetail(it, "")
                }
            }

            override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
                // With nothing loaded there is no cursor, so the indicator just stops.
                if (gradeList.isEmpty()) {
                    refreshLayout.finishLoadMore()
                    return
                }
                // E.g. with 18 entries loaded, the cursor is gradeList[17].workId.
                workBean.id?.let {
                    loadingDialog.showPopupWindow()
                    // the next page starts after the last loaded entry
                    gradeList[gradeList.size - 1].workId?.let { it1 ->
                        model!!.loadWorkDetail(
                            it,
                            it1
                        )
                    }
                }
            }

        })

        observeViewModel()
    }

    private fun observeViewModel() {
        val workDetail = model?.workDetail
        // Each emission is one page, appended to the entries already loaded.
        workDetail!!.observe(this) {
            loadingDialog.dismiss()
            binding.refreshLayout.finishRefresh()
            // a page shorter than 18 entries is the last one
            if (it.size < 18) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // Turns load-more back on after a refresh that follows a final short page.
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            gradeList.addAll(it)
            workGradeAdapter?.notifyDataSetChanged()

            // The empty view shows only when no entries are loaded at all; a short later page
            // keeps the list visible.
            if (gradeList.size == 0) {
                showEmptyState()
            } else {
                binding.gridView.setVisibility(View.VISIBLE)
                emptyView?.setVisibility(View.GONE)
            }
        }

        // These are global bus keys, so any error or exception posted under them reaches this
        // screen while it is active.
        LiveEventBus.get("error_request").observe(this) {
            onRequestError(it)
        }
        LiveEventBus.get("exception_request").observe(this) {
            onRequestException(it)
        }
    }
}
