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
import c2.e_2
import c2.f_2
import calendar.StringResExtra
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.CollectList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.ToastUtil

class CollectOtherActivity : ThemedActivity(), f_2, e_2 {
    private val binding by lazy {
        RefreshListBaseBinding.inflate(layoutInflater)
    }

    private val viewModel: ResourceViewModel by viewModels()
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }
    /**
     * Paging cursor: the id of the last loaded item. Null asks for the first page.
     */
    private var lastId: String? = null
    private val collectList = ArrayList<CollectList>()
    private val layoutManager: StaggeredGridLayoutManager by lazy {
        val current = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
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
        // The first page is requested before the observer is attached. Results arrive through the
        // getCategoryData LiveData.
        viewModel.load0CategoryData("0", lastId)
        loadingDialog.showDialog()
        viewModel.getCategoryData().observe(this) {
            loadingDialog.dismissDialog()
            // The empty view shows only when this page and everything loaded so far are both
            // empty. An empty later page leaves the existing items visible.
            val isShowEmpty =
                it.isEmpty() && collectList.isEmpty()
            binding.emptyConstraintLayout.isVisible = isShowEmpty
            if (it.isNotEmpty()) {
                // Pages are appended, and the cursor moves to the last item of the newest page.
                lastId = it[it.lastIndex].id
                collectList.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }
        LiveEventBus.get<Any>("error_request")
            .observe(this, Observer {
                loadingDialog.dismissDialog()
                // Errors with an empty message dismiss the dialog without a toast.
                if (it.toString().isNotEmpty()) {
                    ToastUtil.showText(this, it.toString())
                }
            })
        LiveEventBus.get<Any>("exception_request")
            .observe(this, Observer {
                loadingDialog.dismissDialog()
            })
    }

    override fun a(refreshLayout: z1.f_2) {
        binding.refreshLayout.r()
        // The cursor and list are reset before the first page is reloaded. The adapter is not
        // notified until new data arrives.
        lastId = null
        collectList.clear()
        viewModel.load0CategoryData("0", lastId)
    }

    override fun c(refreshLayout: z1.f_2) {
        binding.refreshLayout.m()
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
            val selectList = adapter.getSelected()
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
        binding.refreshLayout.G(this)
        binding.refreshLayout.F(this)
        binding.recyclerView.layoutManager = layoutManager
        // Without a "select_num" extra, selection is capped at 1.
        adapter.setMaxSelect(selectNum)
        binding.recyclerView.adapter = adapter
    }

}
