/*
 * Shows exam scores for one chosen subject as a paged list, with a column chart of the first five
 * results. onCreate asks the view model for subjects, and the detailResult observer fills
 * subjectList, builds the subject picker and selects the first subject. Picking a subject,
 * pull-to-refresh and load-more all call loadSubject. Because the subjectList observer only
 * appends each returned page to examList, callers must clear the list before asking for a fresh
 * first page. Error and exception events from the bus close the loading dialog and stop the
 * refresh spinners.
 */
package com.solrivan.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AAOptionsConstructor
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.ExamStatistics
import com.solrivan.common.bean.ExamSubject
import com.solrivan.common.widget.PopChoiceDialog
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.ToastUtil
import app.adapter.ExamStatisticsAdapter
import app.base.ThemedActivity
import app.databinding2.ChartFragmentBinding
import app.viewmodel2.ExamViewModel2
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = "/common/examStatistics")
class ExamStatisticsActivity : ThemedActivity() {

    /**
     * Passed to every loadSubject call and may be null when the launching intent has no extras.
     */
    private val beanId by lazy { intent.extras?.getString("bean_id") }
    private val studentName by lazy { intent.getStringExtra("student_name") ?: "" }
    private var _binding: ChartFragmentBinding? = null
    /**
     * Valid only between setContentView in onCreate and onDestroy, because the getter throws once
     * _binding is null.
     */
    private val binding: ChartFragmentBinding get() = _binding!!
    /**
     * Set only when a subject is chosen, so any path that reads it must first check isInitialized,
     * as onRefresh does.
     */
    private lateinit var selectSubjectId: String
    private val loadingDialog by lazy { LoadingDialog(this) }
    private val viewModel: ExamViewModel2 by viewModels()
    private val subjectList = ArrayList<ExamSubject>()
    private lateinit var choiceSubjectDialog: PopChoiceDialog
    /**
     * Holds every page loaded so far for the current subject and is shared with the adapter, so
     * the adapter must be notified after each change.
     */
    private val examList = ArrayList<ExamStatistics>()
    /**
     * Holds at most the first five entries of examList and is rebuilt from them on every page that
     * arrives.
     */
    private val chartList = ArrayList<ExamStatistics>()
    private val clientType by lazy {
        MMKV.mmkvWithID("sp_device").decodeInt("client_type")
    }
    private val adapter by lazy {
        ExamStatisticsAdapter(examList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ChartFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imageView.setOnClickListener {
            finish()
        }
        // A client type of 1 gets the plain title, and any other value, including 0 when the key
        // is absent, gets the title with the student name.
        if (clientType == 1) {
            binding.titleView.text = getString(R.string.title_exam_statistics)
        } else {
            binding.titleView.text = getString(R.string.title_student_exam_statistics, studentName)
        }

        binding.commonTvRight.setOnClickListener {
            choiceSubjectDialog.showPopupWindow()
        }
        binding.recyclerView.adapter = adapter
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh before subjects have loaded has no subject to query, so it only stops
                // the spinner.
                if (!::selectSubjectId.isInitialized) {
                    refreshLayout.finishRefresh()
                    return
                }
                // Clearing first makes the reply replace the old rows, because the observer
                // appends whatever arrives.
                examList.clear()
                chartList.clear()
                adapter.notifyDataSetChanged()
                viewModel.loadSubject(selectSubjectId, beanId = beanId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Requests only when more than one row is loaded, using the last row's id as the
                // cursor for the next page.
                if (examList.size > 1) {
                    val lastId = examList[examList.size - 1].id
                    viewModel.loadSubject(selectSubjectId, lastId, beanId)
                }
            }
        })
        // Dismissed by whichever observer or bus handler fires first.
        loadingDialog.showPopupWindow()
        viewModel.loadExams(1)
        observeData()
    }

    private fun observeData() {
        LiveEventBus.get("error_request").observe(this) { onErrorRequest(it) }
        LiveEventBus.get("exception_request").observe(this) { onExceptionRequest(it) }
        viewModel.detailResult.observe(this) { list ->
            loadingDialog.dismiss()
            subjectList.clear()
            subjectList.addAll(list)
            val subjectNames = ArrayList<String>()
            for (ss in subjectList) {
                ss.subjectName?.let { subjectNames.add(it) }
            }
            //创建科目列表选择对话框
            choiceSubjectDialog =
                PopChoiceDialog(this, getString(R.string.title_exam_subject), subjectNames)
            // Each pick resets the list to the new subject's first page and re-enables load-more,
            // which an earlier short page may have switched off.
            choiceSubjectDialog.itemClickListener = (object :
                PopChoiceDialog.ItemClickListener {
                override fun onItemClick(title: String, position: Int) {
                    binding.commonTvRight.text = title
                    loadingDialog.showPopupWindow()
                    examList.clear()
                    adapter.notifyDataSetChanged()
                    binding.refresh.setNoMoreData(false)
                    selectSubjectId = subjectList[position].subjectId
                        .toString()
                    viewModel.loadSubject(selectSubjectId, beanId = beanId)
                }
            })
            // The picker is still built when there are no subjects, but no subject is selected and
            // no load happens.
            if (subjectList.isEmpty()) {
                showEmptyState()
                return@observe
            }
            binding.commonTvRight.setVisibility(View.VISIBLE)
            binding.commonTvRight.setText(subjectList[0].subjectName)
            selectSubjectId = subjectList[0].subjectId.toString()
            viewModel.loadSubject(selectSubjectId, beanId = beanId)
        }
        viewModel.subjectList.observe(this) { list ->
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            examList.addAll(list)
            // 不足一页时不再加载更多
            if (list.size < 18) {
                binding.refresh.setNoMoreData(true)
            } else {
                binding.refresh.finishLoadMore()
            }
            if (examList.isEmpty()) {
                showEmptyState()
            } else {
                chartList.clear()
                // With examList holding 30 rows, only rows 0 to 4 are charted, and later pages
                // never change which five are shown.
                if (examList.size > 5) {
                    chartList.addAll(examList.subList(0, 5))
                } else {
                    chartList.addAll(examList)
                }
                binding.chartView.setVisibility(if (chartList.size == 0) View.GONE else View.VISIBLE)
                val aaChartModel: AAChartModel = AAChartModel().apply {
                    chartType = AAChartType.Column
                    legendEnabled = false
                    yAxisTitle = ""
                }
                val categories = ArrayList<String>()
                val listY = ArrayList<Float>()
                chartList?.let {
                    // Reversed so the first list entry ends up as the rightmost column; entries A
                    // to E are drawn as E, D, C, B, A.
                    for (item in it.reversed()) {
                        categories.add(item.examName)
                        listY.add(item.score.toFloat())
                    }
                }

                aaChartModel.categories = categories.toTypedArray()
                val array = arrayOf<Any>(
                    (AASeriesElement()
                        .name("")
                        .data(listY.toArray())
                        .color("#3077F6")
                        .fillColor(
                            AAGradientColor.linearGradient(
                                AALinearGradientDirection.ToBottom,
                                "#BBD2FD", "#A3C4FF"
                            )
                        )
                        )
                )
                // 设置系列数据到 AAChartModel 对象
                aaChartModel.series = array
                // 根据柱子数量调整柱间距后绘制图表
                val chartOptions = AAOptionsConstructor.configureChartOptions(aaChartModel)
                chartOptions.plotOptions?.column?.groupPadding = 0.05f
                // Padding shrinks by 0.06 per extra column so bars widen as more fill the chart:
                // one column gives 0.44, and five give 0.44 minus 0.24, which is 0.20.
                chartOptions.plotOptions?.column?.pointPadding = 0.44f - ((listY.size - 1) * 0.06f)
                binding.chartView.aa_drawChartWithChartOptions(chartOptions)
                binding.refresh.setVisibility(View.VISIBLE)
                // Hides an empty view that an earlier empty result may have shown.
                binding.stubEmpty.root?.setVisibility(View.GONE)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Stops both the pull and load-more indicators, whichever was active, and shows the bus
     * payload as a toast only when its text is non-empty.
     */
    private fun onErrorRequest(t: Any) {
        loadingDialog.dismiss()
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
        if (t.toString().isNotEmpty()) {
            ToastUtil.showText(this, t.toString())
        }
    }

    /** 异常信息**/
    private fun onExceptionRequest(t: Any) {
        loadingDialog.dismiss()
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
    }

    /**
     * Replaces the list and chart area with the stub's empty view, setting both the stub and its
     * root visible so the stub is inflated before its children are looked up.
     */
    private fun showEmptyState() {
        binding.refresh.setVisibility(View.GONE)
        binding.stubEmpty.viewStub?.visibility = View.VISIBLE
        binding.stubEmpty.root.visibility = View.VISIBLE
        val imageView = binding.stubEmpty.root?.findViewById<ImageView>(R.id.iv_empty)
        imageView?.setImageResource(R.drawable.ic_empty)
        val textView = binding.stubEmpty.root?.findViewById<TextView>(R.id.tv_empty)
        textView?.text = getString(R.string.empty_exam_statistics)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding releases the view tree, and any later access through the binding
        // getter would throw.
        _binding = null
    }
}
