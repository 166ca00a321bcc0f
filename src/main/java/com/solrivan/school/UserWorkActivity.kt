/*
 * Shows a paged list of homework works and loads them through WorkViewModel: by class when the
 * "bean_id" extra is non-empty, otherwise as the general list. The cursor is "" for a first page
 * and the last shown work's id for the next page. Each page arrives on viewModel.homeworkList, is
 * appended to works and shown through the adapter; a refresh clears works first. Errors posted on
 * LiveEventBus only close the loading dialog, skeleton and refresh animations. Tapping a work
 * opens a comment or detail page, and an OK result from the detail page triggers a refresh.
 */
package com.solrivan.school

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.adapter2.WorkListAdapter
import app.base.ThemedActivity
import app.homework.WorkViewModel
import app.ids.ColorRes
import app.ids.DrawableRes2
import app.ids.LayoutIds
import app.ids.StringRes2
import app.ids.ViewIds
import app.ui.binding.IncludedRefreshBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.bean.WorkList
import com.solrivan.utils.NetUtil
import com.solrivan.utils.ToastUtil
import com.ethanhua.skeleton.SkeletonScreen
import com.ethanhua.skeleton.Skeleton
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/school/work")
class UserWorkActivity : ThemedActivity() {
    private lateinit var binding: IncludedRefreshBinding
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Skeleton placeholder over the list; it is hidden on the first page, error or exception and
     * stays null only before onCreate binds it.
     */
    private var recyclerHelper: SkeletonScreen? = null

    private val viewModel by viewModels<WorkViewModel>()
    /**
     * Observers append pages here and refreshes clear it; the adapter is built from this list and
     * is notified after each change.
     */
    private val works = ArrayList<WorkList>()
    private val adapter by lazy { WorkListAdapter(works) }
    /**
     * Decides between loadHomeworkByClass and loadHomeworkList at every load; null and "" both
     * mean the general list.
     */
    private var beanId: String? = null

    /**
     * emptyView and errorView may hold the same inflated view, because each takes the other when
     * it is already set, so the stub is inflated once.
     */
    private var emptyView: View? = null
    private var errorView: View? = null

    /**
     * Registered as a field initializer so the launcher exists before the activity starts; each
     * result goes to onActivityResult.
     */
    private val detailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onActivityResult(result)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, LayoutIds.user_work)

        binding.headerBar.root.setBackgroundColor(
            ContextCompat.getColor(this, ColorRes.header_bg)
        )
        binding.headerBar.ivBack.setOnClickListener { onBackClick(it) }
        binding.headerBar.tvTitle.text = getString(StringRes2.user_work_title)

        loadingDialog = LoadingDialog(this)

        beanId = intent.extras?.getString("bean_id")

        binding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    val beanIdLocal = beanId
                    // Uses the last loaded work's id as the cursor for the next batch; an empty
                    // list or a null id requests nothing.
                    val lastId = works.lastOrNull()?.id
                    if (lastId != null) {
                        loadingDialog.showPopupWindow()
                        if (!beanIdLocal.isNullOrEmpty()) {
                            viewModel.loadHomeworkByClass(beanIdLocal, lastId)
                        } else {
                            viewModel.loadHomeworkList(lastId)
                        }
                    }
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Clearing before the request lets the observer's addAll replace the list, not
                    // append to the old pages.
                    works.clear()
                    adapter.notifyDataSetChanged()

                    val beanIdLocal = beanId
                    loadingDialog.showPopupWindow()
                    if (!beanIdLocal.isNullOrEmpty()) {
                        viewModel.loadHomeworkByClass(beanIdLocal, "")
                    } else {
                        viewModel.loadHomeworkList("")
                    }
                }
            })
        }

        binding.listView.adapter = adapter
        // The skeleton wraps the same adapter and stays visible until an observer calls hide().
        recyclerHelper = Skeleton.bind(binding.listView)
            .adapter(adapter)
            .load(LayoutIds.item_work_skeleton)
            .show()

        // The first page is requested only when a connection exists; otherwise the no-network
        // state with a reload action is shown.
        if (NetUtil.iConnected(this)) {
            val beanIdLocal = beanId
            loadingDialog.showPopupWindow()
            if (!beanIdLocal.isNullOrEmpty()) {
                viewModel.loadHomeworkByClass(beanIdLocal, "")
            } else {
                viewModel.loadHomeworkList("")
            }
        } else {
            showErrorState()
        }

        adapter.setOnWorkClickListener(object : WorkListAdapter.OnWorkClickListener {
            override fun onClick(bean: WorkList) {
                val status = bean.status
                // Works with a status other than 0 open the comment page
                if (status != null && status != 0) {
                    val i = Intent(this@UserWorkActivity, UserWorkCommentActivity::class.java)
                    i.putExtra("bean_id", bean.id)
                    startActivity(i)
                    return
                }

                // Status null or 0 opens the detail page through detailLauncher, so a RESULT_OK
                // from it refreshes this list; the comment page above uses startActivity and
                // causes no refresh.
                val i = Intent(this@UserWorkActivity, UserWorkDetailActivity::class.java)
                i.putExtra("bean_id", bean.id)
                detailLauncher.launch(i)
            }
        })

        observeData()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeData() {
        // Each emission is one page, handled the same for first loads, refreshes and load-more.
        viewModel.homeworkList.observe(this) {
            loadingDialog.dismiss()

            recyclerHelper?.hide()
            binding.refreshLayout.finishRefresh()

            // A page of fewer than 18 items ends paging: 12 items turns off further load-more,
            // while 18 or more re-enables it.
            if (it.size < 18) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }

            // The empty state depends on the total after appending, so it appears only when works
            // is still empty, e.g. a first page of 0 items.
            works.addAll(it)
            adapter.notifyDataSetChanged()
            if (works.size == 0) {
                showEmptyState()
            } else {
                // Restores the list if an earlier empty or error state hid it.
                binding.refreshLayout.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
            }
        }

        // Only ends the loading UI and shows a toast for a non-empty message; works and the
        // empty/error views are left as they are.
        LiveEventBus.get("error_request").observe(this) { msg ->
            loadingDialog.dismiss()

            recyclerHelper?.hide()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()

            if (msg.toString().isNotEmpty()) {
                ToastUtil.showText(this, msg.toString())
            }
        }

        // Same cleanup as error_request but without any message.
        LiveEventBus.get("exception_request").observe(this) {
            loadingDialog.dismiss()

            recyclerHelper?.hide()
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * Replaces the list with the shared stub view, filled with the no-network image, text and a
     * reload action that calls onRetryClick.
     */
    private fun showErrorState() {
        binding.refreshLayout.visibility = View.GONE

        if (errorView == null) {
            // Reuses the empty view when one exists, because the stub is inflated only once.
            errorView = emptyView ?: binding.emptyStub.viewStub?.inflate()
        }
        errorView?.visibility = View.VISIBLE

        errorView?.findViewById<ImageView>(ViewIds.iv_empty)?.setImageResource(DrawableRes2.img_no_network)
        errorView?.findViewById<TextView>(ViewIds.tv_empty)?.text = getString(StringRes2.network_error)

        errorView?.findViewById<TextView>(ViewIds.tv_action)?.apply {
            visibility = View.VISIBLE
            text = getString(StringRes2.reload)
            setOnClickListener { onRetryClick(it) }
        }
    }

    /**
     * Fills the shared stub view with the empty image and text; the tv_action view is not changed
     * here.
     */
    private fun showEmptyState() {
        binding.refreshLayout.visibility = View.GONE

        if (emptyView == null) {
            emptyView = errorView ?: binding.emptyStub.viewStub?.inflate()
        }

        emptyView?.visibility = View.VISIBLE
        emptyView?.findViewById<ImageView>(ViewIds.iv_empty)?.setImageResource(DrawableRes2.img_empty)
        emptyView?.findViewById<TextView>(ViewIds.tv_empty)?.text = getString(StringRes2.no_work)
    }

    private fun onRetryClick(v: View) {
        // While still offline a tap does nothing; once connected it hides the error view, shows
        // the list and requests the first page.
        if (NetUtil.iConnected(v.context)) {
            errorView?.visibility = View.GONE
            binding.refreshLayout.visibility = View.VISIBLE

            val beanIdLocal = beanId
            loadingDialog.showPopupWindow()

            if (!beanIdLocal.isNullOrEmpty()) {
                viewModel.loadHomeworkByClass(beanIdLocal, "")
            } else {
                viewModel.loadHomeworkList("")
            }
        }
    }

    private fun onBackClick(view: View?) {
        finish()
    }

    private fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // autoRefresh runs onRefresh, which clears works and reloads from the first page.
            binding.refreshLayout.autoRefresh()
        }
    }
}
