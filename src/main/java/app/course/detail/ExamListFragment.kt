/*
 * Shows a paged, pull-to-refresh list of exams of one type and opens an exam screen when an item
 * is tapped. The type comes from the arguments set by newInstance. initView wires the adapter, the
 * refresh listeners and the observers, then requests the first page. Every page arrives through
 * the view model's submitResult, which appends to the shared exams list, decides whether more
 * pages exist and switches between the list and an empty view. Error events from the event bus
 * stop the loading dialog and the refresh animations.
 */
package app.course.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.ExamList
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.UserExamTestActivity
import com.solrivan.utils.ToastUtil
import app.adapter.ExamListAdapter
import app.base.BaseFragment
import app.ids.R
import app.ui.binding.RefreshListBinding
import app.viewmodel2.ExamViewModel2
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ExamListFragment : BaseFragment() {
    private val binding: RefreshListBinding by lazy { RefreshListBinding.inflate(layoutInflater) }
    private var emptyView: View? = null
    private var selectedExam: ExamList? = null
    private val viewModel by viewModels<ExamViewModel2>()
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }
    /**
     * Defaults to 1 until initView reads the "type" argument, and it must be set before the
     * adapter is first accessed.
     */
    private var examType = 1
    private val exams = ArrayList<ExamList>()
    /**
     * Created lazily on first access in initView, so it gets the examType already read from the
     * arguments and shares the exams list by reference; the fragment changes that list and then
     * notifies the adapter.
     */
    private val adapter: ExamListAdapter by lazy { ExamListAdapter(exams, examType) }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(view: View) {
        // Read before the adapter line below, because touching adapter creates it with whatever
        // examType holds at that moment.
        examType = requireArguments().getInt("type", 1)
        binding.listView.adapter = adapter
        adapter.listener = (object : ExamListAdapter.ExamListListener {
            override fun onItemClick(model: ExamList) {
                val intent = Intent(requireContext(), UserExamTestActivity::class.java)
                    .apply {
                        putExtra("exam_title", model.name)
                        putExtra("exam_id", model.id)
                        putExtra("exam_create_time", model.createBy)
                    }
                requireContext().startActivity(intent)
            }

            override fun onMoreClick(model: ExamList) {
            }
        })
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh clears the list up front so the first page received replaces the old
                // items rather than extending them.
                exams.clear()
                adapter.notifyDataSetChanged()
                loadingDialog.showPopupWindow()
                viewModel.submitAnswer(null, examType)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests more only when there is at least one item, passing the last exam's id
                // so the next page follows it.
                if (exams.size > 0) {
                    loadingDialog.showPopupWindow()
                    viewModel.submitAnswer(null, examType, exams[exams.size - 1].id)
                }
            }
        })
        loadingDialog.showPopupWindow()
        viewModel.submitAnswer(null, examType)
        viewModel.submitResult.observe(this) {
            loadingDialog.dismiss()
            binding.refreshLayout.finishRefresh()
            exams.addAll(it)
            // Fewer than 18 items is treated as the last page: a page of 12 disables further
            // loading, while a full page of 18 leaves load-more enabled.
            if (it.size < 18) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();//设置为没有更多数据
            } else {
                binding.refreshLayout.finishLoadMore()
            }
            // Checks the accumulated list, not the page just received, so an empty later page
            // keeps the existing items visible.
            when (exams.size == 0) {
                true -> showEmptyView()
                else -> {
                    binding.refreshLayout.visibility = View.VISIBLE
                    emptyView?.visibility = View.GONE
                }
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.answerResult.observe(this) {
            loadingDialog.dismiss()
            selectedExam?.run {
                exams.remove(this)
            }
            adapter.notifyDataSetChanged()
        }
        // Both event bus keys are shared across the app, and any event on them stops this
        // fragment's dialog and refresh animations.
        LiveEventBus.get("error_request")
            .observe(this) {
                onErrorRequest(it)
            }
        LiveEventBus.get("exception_request")
            .observe(this) {
                onExceptionRequest(it)
            }
    }

    private fun onErrorRequest(o: Any) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        if (o.toString().isNotEmpty()) {
            ToastUtil.showText(requireContext(), o.toString())
        }
    }

    private fun onExceptionRequest(o: Any) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Hides the list and reuses the cached empty view, inflating the stub only the first time
     * since a stub can be inflated once.
     */
    private fun showEmptyView() {
        binding.refreshLayout.visibility = View.GONE
        if (emptyView == null) {
            emptyView = binding.emptyStub.getViewStub()?.inflate()
        }
        emptyView?.findViewById<ImageView>(R.id.iv_logo)?.setImageResource(R.drawable.ic_zuoye)
        emptyView?.findViewById<TextView>(R.id.tv)?.text = getString(R.string.no_more_exam)
        emptyView?.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Stores the type under the "type" key that initView reads, which falls back to 1 if the
         * key is absent.
         */
        fun newInstance(type: Int): ExamListFragment {
            val fragment = ExamListFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
