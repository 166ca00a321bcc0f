/*
 * Shows a pull-to-refresh, paged list of college entries loaded through SchoolViewModel and opens
 * a detail screen when an entry is tapped. onCreate shows a loading dialog and skeleton rows,
 * requests the first page, and wires refresh to clear and reload and load-more to request the page
 * after the last item's id. Each result from enrollmentDataHolder is appended to the shared items
 * list that backs the adapter. Error and exception events from LiveEventBus stop all loading
 * indicators, and an empty result swaps the list for a lazily inflated empty view.
 */
package com.solrivan.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.base.ThemedActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.category.SchoolViewModel
import app.databinding.RefreshListBinding
import app.home.DrawableRes2
import app.home.LayoutIds
import app.home.StringRes2
import app.home.ViewIds
import app.home.adapter.CollegeAdapter2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.CollegeInternalInfo
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.ToastUtil
import com.ethanhua.skeleton.Skeleton
import com.ethanhua.skeleton.SkeletonScreen
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CollegeInternationalActivity : ThemedActivity() {

    private val binding by lazy { RefreshListBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SchoolViewModel>()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private var loader: SkeletonScreen? = null
    private var emptyView: View? = null
    /**
     * The adapter reads this same list, so it is changed in place and each change is followed by
     * notifyDataSetChanged rather than by assigning a new list.
     */
    private val items  by lazy {
        arrayListOf<CollegeInternalInfo>()
    }
    private val adapter by lazy {
        CollegeAdapter2(items) {
            val intent = Intent(this, CollegeInternalDetailActivity::class.java).apply {
                // The detail screen receives only the tapped entry's id under "bean_id".
                putExtra("bean_id", it.id)
            }
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.topBar.btnBack.setOnClickListener { onBackClick(it) }
        binding.topBar.tvTitle.text = getString(StringRes2.collegeInternationalTitle)
        loadingDialog.show()
        viewModel.loadEnrollment()
        binding.recyclerView.adapter = adapter
        // The skeleton wraps the adapter so placeholder rows show until a result or a failure
        // event hides them.
        loader = Skeleton.bind(binding.recyclerView).load(LayoutIds.skeletonItem).adapter(adapter).show()
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clearing before the reload stops the observer's addAll from appending the fresh
                // first page onto the old rows.
                items.clear()
                adapter.notifyDataSetChanged()
                viewModel.loadEnrollment()
                loader?.show()

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The last item's id serves as the paging cursor, and with zero or one item no
                // request is sent.
                if (items.size > 1) {
                    viewModel.loadEnrollment(items[items.size - 1].id)
                }
            }
        })

        observeData()
    }

    private fun handleErrorRequest(requestData: Any) {
        loader?.hide()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        loadingDialog.dismiss()
        // The payload's text is shown as a toast only when that text is non-empty.
        if (requestData.toString().isNotEmpty()) ToastUtil.showText(
            this,
            requestData.toString()
        )
    }

    /**
     * The payload is ignored here, so an exception ends the loading state without a toast.
     */
    private fun handleExceptionRequest(requestData: Any) {
        loadingDialog.dismiss()
        loader?.hide()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun showEmptyView() {
        binding.refreshLayout.visibility = View.GONE
        // The stub is inflated and filled only on first use, and later calls just make the
        // existing view visible again.
        if (emptyView == null) {
            emptyView = binding.viewStub.viewStub?.inflate()
            emptyView?.findViewById<ImageView>(ViewIds.emptyImage)?.setImageResource(DrawableRes2.emptyImage)
            emptyView?.findViewById<TextView>(ViewIds.emptyText)?.text = getString(StringRes2.emptyHint)
        }
        emptyView?.visibility = View.VISIBLE
    }

    private fun observeData() {
        // Both event observers are bound to this activity's lifecycle and stop once it is
        // destroyed.
        LiveEventBus.get("error_request").observe(this) { requestData: Any ->
            this.handleErrorRequest(
                requestData
            )
        }

        LiveEventBus.get("exception_request").observe(this) { requestData: Any ->
            this.handleExceptionRequest(
                requestData
            )
        }

        viewModel.enrollmentDataHolder.observe(this) {
            loadingDialog.dismiss()
            loader?.hide()
            binding.refreshLayout.finishRefresh()
            // Fewer than a full page means there is nothing more to load
            if (it.size < 18) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            // Each page is appended after the page-size check, so a first page of 18 keeps
            // load-more enabled, a next page of 5 ends it, and items then holds 23.
            items.addAll(it)
            // Because the accumulated list is tested, the empty view appears only when nothing has
            // loaded at all, such as a refresh that returns no rows.
            if (items.isEmpty()) {
                showEmptyView()
            } else {
                binding.refreshLayout.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
        }
    }
}
