/*
 * Runs a keyword search over cloud folders, shows the results in a paged list and opens whichever
 * entry the user taps. Submitting a query clears folderList, shows the loading dialog and calls
 * viewModel.search. The searchResult observer appends each page to that same list, which the
 * adapter displays, then updates the paging state and switches between the list and the empty
 * view. Pull-to-refresh repeats the search from the start, and load-more sends the id of the last
 * loaded folder along with the keyword. Error events from LiveEventBus only stop the loading
 * indicators and, where there is a message, show it.
 */
package com.solrivan.common

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import app.adapter.CloudFolderAdapter
import app.base.ThemedActivity
import app.databinding2.SearchRefreshBinding
import app.viewmodel2.FileSearchViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import calendar.ColorRes
import calendar.DrawableIds
import calendar.StringResExtra
import calendar.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.CloudFolder
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.FileUtil
import com.solrivan.utils.InputMethodUtil
import com.solrivan.utils.ToastUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(
    path = "/common/cloudSearch",
)
class SearchCloudActivity : ThemedActivity() {
    private val binding: SearchRefreshBinding by lazy { SearchRefreshBinding.inflate(layoutInflater) }
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val viewModel: FileSearchViewModel by viewModels()
    /**
     * Backing list shared with the adapter; it is changed in place, so every change is followed by
     * notifyDataSetChanged.
     */
    private val folderList = ArrayList<CloudFolder>()
    private val adapter by lazy {
        CloudFolderAdapter(folderList, mode = 3).apply {
            // A tap first fetches the file details by id, and the route is chosen from them; a
            // null result does nothing.
            clickListener = { cloudFolder ->
                viewModel.getFile(cloudFolder.id.toString()) { data ->
                    if (data != null) {
                        // An empty url list with a description opens the description page
                        if (data.url?.isEmpty() == true && !data.describe.isNullOrEmpty()) {
                            ARouter.getInstance().build("/home/webDesc")
                                .withString("title", data.name!!.substringBeforeLast("."))
                                .withString("key_id", data.id)
                                .withString("cover", data.cover)
                                .withString("resource_url", data.describe)
                                .navigation()
                        } else {
                            // Only the first url is checked: video before image, and a url that
                            // matches neither opens nothing.
                            val resourceUrl = data.url?.firstOrNull()
                            if (FileUtil.verifyVideoURL(resourceUrl)) {
                                ARouter.getInstance()
                                    .build("/home/videoPlayer")
                                    .withString("resource_url", resourceUrl)
                                    .withString("key_id", data.id)
                                    .withString("cover", data.cover)
                                    .navigation()
                            } else if (FileUtil.verifyImageURL(resourceUrl)) {
                                // The whole file object goes to the image screen as a JSON string
                                // under "data".
                                ARouter.getInstance().build("/cloud/ImageResources")
                                    .withBoolean("select", false)
                                    .withString("data", Gson().toJson(data))
                                    .navigation()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun handleExceptionRequest(obj: Any) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Both error channels stop the dialog and both refresh indicators, so the list is never left
     * spinning; a toast appears only when the message text is non-empty.
     */
    private fun handleErrorRequest(obj: Any) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (obj.toString().isNotEmpty()) {
            ToastUtil.showText(this, obj.toString())
        }
    }


    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Shows the stub's empty layout in place of the list and fills in its tip text and image.
     */
    private fun showEmptyView() {
        binding.stubProxy.getViewStub()?.visibility = View.VISIBLE
        binding.rvSearch.visibility = View.GONE
        binding.stubProxy.getRoot()
            ?.findViewById<TextView>(ViewIds.emptyTip)?.text = getString(StringResExtra.emptySearchTip)
        binding.stubProxy.getRoot()?.findViewById<ImageView>(ViewIds.emptyImage)
            ?.setImageResource(DrawableIds.emptyIcon)
    }

    private fun observeViewModel() {
        LiveEventBus.get<Any>("exception_request").observe(this) { handleExceptionRequest(it) }
        LiveEventBus.get<Any>("error_request").observe(this) { handleErrorRequest(it) }
        viewModel.searchResult.observe(this) { list ->
            loadingDialog.dismiss()
            // Results are appended, not replaced, which is why submit and refresh clear the list
            // before searching.
            folderList.addAll(list)
            binding.refreshLayout.finishRefresh()
            // A page with fewer than 18 entries, for example 17, marks the end, so load-more
            // stops; a full page of 18 only ends the current load.
            if (list.size < 18) {
                binding.refreshLayout.setNoMoreData(true)
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            adapter.notifyDataSetChanged()
            // The check uses the whole accumulated list, so a short last page does not trigger the
            // empty view while earlier pages are shown.
            if (folderList.isEmpty()) {
                showEmptyView()
            } else {
                binding.rvSearch.visibility = View.VISIBLE
                binding.stubProxy.getRoot()?.visibility = View.GONE
            }
        }

    }

    /**
     * Last submitted query; it stays null until the first submit, and refresh does nothing while
     * it is null.
     */
    private var keyword: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.searchView.apply {
            // Restyles the SearchView's inner text field, found by id, with a 14sp size, start
            // alignment and theme colours.
            val textView = this.findViewById<TextView>(ViewIds.searchText)!!
            textView.apply {
                textSize = 14F
                gravity = Gravity.START or Gravity.CENTER_VERTICAL
                setTextColor(ContextCompat.getColor(this@SearchCloudActivity, ColorRes.textColor))
                setHintTextColor(ContextCompat.getColor(this@SearchCloudActivity, ColorRes.hintColor))
            }
            val backgroundView = this.findViewById<View>(ViewIds.searchBackground)!!
            // Clears the default background behind the query text.
            backgroundView.setBackgroundColor(0)
        }
        binding.emptyText.setOnClickListener(this::onBackClicked)
        // Opens the search field as soon as the screen starts.
        binding.searchView.onActionViewExpanded()
        binding.rvSearch.adapter = adapter
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(q: String?): Boolean {
                keyword = q

                // An empty query shows the empty view, resets the field and collapses the search
                // view instead of searching.
                if (keyword.isNullOrEmpty()) {
                    showEmptyView()
                    binding.searchView.setQuery("", false)
                    binding.searchView.isIconified = true
                    ToastUtil.showText(this@SearchCloudActivity, StringResExtra.keywordEmptyTip)
                } else {
                    folderList.clear()
                    adapter.notifyDataSetChanged()
                    // Clears the no-more-data flag that a finished earlier search may have set, so
                    // load-more works again.
                    binding.refreshLayout.setNoMoreData(false)
                    loadingDialog.showPopupWindow()
                    viewModel.search(keyword!!)
                    InputMethodUtil.Hide(this@SearchCloudActivity)
                }
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Ends the refresh animation at once when nothing has been searched yet.
                if (keyword == null) {
                    refreshLayout.finishRefresh()
                    return
                }
                folderList.clear()
                adapter.notifyDataSetChanged()
                binding.refreshLayout.setNoMoreData(false)
                viewModel.search(keyword!!)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more runs only when the list already holds at least one folder to take the
                // last id from.
                if (folderList.size > 0) {
                    viewModel.search(keyword!!, folderList[folderList.size - 1].id)
                }
            }
        })


        observeViewModel()
    }
}
