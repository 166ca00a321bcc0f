/*
 * Shows a paged feed of class dynamics for one of the user's classes, with pull-to-refresh,
 * load-more and a bottom popup for switching class. Startup asks the view model for the class
 * list. Its observer picks the first class and calls requestData, and the feed observer appends
 * each page to the list the adapter shows. The lastId cursor is shared by refresh, load-more and
 * class switching: resetting it to null makes the next response replace the list instead of
 * extending it. The loading dialog is shown per feed request and dismissed by the feed observer or
 * by the error and exception bus handlers.
 */
package com.solrivan.school

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClassDynamicAdapter
import app.adapter.ClassInfoAdapter2
import app.base.ThemedActivity
import app.binding.ListBaseBinding
import app.ids.StringRes2
import app.ui.binding.ListToolbarBaseBinding
import extension.clickWithTrigger as singleClick
import app.viewmodel2.CategoryViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import calendar.StringResExtra
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.ClassInfo
import com.solrivan.common.bean.QueryClassDynamicBean
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.ToastUtil

@Route(path = "/school/classDynamic")
class UserClassDynamicActivity : ThemedActivity(), OnRefreshListener,
    OnLoadMoreListener {
    private val binding by lazy {
        ListToolbarBaseBinding.inflate(layoutInflater)
    }

    private val classDynamicList = ArrayList<QueryClassDynamicBean>()
    /**
     * The adapter holds the same classDynamicList instance, so changing that list and then
     * notifying the adapter updates the screen.
     */
    private val adapter by lazy {
        ClassDynamicAdapter(
            classDynamicList, this
        )
    }

    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    private val viewModel by viewModels<CategoryViewModel>()

    private lateinit var classId: String
    private lateinit var className: String
    /**
     * Filled from the class-list observer; the popup and the selected class both index into it.
     */
    private var dataClass = ArrayList<ClassInfo>()

    // Id of the last loaded item, used as the paging cursor; null requests the first page
    private var lastId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.include.backView.setOnClickListener {
            finish()
        }

        binding.include.titleText.text = getString(
            StringRes2.title_class_dynamic
        )

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        observeViewModel()
        binding.include.chooseView.setOnClickListener {
            showClassPopup(it)
        }
        // Starts the chain that leads to the feed: the class-list result selects a class, which
        // then triggers the first feed request.
        viewModel.getList()
    }

    private fun observeViewModel() {
        // Request failures arrive through the app-wide event bus rather than the view model, so
        // each handler also has to close the loading dialog.
        LiveEventBus.get("error_request").observe(this) {
            showErrorRequest(it)
        }
        LiveEventBus.get("exception_request").observe(this) {
            showExceptionRequest(it)
        }
        viewModel.classListData.observe(this) {
            loadingDialog.dismiss()
            dataClass.addAll(it)
            // An empty list stops here; otherwise the first class becomes the selected one.
            if (it.isEmpty()) return@observe
            classId = it[0].id
            className = it[0].name
            // The triangle shows only when there is more than one class, the same case in which
            // showClassPopup opens.
            binding.include.ivTriangle.visibility = if (it.size > 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.include.titleText.text =
                getString(StringRes2.title_class_dynamic_format, className)
            requestData()
        }
        viewModel.listData.observe(this) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss()
            }
            // The empty view shows only when this response is empty and nothing is loaded yet, so
            // an empty later page keeps the existing items visible.
            val isEmptyList = it.isEmpty() && classDynamicList.isEmpty()
            binding.emptyConstraintLayout.visibility = if (isEmptyList) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (it.isEmpty()) {
                return@observe
            }

            // A null cursor means this is a first page from startup, refresh or class switch, so
            // it replaces the old items instead of adding to them.
            if (null == lastId) {
                classDynamicList.clear()
            }
            // The cursor moves to the last item of this page; for a page with ids a, b, c the next
            // load-more asks for items after c.
            lastId = it[it.lastIndex].id
            classDynamicList.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    private fun showErrorRequest(it: Any?) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
        // An empty message dismisses the dialog without showing a toast.
        if (it.toString().isEmpty()) return
        ToastUtil.showText(this, it.toString())
    }

    private fun showExceptionRequest(it: Any?) {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss()
        }
        ToastUtil.showText(this, it.toString())
    }

    private fun showClassPopup(view: View) {
        // Returns unless there are at least two classes to choose between.
        if (dataClass.isEmpty() || dataClass.size <= 1) return
        val manager: LinearLayoutManager
        val popDialogBinding = ListBaseBinding.inflate(layoutInflater)
        popDialogBinding.tertiaryText.text = getString(StringResExtra.title_choose_class)
        val gradeDialog = CoreBottomPopupWindow(
            this, popDialogBinding.root
        )
        val chooseAdapter = ClassInfoAdapter2(dataClass)
        popDialogBinding.tvSure.singleClick {
            gradeDialog.dismiss()
            // Nothing changes unless selectedPosition is zero or more.
            if (dataClass.size >= chooseAdapter.selectedPosition && chooseAdapter.selectedPosition >= 0) {
                val classInfo = dataClass[chooseAdapter.selectedPosition]
                classId = classInfo.id
                binding.include.titleText.text =
                    getString(StringRes2.title_class_dynamic_format, classInfo.name)
                classDynamicList.clear()
                adapter.notifyDataSetChanged()
                // The cursor is reset only after the list is cleared, so the new class starts from
                // its first page.
                lastId = null
                requestData()
            }
        }
        popDialogBinding.primaryText.setOnClickListener {
            gradeDialog.dismiss()
        }
        manager = LinearLayoutManager(this)
        manager.orientation = RecyclerView.VERTICAL
        popDialogBinding.listView.layoutManager = manager
        popDialogBinding.listView.adapter = chooseAdapter
        gradeDialog.showPopupWindow()
    }

    /**
     * classId is lateinit and is first set by the detailData observer, so requests made before
     * that are skipped.
     */
    private fun requestData() {
        // Returns without showing the loading dialog when no class has been selected yet.
        if (!::classId.isInitialized) return
        loadingDialog.showPopupWindow()
        viewModel.getDynamicList(classId, lastId)
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        lastId = null
        requestData()
        // The refresh indicator stops as soon as the request is sent, without waiting for the
        // response.
        binding.refreshLayout.finishRefresh()
    }

    override fun onLoadMore(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        // Uses the current lastId, so it fetches the page after the last item loaded.
        requestData()
        binding.refreshLayout.finishLoadMore()
    }
}
