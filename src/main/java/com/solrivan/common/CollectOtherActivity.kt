/*
 * Lets the user pick images from a paged, two-column staggered grid of collected items and hands
 * the chosen URLs back over LiveEventBus. Paging is cursor-based: lastId is sent with category "0"
 * to load0CategoryData, and each returned page is appended to collectList, the list the adapter
 * was built with. Pull-to-refresh clears the cursor and the list, while load-more asks for the
 * page after the current cursor. Confirm posts the selected URLs on "select_url" and closes. The
 * "select_num" extra, default 1, sets the selection limit.
 */
package com.solrivan.common

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter.CollectAdapter
import app.base.ThemedActivity
import app.databinding2.RefreshListBaseBinding
import app.viewmodel2.ResourceViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import calendar.StringResExtra
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.solrivan.collect.bean.CollectList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.ToastUtil

class CollectOtherActivity : ThemedActivity(), OnRefreshListener, OnLoadMoreListener {
    private val binding by lazy {
        RefreshListBaseBinding.inflate(layoutInflater)
    }

    private val viewModel: ResourceViewModel by viewModels()
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }
    /**
     * A null cursor asks for the first page; after each non-empty page it becomes the id of that
     * page's last item.
     */
    private var lastId: String? = null
    private val collectList = ArrayList<CollectList>()
    private val layoutManager: StaggeredGridLayoutManager by lazy {
        val current = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            // With GAP_HANDLING_NONE the layout manager does not move items between columns to
            // fill gaps while scrolling.
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
        current
    }
    private val selectNum: Int by lazy {
        intent.getIntExtra("select_num", 1)
    }

    private val adapter: CollectAdapter by lazy {
        CollectAdapter(collectList)
    }

    private fun observeData() {
        // The first page is requested and the loading dialog shown before the observers are
        // registered; the observer hides the dialog on every result.
        viewModel.load0CategoryData("0", lastId)
        loadingDialog.showLoading()
        viewModel.categoryData.observe(this) {
            loadingDialog.dismissLoading()
            // The empty view shows only when the page is empty and nothing is loaded yet. For
            // example, an empty page after 20 loaded items keeps the grid and leaves lastId
            // unchanged.
            val isShowEmpty =
                it.isEmpty() && collectList.isEmpty()
            binding.emptyConstraintLayout.isVisible = isShowEmpty
            if (it.isNotEmpty()) {
                lastId = it[it.lastIndex].id
                collectList.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
        // Request failures arrive on global bus channels; both channels hide the dialog, but only
        // "error_request" shows its message, and only when that message is non-empty.
        LiveEventBus.get<Any>("error_request")
            .observe(this, Observer {
                loadingDialog.dismissLoading()
                if (it.toString().isNotEmpty()) {
                    ToastUtil.showText(this, it.toString())
                }
            })
        LiveEventBus.get<Any>("exception_request")
            .observe(this, Observer {
                loadingDialog.dismissLoading()
            })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh and load-more indicators are closed at once rather than when data arrives.
        binding.refreshLayout.finishRefresh()
        // The cursor and list are reset, and the adapter notified, before the first page is
        // reloaded.
        lastId = null
        collectList.clear()
        adapter.notifyDataSetChanged()
        viewModel.load0CategoryData("0", lastId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        binding.refreshLayout.finishLoadMore()
        viewModel.load0CategoryData("0", lastId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.topBack.back.setOnClickListener {
            finish()
        }
        binding.topBack.title.text = resources.getString(StringResExtra.sTitle)
        binding.topBack.confirm.text = getString(StringResExtra.confirm)
        binding.topBack.confirm.setOnClickListener {
            val selectList = adapter.selected
            if(selectList.isEmpty()) {
                ToastUtil.showText(this, "当前选择图片为空")
                return@setOnClickListener
            }
            val outList = ArrayList<String>()
            selectList.forEach {
                // A null url becomes an empty string, so the output keeps one entry per selected
                // item.
                outList.add(it.url ?: "")
            }
            LiveEventBus.get<ArrayList<String>>("select_url").post(outList)
            finish()
        }
        observeData()
        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.recyclerView.layoutManager = layoutManager
        // The selection limit is passed to the adapter before the adapter is attached to the
        // RecyclerView.
        adapter.setMaxSelect(selectNum)
        binding.recyclerView.adapter = adapter
    }

}
