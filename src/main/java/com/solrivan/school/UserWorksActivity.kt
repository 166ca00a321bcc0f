/*
 * Lists a user's homework or uploaded works in a two-column staggered grid, with pull-to-refresh
 * and load-more paging. onCreate reads the "from" and "bean_id" extras and starts a load from
 * WorkViewModel; refresh, load-more and retry repeat the same branching on "from". Results arrive
 * through three observers. Each one appends to workList or opusList, closes the loading dialog,
 * settles the refresh layout, and switches between the list and an inflated empty or network-error
 * view. Request failures arrive through LiveEventBus keys and only reset the loading state.
 */
package com.solrivan.school

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import app.adapter2.OpusListAdapter
import app.adapter2.WorkAdapter
import app.base.ThemedActivity
import app.homework.WorkViewModel
import common.R
import app.ui.binding.RefreshStubBaseBinding

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener as OnRefreshListener

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.core.bean.OpusList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.bean.WorkList
import com.solrivan.utils.NetUtil
import com.solrivan.utils.ToastUtil

import com.alibaba.android.arouter.launcher.ARouter as Router

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Registered under this ARouter path, so the screen can be opened by route as well as by an
 * explicit Intent.
 */
@Route(path = "/school/userWorks")
class UserWorksActivity : ThemedActivity() {
    private val binding by lazy { RefreshStubBaseBinding.inflate(layoutInflater) }
    /**
     * emptyView and networkErrorView are both inflated from the same emptyStub, so each can end up
     * holding the same inflated layout.
     */
    private var emptyView: View? = null
    private var networkErrorView: View? = null
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val viewModel: WorkViewModel by viewModels()
    /**
     * Value of the "bean_id" extra. It is the first argument to the class-list and upload loads,
     * and at start to the homework load; when it is null, those loads are skipped.
     */
    private var beanId: String? = null

    /**
     * workList backs workAdapter for homework and class lists, and opusList backs opusAdapter for
     * teacher uploads. Each page is appended, and both lists are cleared only on refresh.
     */
    private val workList = ArrayList<WorkList>()
    private val opusList = ArrayList<OpusList>()

    /**
     * UI组件
     */
    private val workAdapter by lazy { WorkAdapter(workList) }
    private val opusAdapter by lazy { OpusListAdapter(opusList) }

    private fun observeViewModel() {
        // Homework page handler. An item with status 2 opens UserWorkCommentActivity, and every
        // other item, including one with a null status, opens UserWorkDetailActivity. Both pass
        // the work id as "bean_id".
        viewModel.homeworkList.observe(this, Observer { list ->
            loadingDialog.dismissLoading()
            binding.refreshLayout.finishRefresh()
            // 18 counts as a full page. A page of 12 items marks the footer as having no more
            // data, while a page of 18 re-enables load-more for the next request.
            if (list.size < 18) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            workList.addAll(list)
            workAdapter.notifyDataSetChanged()
            workAdapter.itemClickListener = object : WorkAdapter.OnItemClickListener {
                override fun onItemClick(bean: WorkList) {
                    if (bean.status != null && bean.status == 2) {
                        val intent = Intent(this@UserWorksActivity, UserWorkCommentActivity::class.java)
                        intent.putExtra("bean_id", bean.workId)
                        startActivity(intent)
                    } else {
                        val intent = Intent(this@UserWorksActivity, UserWorkDetailActivity::class.java)
                        intent.putExtra("bean_id", bean.workId)
                        startActivity(intent)
                    }
                }
            }
            // Emptiness is judged on the accumulated list, not on the page, so an empty later page
            // leaves earlier items on screen.
            if (workList.size == 0) {
                showEmptyView()
            } else {
                binding.refreshLayout.setVisibility(View.VISIBLE)
                emptyView?.setVisibility(View.GONE)
            }
        })

        // Class-list page handler for the "student" case. It shares workList and workAdapter with
        // the homework list, but a click opens the image detail route with the student picture
        // URL.
        viewModel.classList.observe(this, Observer { list ->
            loadingDialog.dismissLoading()
            binding.refreshLayout.finishRefresh()
            if (list.size < 18) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            workList.addAll(list)
            workAdapter.notifyDataSetChanged()
            workAdapter.itemClickListener = object : WorkAdapter.OnItemClickListener {
                override fun onItemClick(bean: WorkList) {
                    val resourceUrls: ArrayList<String> = ArrayList()
                    // A null picture URL still navigates, passing an empty list.
                    bean.studentPicUrl?.let {
                        resourceUrls.add(it)
                    }
                    Router.getInstance().build("/home/imageDetail")
                        .withStringArrayList("resource_url", resourceUrls).navigation()
                }
            }
            if (workList.size == 0) {
                showEmptyView()
            } else {
                binding.refreshLayout.setVisibility(View.VISIBLE)
                emptyView?.setVisibility(View.GONE)
            }
        })

        // Upload page handler for the "teacher" case; its items are OpusList beans.
        viewModel.uploadResult.observe(this, Observer { list ->
            loadingDialog.dismissLoading()
            binding.refreshLayout.finishRefresh()
            if (list.size < 18) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            opusList.addAll(list)
            // onCreate installs workAdapter, so the opus items only become visible once this first
            // upload page swaps in opusAdapter.
            binding.listView.adapter = opusAdapter
            opusAdapter.setItemClickListener(object : OpusListAdapter.OnOpusClickListener {
                override fun onOpusClick(bean: OpusList) {
                    val resourceUrls: ArrayList<String> = ArrayList()
                    bean.url?.let {
                        resourceUrls.add(it)
                    }
                    Router.getInstance().build("/home/imageDetail")
                        .withStringArrayList("resource_url", resourceUrls).navigation()
                }
            })
            opusAdapter.notifyDataSetChanged()
            if (opusList.size == 0) {
                showEmptyView()
            } else {
                binding.refreshLayout.setVisibility(View.VISIBLE)
                emptyView?.setVisibility(View.GONE)
            }
        })

        // Request failures are published under these keys. Observing with this activity as owner
        // ties delivery to its lifecycle.
        LiveEventBus.get("error_request").observe(this, ::onErrorRequest)
        LiveEventBus.get("exception_request").observe(this, ::onExceptionRequest)
    }

    /**
     * 网络请求出错回调
     *
     * @param obj Object
     */
    private fun onErrorRequest(obj: Any) {
        loadingDialog.dismissLoading()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // An empty message suppresses the toast, but the dialog and refresh state are still reset
        // above.
        if (obj.toString().isNotEmpty()) {
            ToastUtil.showText(this, obj.toString())
        }
    }

    /**
     * 网络请求异常回调
     *
     * @param obj Object
     */
    private fun onExceptionRequest(obj: Any) {
        loadingDialog.dismissLoading()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun showEmptyView() {
        binding.refreshLayout.setVisibility(View.GONE)
        if (emptyView == null) {
            // A ViewStub can be inflated only once, so an already inflated network-error view is
            // reused as the empty view. Its icon and text are then overwritten below.
            emptyView = networkErrorView ?: binding.emptyStub.getViewStub()?.inflate()
        }
        emptyView?.setVisibility(View.VISIBLE)
        emptyView?.findViewById<ImageView>(R.id.icon_view)?.setImageResource(R.drawable.empty_icon)
        emptyView?.findViewById<TextView>(R.id.message_view)?.text = getString(R.string.empty_text)
    }

    /**
     * Leaves emptyView untouched. The retry button is made visible and wired only here.
     */
    private fun showNetworkError() {
        binding.refreshLayout.setVisibility(View.GONE)
        if (networkErrorView == null) {
            networkErrorView = binding.emptyStub.getViewStub()?.inflate()
        }
        networkErrorView?.findViewById<ImageView>(R.id.icon_view)?.setImageResource(R.drawable.network_error_icon)
        networkErrorView?.findViewById<TextView>(R.id.message_view)?.text = getString(R.string.network_error_text)
        networkErrorView?.findViewById<TextView>(R.id.retry_view)?.apply {
            visibility = View.VISIBLE
            text = getString(R.string.retry_text)
            setOnClickListener { onRetryClick(it) }
        }
    }

    private fun onRetryClick(view: View) {
        // If the device is still offline, the click does nothing and the error view stays.
        if (NetUtil.iConnected(view.context)) {
            networkErrorView?.setVisibility(View.GONE)
            binding.refreshLayout.setVisibility(View.VISIBLE)
            // Same "from" branching as onCreate. The student and teacher reloads need beanId,
            // while the fallback reloads homework with an empty string.
            val from = intent.extras?.getString("from")
            if (from == "student") {
                beanId?.let {
                    loadingDialog.showLoading()
                    viewModel.loadClassList(it)
                }
            } else if (from == "teacher") {
                beanId?.let {
                    loadingDialog.showLoading()
                    viewModel.loadUploadResult(it)
                }
            } else {
                loadingDialog.showLoading()
                viewModel.loadHomeworkList("")
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.headerBinding.backButton.setOnClickListener(::onBackClick)

        val from = intent.extras?.getString("from")
        beanId = intent.extras?.getString("bean_id")
        // The formatted title with the "title" extra is used only when "from" is non-empty and
        // beanId differs from "user_id" stored in the default MMKV. Otherwise the default title is
        // shown.
        val title = if (from != null && from.isNotEmpty() && beanId != MMKV.defaultMMKV().decodeString("user_id")) {
            getString(R.string.title_format, intent.extras?.getString("title"))
        } else {
            getString(R.string.default_title)
        }
        binding.headerBinding.titleView.text = title

        /**
         * 瀑布流列表
         */
        binding.listView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = view.context.resources.getDimension(
                    R.dimen.item_top_margin).toInt()
                // Items at even adapter positions (0, 2, 4) get a right gap, and every item gets
                // the same top gap. The cast relies on the StaggeredGridLayoutManager set further
                // down.
                if ((parent.layoutManager as StaggeredGridLayoutManager).getPosition(view) % 2 == 0) {
                    outRect.right = view.context.resources.getDimension(
                        R.dimen.item_right_margin).toInt()
                }
            }
        })
        // When offline at start, the retry screen is shown instead of loading. A non-empty "from"
        // other than student or teacher loads nothing.
        if (NetUtil.iConnected(this)) {
            if (from != null && from.isNotEmpty()) {
                if (from == "student") {
                    beanId?.let {
                        loadingDialog.showLoading()
                        viewModel.loadClassList(it)
                    }
                } else if (from == "teacher") {
                    beanId?.let {
                        loadingDialog.showLoading()
                        viewModel.loadUploadResult(it)
                    }
                }
            } else {
                beanId?.let {
                    loadingDialog.showLoading()
                    viewModel.loadHomeworkList(it)
                }
            }
        } else {
            showNetworkError()
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshListener {
            // Paging sends the id of the last loaded item as the cursor. With one item or none, no
            // request is sent.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (from != null && from.isNotEmpty()) {
                    if (from == "student") {
                        if (workList.size > 1) {
                            beanId?.let { viewModel.loadClassList(it, workList[workList.size - 1].id) }
                        }
                    } else if (from == "teacher") {
                        // A teacher's uploads fill opusList, so its last id is the cursor.
                        if (opusList.size > 1) {
                            beanId?.let { viewModel.loadUploadResult(it, opusList[opusList.size - 1].id) }
                        }
                    }
                } else {
                    if (workList.size > 1) {
                        // The homework branch passes the last id as the only argument, without
                        // beanId.
                        workList[workList.size - 1].id?.let { viewModel.loadHomeworkList(it) }
                    }
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Both lists are cleared and notified before reloading, because the observers
                // append. Otherwise the fresh first page would be added after the old items.
                workList.clear()
                workAdapter.notifyDataSetChanged()
                opusList.clear()
                opusAdapter.notifyDataSetChanged()
                if (from != null && from.isNotEmpty()) {
                    if (from == "student") {
                        beanId?.let { viewModel.loadClassList(it) }
                    } else if (from == "teacher") {
                        beanId?.let { viewModel.loadUploadResult(it) }
                    }
                } else {
                    viewModel.loadHomeworkList()
                }
            }
        })
        // Two vertical columns. GAP_HANDLING_NONE stops the manager from moving items between
        // spans to close gaps.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE)
        binding.listView.setLayoutManager(layoutManager)
        binding.listView.adapter = workAdapter
        // Observers are attached after the adapter, decoration and refresh listener are in place,
        // and these handlers use all of them.
        observeViewModel()
    }
}
