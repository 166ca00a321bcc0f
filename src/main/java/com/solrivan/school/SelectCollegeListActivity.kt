/*
 * Lets the user pick a college by province and returns the choice as JSON. On create it loads the
 * province list, and the first province's colleges then load automatically. Tapping another
 * province or pulling to refresh clears the college list and restarts at page 1. Load more
 * requests the current page, and the college observer advances page only when a non-empty batch
 * arrives. Errors from the shared request buses close the loading dialog and stop the refresh
 * spinners. Confirm returns the selected college as JSON under "data".
 */
package com.solrivan.school

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import app.adapter2.CollegeAdapter
import app.adapter2.ProvinceAdapter
import app.base.ThemedActivity
import app.ui.binding.RecyclerRefreshBinding
import app.homework.SchoolViewModel
import app.ids.ColorRes
import app.ids.StringRes2

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.bean.Flow
import com.solrivan.utils.ToastUtil

class SelectCollegeListActivity : ThemedActivity(), OnRefreshListener, OnLoadMoreListener {
    private val binding by lazy { RecyclerRefreshBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SchoolViewModel>()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val provinceList by lazy { ArrayList<Flow.ProvinceListBean>() }
    private val provinceAdapter by lazy { ProvinceAdapter(provinceList, false) }
    private val collegeList by lazy { ArrayList<Flow.SchoolListBean>() }
    private val colegeAdapter by lazy { CollegeAdapter(collegeList) }
    /**
     * Next page to request for provinceId; it is incremented only after a non-empty college batch
     * is appended, and reset to 1 on province change or refresh.
     */
    private var page = 1
    /**
     * Stays empty until the first province arrives; every college request uses it.
     */
    private var provinceId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.headerBar.backButton.setOnClickListener { onBackClick(it) }
        binding.headerBar.titleText.text = getString(StringRes2.selectCollegeTitle)
        binding.headerBar.actionText.text = resources.getString(StringRes2.confirm)
        binding.headerBar.actionText.setTextColor(ContextCompat.getColor(this, ColorRes.actionText))
        binding.headerBar.actionText.setOnClickListener { onConfirmClick(it) }
        binding.secondList.adapter = provinceAdapter
        binding.listView.adapter = colegeAdapter
        loadingDialog.showPopupWindow()
        viewModel.streamMajors("1")
        val observer =
            Observer<List<Flow.ProvinceListBean>> { list ->
                loadingDialog.dismiss()
                provinceList.addAll(list)
                provinceAdapter.notifyDataSetChanged()
                // With provinces present, the first one is auto-selected and its page 1 is
                // requested; an empty list leaves the college list empty and provinceId blank.
                if (list.isNotEmpty()) {
                    loadingDialog.showPopupWindow()
                    provinceId = list[0].provinceId!!
                    viewModel.streamSpecialtyScores(list[0].provinceId!!, page)
                }
            }
        viewModel.getSpecialtyList().observe(this, observer)
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        val observer2 =
            Observer<List<Flow.SchoolListBean>> { list ->
                loadingDialog.dismiss()
                // An empty batch leaves page unchanged, so the next load more asks for the same
                // page again.
                if (list.isNotEmpty()){
                    page++
                    collegeList.addAll(list)
                    colegeAdapter.notifyDataSetChanged()
                }
            }
        viewModel.getDomainImage().observe(this, observer2)
        // Switching province drops the selection and the old rows before requesting page 1, so
        // selectedPosition never indexes into another province's list.
        provinceAdapter.clickListener = {
            loadingDialog.showPopupWindow()
            provinceId = it.provinceId!!
            page = 1
            colegeAdapter.selectedPosition = -1
            collegeList.clear()
            colegeAdapter.notifyDataSetChanged()
            viewModel.streamSpecialtyScores(provinceId, page)
        }
        // error_request carries the message that respConvert posts for non-"2000" codes.
        LiveEventBus.get<String>("error_request").observe(this,this::onRequestError)
        LiveEventBus.get<String>("exception_request").observe(this,this::onRequestException)
    }
    fun onBackClick(view: View) {
        finish()
    }

    fun onConfirmClick(view: View) {
        if (colegeAdapter.selectedPosition == -1) {
            ToastUtil.showText(this, StringRes2.selectCollegeHint)
        } else {
            // Guards against a selection index beyond the current list; in that case the tap does
            // nothing.
            if (collegeList.size > colegeAdapter.selectedPosition) {
                val data = Intent()
                data.putExtra(
                    "data",
                    Gson().toJson(collegeList[colegeAdapter.selectedPosition])
                )
                // -1 is Activity.RESULT_OK.
                setResult(-1, data)
                finish()
            }
        }
    }

    fun onRequestError(message: String) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // An empty message only closes the spinners, with no toast.
        if (message.isNotEmpty()) {
            ToastUtil.showText(this, message)
        }
    }

    fun onRequestException(error: String?) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    // pull to refresh: reload the first page of the current province
    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // The spinner stops at once instead of waiting for the response, and no loading dialog is
        // shown here.
        binding.refreshLayout.finishRefresh()
        page = 1
        colegeAdapter.selectedPosition = -1
        collegeList.clear()
        colegeAdapter.notifyDataSetChanged()
        viewModel.streamSpecialtyScores(provinceId, page)
    }

    // load the next page of the current province
    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        binding.refreshLayout.finishLoadMore()
        // Requests the page kept by the college observer, which is one past the last non-empty
        // batch.
        viewModel.streamSpecialtyScores(provinceId, page)
    }

}
