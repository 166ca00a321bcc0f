/*
 * Fragment that lists one favourites category with pull-to-refresh and load-more. onCreateView
 * reads the arguments, picks the layout manager and adapter, and observes the view model. Item
 * pages are merged into the shared items list, and each success event completes the oldest pending
 * removal. load restarts from the first page, onLoadMore asks for the next page using lastId, and
 * onItemClick queues an id and asks the view model to submit it.
 */
package com.solrivan.collect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import collect.adapter.CollectAdapter
import collect.adapter.ImageCollectAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.solrivan.collect.bean.CollectList
import viewmodel.RequestViewModel

/**
 * One category's page of the favourites tab: the student's favourites in the category given as
 * "bean_id", paged; images in two staggered columns when "staggered" is set, else rows whose
 * remove action takes the favourite off.
 */
class CollectContentFragment : Fragment(), OnRefreshLoadMoreListener, CollectAdapter.OnItemClickListener {
    private val viewModel: RequestViewModel by viewModels()
    private val items = ArrayList<CollectList>()
    private var categoryId = ""
    private var lastId: String? = null
    private var removedId: String? = null
    private val pendingRemovals = ArrayDeque<String?>()
    private var refreshLayout: SmartRefreshLayout? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_collect_content, container, false)
        // A missing argument becomes the text "null", and in row mode the categoryId.toInt() below
        // then throws, so rows need a numeric id.
        categoryId = requireArguments().getString("bean_id").toString()
        val staggered = requireArguments().getBoolean("staggered")
        val recyclerView = view.requireViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = if (staggered) {
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        } else {
            LinearLayoutManager(requireContext())
        }
        // Both adapters hold the same items list, so the add and remove code below only needs to
        // notify the adapter.
        adapter = if (staggered) ImageCollectAdapter(items) else CollectAdapter(items, categoryId.toInt(), this)
        recyclerView.adapter = adapter
        refreshLayout = view.findViewById(R.id.refresh_layout)
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        viewModel.itemsLiveData.observe(viewLifecycleOwner) { data ->
            refreshLayout?.finishRefresh()
            refreshLayout?.finishLoadMore()
            @Suppress("UNCHECKED_CAST")
            val page = data as List<CollectList>
            // A page asked for twice (the tab and the page both load on showing) is added once.
            items.addAll(page.filter { row -> items.none { it.id == row.id } })
            // An empty page leaves lastId unchanged, so the next load-more repeats the same
            // request.
            if (page.isNotEmpty()) lastId = page.last().id
            adapter?.notifyDataSetChanged()
        }
        viewModel.successLiveData.observe(viewLifecycleOwner) {
            // Success events are matched to removals in the order they were queued, and an event
            // with nothing queued is ignored. Example: taps on rows "7" then "9" queue ["7", "9"],
            // so the first success removes rows with id "7".
            val doneId = pendingRemovals.removeFirstOrNull() ?: return@observe
            items.removeAll { it.id == doneId }
            adapter?.notifyDataSetChanged()
        }
        load(categoryId)
        return view
    }

    /** Shows the category's first page again. */
    fun load(categoryId: String) {
        this.categoryId = categoryId
        lastId = null
        // Clearing and notifying first keeps rows of the previous list off screen while the first
        // page loads.
        items.clear()
        adapter?.notifyDataSetChanged()
        viewModel.fetchCategoryItems(categoryId, null)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        load(categoryId)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes the last row id of the most recent non-empty page, or null if no page has arrived
        // since the last load.
        viewModel.fetchCategoryItems(categoryId, lastId)
    }

    override fun onItemClick(position: Int, bean: CollectList) {
        removedId = bean.id
        pendingRemovals.addLast(bean.id)
        viewModel.submitById(bean.id.toString())
    }
}
