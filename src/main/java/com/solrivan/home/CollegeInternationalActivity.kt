package com.solrivan.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.base.ThemedActivity
import c2.g_2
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
import k1.c
import k1.e_2
import z1.f_2

class CollegeInternationalActivity : ThemedActivity() {

    private val binding by lazy { RefreshListBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<SchoolViewModel>()
    private val loadingDialog by lazy { LoadingDialog(this) }
    private var loader: c? = null
    private var emptyView: View? = null
    private val items  by lazy {
        arrayListOf<CollegeInternalInfo>()
    }
    private val adapter by lazy {
        CollegeAdapter2(items) {
            val intent = Intent(this, CollegeInternalDetailActivity::class.java).apply {
                // The detail screen receives the item's id under the "bean_id" key.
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
        viewModel.loadMajorList()
        binding.recyclerView.adapter = adapter
        loader = e_2.a(binding.recyclerView).k(LayoutIds.skeletonItem).j(adapter).l()
        binding.refresh.H(object : g_2 {
            override fun a(refreshLayout: f_2) {
                // The enrollment observer appends each result with addAll, so the list is emptied
                // here first; otherwise a refresh would show the old rows followed by the same
                // rows again.
                items.clear()
                adapter.notifyDataSetChanged()
                viewModel.loadMajorList()
                loader?.b()

            }

            override fun c(refreshLayout: f_2) {
                // The last item's id is passed as the position to continue from. With one item or
                // none, no further page is requested.
                if (items.size > 1) {
                    viewModel.loadEnrollment(items[items.size - 1].id)
                }
            }
        })

        observeData()
    }

    private fun handleErrorRequest(requestData: Any) {
        loader?.a()
        binding.refresh.r()
        binding.refresh.m()
        loadingDialog.dismiss()
        // A toast is shown only when the error text is not empty.
        if (requestData.toString().isNotEmpty()) ToastUtil.showText(
            this,
            requestData.toString()
        )
    }

    /**
     * Unlike the error handler, this shows no message to the user.
     */
    private fun handleExceptionRequest(requestData: Any) {
        loadingDialog.dismiss()
        loader?.a()
        binding.refresh.r()
        binding.refresh.m()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun showEmptyView() {
        binding.refresh.visibility = View.GONE
        // The stub is inflated and its image and text set only once. Later calls just show the
        // view that was already inflated.
        if (emptyView == null) {
            emptyView = binding.viewStub.viewStub?.inflate()
            emptyView?.findViewById<ImageView>(ViewIds.emptyImage)?.setImageResource(DrawableRes2.emptyImage)
            emptyView?.findViewById<TextView>(ViewIds.emptyText)?.text = getString(StringRes2.emptyHint)
        }
        emptyView?.visibility = View.VISIBLE
    }

    private fun observeData() {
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

        viewModel.enrollmentData.observe(this) {
            loadingDialog.dismiss()
            loader?.a()
            binding.refresh.r()
            // Fewer than a full page means there is nothing more to load
            if (it.size < 18) {
                binding.refresh.v()
            } else {
                binding.refresh.m()
            }
            // Results are appended, so items holds every page loaded since the last refresh.
            items.addAll(it)
            // This is checked after appending, so the empty view appears only when no page so far
            // has returned any rows.
            if (items.isEmpty()) {
                showEmptyView()
            } else {
                binding.refresh.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE
            }
            adapter.notifyDataSetChanged()
        }
    }
}
