/*
 * Shows one college's detail page and its enrollment plans. onCreate reads bean_id and key_id from
 * the intent, builds the tabs, and asks SchoolViewModel for the school info and, when key_id is
 * set, the plan list. It then wires listeners and starts observing. The school-info observer fills
 * texts, tag rows, two HTML WebViews and three charts, hiding each section whose field is null or
 * empty, and the plan observer refills the list behind PlanAdapter. After each WebView page
 * finishes, a delayed step clips it to a fixed height with a toggle. Long presses on two buttons
 * request storage permissions before saving a drawable resource.
 */
package com.solrivan.home

import app.home.adapter.CollegeDetailAdapter
import app.home.adapter.MajorAdapter
import app.home.adapter.PlanAdapter
import android.Manifest
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Environment
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.base.ThemedActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartModel
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolStyleType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartSymbolType
import com.github.aachartmodel.aainfographics.aachartcreator.AAChartType
import com.github.aachartmodel.aainfographics.aachartcreator.AASeriesElement
import com.github.aachartmodel.aainfographics.aaoptionsmodel.AADataLabels
import com.github.aachartmodel.aainfographics.aatools.AAGradientColor
import com.github.aachartmodel.aainfographics.aatools.AALinearGradientDirection
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.CollegeDetail
import com.solrivan.home.bean.CollegePlan
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.ImageUtil
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.StringUtil
import com.solrivan.utils.ToastUtil
import app.databinding.ReportDetailBinding
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import app.category.SchoolViewModel
import java.io.File
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import permission.PermissionUtils

/**
 * Reached through the ARouter path "/home/collegeDetail". Callers pass bean_id (without it the
 * page closes) and key_id (needed for the plan list) as string extras.
 */
@Route(path = "/home/collegeDetail")
class CollegeDetailActivity : ThemedActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every later binding
     * use reads that same instance.
     */
    private val binding: ReportDetailBinding by lazy {
        ReportDetailBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity by viewModels(), so its LiveData outlives configuration changes and
     * the observers registered again in onCreate receive the last value.
     */
    private val viewModel: SchoolViewModel by viewModels()
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this@CollegeDetailActivity) }
    /**
     * One tab is created per string in this array. The tab listener only knows positions 0 and 1,
     * so a third entry would show neither llDesc nor llInfo when selected.
     */
    private val tabItems: Array<String> by lazy { resources.getStringArray(R.array.school_detail_tabs) }

    /**
     * Both ids are read once from the intent extras and are null when the extra or the whole
     * bundle is missing.
     */
    private val beanId: String? by lazy { intent.extras?.getString("bean_id") }
    private val keyId: String? by lazy { intent.extras?.getString("key_id") }

    /**
     * Handed to PlanAdapter by reference. The plan observer mutates it in place and then notifies,
     * so replacing it with a new list would leave the adapter showing the old one.
     */
    private val sceneryList = ArrayList<CollegePlan>()
    private val sceneryAdapter by lazy { PlanAdapter(sceneryList) }

    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as registerForActivityResult requires. Both long-press handlers launch it, and the granted
     * map arrives in onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(result)
        }

    /**
     * Handler for the global "exception_request" event: it only hides the loading dialog and shows
     * nothing, whatever data carries.
     */
    private fun onExceptionRequest(data: Any?) {
        loadingDialog.hideLoading()
    }

    /**
     * Handler for "error_request": hides the dialog and toasts the payload's text. A null payload
     * becomes the string "null", which is not empty and so is shown; an empty string shows
     * nothing.
     */
    private fun onErrorRequest(data: Any?) {
        loadingDialog.hideLoading()
        if (data.toString().isNotEmpty()) {
            ToastUtil.showText(this@CollegeDetailActivity, data.toString())
        }
    }

    // 回调
    private fun observeViewModel() {
        // These bus keys are global, so any poster of them reaches this page; passing this as
        // owner ties delivery to the activity lifecycle.
        LiveEventBus.get("exception_request").observe(this) { data -> onExceptionRequest(data) }
        LiveEventBus.get("error_request").observe(this) { data -> onErrorRequest(data) }

        // Each emission replaces the whole list, so switching plan type in the picker leaves only
        // the new type's rows.
        viewModel.provinceCollegeData
            .observe(this) { list ->
                loadingDialog.hideLoading()
                sceneryList.clear()
                sceneryList.addAll(list)
                sceneryAdapter.notifyDataSetChanged()
            }
        // Runs on every emission and recomputes all sections from scratch. Each block below
        // decides visibility from a null or empty check on one field and then fills the matching
        // views.
        viewModel.schoolInfoData
            .observe(this) { schoolInfo ->
                loadingDialog.hideLoading()
                val drawRes = R.drawable.default_logo
                // Glide draws default_logo in bannerImage when loading logoUrl fails.
                Glide.with(this).load(schoolInfo.logoUrl).error(drawRes).into(binding.bannerImage)

                binding.statusText.text = schoolInfo.collegeName
                binding.provinceText.text = schoolInfo.provinceName
                binding.codeText.text = schoolInfo.address
                binding.levelText.text = schoolInfo.collegePhone

                // This row uses INVISIBLE, unlike the other sections, so it keeps its space in the
                // layout when there are no tags.
                binding.flTag.visibility =
                    if ((schoolInfo.characteristic != null && !schoolInfo.characteristic.isNullOrEmpty())) {
                        View.VISIBLE
                    }else {
                        View.INVISIBLE
                    }

                binding.tvCollegeScholarshipTitle.visibility = if((schoolInfo.scholarship != null && !schoolInfo.scholarship.isNullOrEmpty())){
                    View.VISIBLE
                }else {
                    View.GONE
                }
                binding.webViewScholarship.visibility = if((schoolInfo.scholarship != null && !schoolInfo.scholarship.isNullOrEmpty())){
                    View.VISIBLE
                }else {
                    View.GONE
                }
                // An empty string is still loaded when there is no scholarship text, so
                // onPageFinished fires and collapseScholarship runs. A GONE view that was never
                // laid out has height 0, which keeps the fold toggle hidden.
                val scholarshipHtml = if ((schoolInfo.scholarship != null && !schoolInfo.scholarship.isNullOrEmpty())){
                    schoolInfo.scholarship.toString()
                } else {
                    ""
                }
                
                // Loaded with an empty base URL and no history URL; the page body is whatever
                // StringUtil.getHtmlData returns, treated as UTF-8 text/html.
                binding.webViewScholarship.loadDataWithBaseURL("", StringUtil.getHtmlData(scholarshipHtml),
                    "text/html", "utf-8", null)
                binding.tvCollegePhotoTitle.visibility =
                    if ((schoolInfo.collegeScenery != null && schoolInfo.collegeScenery.isNullOrEmpty().not())) {
                        View.VISIBLE
                    }else {
                        View.GONE
                    }
                binding.rvCollegePhoto.visibility =
                    if ((schoolInfo.collegeScenery != null && schoolInfo.collegeScenery.isNullOrEmpty().not())) {
                        View.VISIBLE
                    }else {
                        View.GONE
                    }
                // 加工
                if(schoolInfo.collegeScenery != null && schoolInfo.collegeScenery.isNullOrEmpty().not()) {
                    try {
                        binding.rvCollegePhoto.addItemDecoration(SpacingItemDecoration())
                        // collegeScenery is parsed from its toString() form as a JSON array of
                        // CollegeDetail.Info. The TypeToken keeps the generic element type that a
                        // plain class literal would lose.
                        val deListType: Type = object : TypeToken<List<CollegeDetail.Info>>() {}.type
                        val infoList = Gson().fromJson<List<CollegeDetail.Info>>(
                            schoolInfo.collegeScenery.toString(),
                            deListType
                        )
                        // A JSON literal null makes Gson return null, so the !! throws. That case,
                        // or malformed JSON, lands in the catch, which hides the photo title and
                        // list instead of crashing the page.
                        binding.rvCollegePhoto.adapter = CollegeDetailAdapter(infoList!!)
                    } catch (e: Exception) {
                        binding.tvCollegePhotoTitle.visibility = View.GONE
                        binding.rvCollegePhoto.visibility = View.GONE
                    }
                }

                // The majors title, list and adapter all key on the same non-null, non-empty
                // check; when the list is empty the earlier adapter stays attached but the views
                // are GONE.
                binding.tvCollegeMajors.visibility = if ((schoolInfo.majorsList != null && schoolInfo.majorsList!!
                        .isNotEmpty())
                ) {
                    View.VISIBLE
                }else {
                    View.GONE
                }
                binding.rvCollegeMajors.visibility = if ((schoolInfo.majorsList != null && schoolInfo.majorsList!!
                        .isNotEmpty())
                ) {
                    View.VISIBLE
                }else {
                    View.GONE
                }
                if(schoolInfo.majorsList != null && schoolInfo.majorsList!!.isNotEmpty()) {
                    binding.rvCollegeMajors.adapter = MajorAdapter(schoolInfo.majorsList!!)
                }

                // Only null hides the graduate and gender sections. A value of 0 still shows them
                // and draws a ring whose first slice is 0.
                binding.tvCollegeGraduateRatio.visibility = if(schoolInfo.postgraduateProportion != null) {
                    View.VISIBLE
                }else {
                    View.GONE
                }
                binding.flGraduate.visibility = if(schoolInfo.postgraduateProportion != null) {
                    View.VISIBLE
                }else {
                    View.GONE
                }
                binding.tvCollegeGenderRatio.visibility = if(schoolInfo.boysProportion != null) {
                    View.VISIBLE
                }else {
                    View.GONE
                }
                binding.flGender.visibility = if(schoolInfo.boysProportion != null) {
                    View.VISIBLE
                }else {
                    View.GONE
                }

                binding.tvTitleChartStudentNumber.visibility = if (schoolInfo.chartList != null && schoolInfo.chartList!!.isNotEmpty()) {
                    View.VISIBLE
                }else {
                    View.GONE
                }
                binding.lineChartView.visibility = if (schoolInfo.chartList != null && schoolInfo.chartList!!.isNotEmpty()) {
                    View.VISIBLE
                }else {
                    View.GONE
                }

                binding.tvCollegeFlag.visibility = if (schoolInfo.researchTeaching != null
                    && schoolInfo.researchTeaching!!.isNotEmpty()) {
                    View.VISIBLE
                }else {
                    View.GONE
                }
                binding.flCollegeFlag.visibility = if (schoolInfo.researchTeaching != null
                    && schoolInfo.researchTeaching!!.isNotEmpty()) {
                    View.VISIBLE
                }else {
                    View.GONE
                }
                // 配置 s
                if(schoolInfo.researchTeaching != null && schoolInfo.researchTeaching!!.isNotEmpty()) {
                    // Labels are rebuilt on each emission; without removeAllViews a second
                    // emission would append duplicates to the row.
                    binding.flCollegeFlag.removeAllViews()
                    // pd is the tag_padding dimension in pixels. Labels get twice that on the left
                    // and right and once on the top and bottom.
                    val pd = resources.getDimension(R.dimen.tag_padding).toInt()
                    // Only a literal space separates tags. "a b" gives two labels; "a  b" splits
                    // into "a", "" and "b", and the empty middle piece is skipped below.
                    if(schoolInfo.researchTeaching!!.contains(" ")) {
                        val values = schoolInfo.researchTeaching!!.split(" ")
                        for (item in values) {
                            if (item.isNotEmpty().not()) {
                                continue
                            }

                            val label = AppCompatTextView(binding.root.context)
                            label.text = item
                            label.setLines(1)
                            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                            label.setPadding(pd*2, pd, pd*2, pd)
                            label.setBackgroundResource(R.drawable.bg_f2f3f5_20dp)
                            label.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_6d7278))
                            val layoutParams = FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.rightMargin = binding.root.context.resources.getDimension(R.dimen.dp11).toInt()
                            layoutParams.bottomMargin = binding.root.context.resources.getDimension(R.dimen.dp6).toInt()
                            label.layoutParams = layoutParams
                            binding.flCollegeFlag.addView(label)
                        }
                    } else {
                        // A value without spaces becomes one label. This path sets no single-line
                        // limit and no FlexboxLayout params, so it has none of the dp11 right and
                        // dp6 bottom margins used above.
                        val label = AppCompatTextView(binding.root.context)
                        label.text = schoolInfo.researchTeaching
                        label.setPadding(pd*2, pd, pd*2, pd)
                        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                        label.setBackgroundResource(R.drawable.bg_f2f3f5_20dp)
                        label.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_6d7278))
                        binding.flCollegeFlag.addView(label)
                    }
                }

                binding.tvCollegeDesc.visibility = if (schoolInfo.introduction != null
                    && schoolInfo.introduction!!.isNotEmpty()) {
                    View.VISIBLE
                }else {
                    View.GONE
                }
                binding.webView.visibility = if (schoolInfo.introduction != null
                    && schoolInfo.introduction!!.isNotEmpty()) {
                    View.VISIBLE
                }else {
                    View.GONE
                }
                val introductionHtml = if (schoolInfo.introduction != null
                    && schoolInfo.introduction!!.isNotEmpty()) {
                    schoolInfo.introduction.toString()
                }else {
                    ""
                }
                // Same pattern as the scholarship WebView: an empty page is still loaded, so
                // webView's client runs collapseIntro afterwards.
                binding.webView.loadDataWithBaseURL("", StringUtil.getHtmlData(introductionHtml),
                    "text/html", "utf-8", null)
                // Header tags are capped at three pieces. For "a b c d", the first three become
                // labels. For "a  b c", subList takes "a", "" and "b"; the empty piece is skipped,
                // so only two labels appear. When characteristic is empty nothing is removed, and
                // earlier labels stay inside the INVISIBLE row.
                if(schoolInfo.characteristic != null && schoolInfo.characteristic!!.isNotEmpty()) {
                    if(schoolInfo.characteristic!!.contains(" ")) {
                        val values = schoolInfo.characteristic!!.split(" ")
                        binding.flTag.removeAllViews()
                        val childList = if (values.size >= 3) values.subList(0, 3) else values
                        for (item in childList) {
                            if (item.isNotEmpty().not()) {
                                continue
                            }
                            val label = AppCompatTextView(binding.root.context)
                            label.text = item
                            label.setLines(1)
                            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                            label.setBackgroundResource(R.drawable.bg_eefaff_radius_20dp)
                            label.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primaryColor))
                            val tipLayoutParams = FlexboxLayout.LayoutParams(
                                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
                            )
                            tipLayoutParams.rightMargin = binding.root.context.resources.getDimension(R.dimen.dp11).toInt()
                            label.layoutParams = tipLayoutParams
                            binding.flTag.addView(label)
                        }
                    }else {
                        binding.flTag.removeAllViews()
                        val label = AppCompatTextView(binding.root.context)
                        label.text = schoolInfo.characteristic
                        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
                        label.setBackgroundResource(R.drawable.bg_eefaff_radius_20dp)
                        label.setTextColor(ContextCompat.getColor(binding.root.context, R.color.primaryColor))
                        binding.flTag.addView(label)
                    }
                }
                // 配置 e

                // pie s
                val pieX = schoolInfo.postgraduateProportion
                if(pieX != null) {
                    binding.llLegendGraduate.visibility = View.VISIBLE
                    // The legend texts are the share and its complement to 100; for an integer 30
                    // they read 30% and 70%.
                    binding.amountText.text = "${pieX}%"
                    binding.tagText.text = (100 - pieX).toString() + "%"
                    val pieChartModel = AAChartModel().apply {
                        chartType = AAChartType.Pie
                        legendEnabled = false
                        xAxisLabelsEnabled = false
                        gradientColorEnable = true
                        yAxisTitle = ""
                        dataLabelsEnabled = false
                    }
                    val element = AASeriesElement().apply {
                        // innerSize 55% turns the pie into a ring. Data labels are off, and the
                        // legend texts set above show the numbers instead.
                        this.innerSize("55%")
                        this.name(getString(R.string.the_exam_proportion))
                        this.dataLabels(AADataLabels().enabled(false))
                        this.showInLegend(true)
                        this.allowPointSelect(false)
                        // Each point is a [name, value] pair; the two values always sum to 100, so
                        // the slices fill the whole ring.
                        val values = arrayOf<Any>(
                            arrayOf<Any>("考研", pieX.toFloat()),
                            arrayOf<Any>("不考研", (100 - pieX).toFloat())
                        )
                        this.data(values)
                    }
                    // Pie points take theme colors in point order, so the first color goes to the
                    // exam slice and the second to the remainder.
                    val colors = arrayOf<Any>("#FFD160", "#70BBFF") // 自定义颜色数组
                    pieChartModel.colorsTheme(colors)
                    val series = arrayOf<Any>(element)
                    pieChartModel.series = series
                    //The chart view object calls the instance object of AAChartModel and draws the final graphic
                    binding.pieChartView.aa_drawChartWithChartModel(pieChartModel)
                }

                val barX = schoolInfo.boysProportion
                if(barX != null) {
                    binding.llLegendGender.visibility = View.VISIBLE
                    // Here the remainder comes first: countText and the first slice carry 100
                    // minus boysProportion, while ratioText and the second slice carry
                    // boysProportion itself. For 40 they read 60% and 40%.
                    binding.countText.text = (100 - barX).toString() + "%"
                    binding.ratioText.text = "${barX}%"
                    val pieChartModel = AAChartModel().apply {
                        chartType = AAChartType.Pie
                        legendEnabled = false
                        xAxisLabelsEnabled = false
                        gradientColorEnable = true
                        yAxisTitle = ""
                        dataLabelsEnabled = false
                    }
                    val element = AASeriesElement().apply {
                        this.innerSize("55%")
                        this.name(getString(R.string.man_proportion))
                        this.dataLabels(AADataLabels().enabled(false))
                        this.showInLegend(true)
                        this.allowPointSelect(false)
                        val values = arrayOf<Any>(
                            arrayOf<Any>("女", (100 - barX).toFloat()),
                            arrayOf<Any>("男", barX.toFloat())
                        )
                        this.data(values)
                    }
                    val colors = arrayOf<Any>("#FF6D6D", "#7DFFF6") // 自定义颜色数组
                    pieChartModel.colorsTheme(colors)
                    val series = arrayOf<Any>(element)
                    pieChartModel.series = series
                    //The chart view object calls the instance object of AAChartModel and draws the final graphic
                    binding.barChartView.aa_drawChartWithChartModel(pieChartModel)
                }

                // Both buttons share one LayoutParams object: the screen width minus dp15, with
                // height at a 140:335 ratio. For a 1080 px screen and 45 px padding, the width is
                // 1035 and the height is 1035*140/335 = 432 after integer division, with 22 px top
                // and bottom margins.
                val padding = resources.getDimension(R.dimen.dp15).toInt()
                val width = ScreenUtil.getRealScreenWidth(this@CollegeDetailActivity) - padding
                val height = width * 140 / 335
                var buttonParams = LinearLayout.LayoutParams(width, height)
                buttonParams.gravity = Gravity.CENTER
                buttonParams.bottomMargin = padding/2
                buttonParams.topMargin = padding/2
                binding.closeButton.layoutParams = buttonParams
                binding.refreshButton.layoutParams = buttonParams

                // line s
                if(schoolInfo.chartList != null && schoolInfo.chartList!!.isNotEmpty()) {
                    // Area chart with hollow circle markers of radius 3. The legend is off because
                    // there is only one series.
                    val lineChartModel: AAChartModel = AAChartModel()
                        .chartType(AAChartType.Area)
                        .legendEnabled(false)
                        .yAxisTitle("")
                        .markerSymbol(AAChartSymbolType.Circle)
                        .markerSymbolStyle(AAChartSymbolStyleType.InnerBlank)
                        .markerRadius(3f)
                    // Categories and values are built in one pass, so index i of keyList labels
                    // index i of listY. A null or empty y becomes 0f. Any other y must parse as a
                    // float, because toFloat throws NumberFormatException for text such as "12a"
                    // and nothing here catches it.
                    val keyList = ArrayList<String?>()
                    val listY = ArrayList<Float>()
                    for (index in 0 until schoolInfo.chartList!!.size) {
                        keyList.add(schoolInfo.chartList!![index].x)
                        if(schoolInfo.chartList!![index].y != null && schoolInfo.chartList!![index].y!!.isNotEmpty()) {
                            listY.add(schoolInfo.chartList!![index].y.toString().toFloat())
                        }else {
                            listY.add(0f)
                        }
                    }
                    @Suppress("UNCHECKED_CAST")
                    lineChartModel.categories(keyList.toTypedArray() as Array<String>)

                    // Converts listY to an object array with the same length and order as the
                    // categories passed above.
                    val values = listY.toArray()

                    val aaElement = AASeriesElement().apply {
                        this.name("招生人数")
                        this.data(values)
                        this.color("#3077F6")
                        this.fillColor(
                            AAGradientColor.linearGradient(
                                AALinearGradientDirection.ToBottom,
                                "#BBD2FD",
                                "#A3C4FF"
                            )
                        )
                    }

                    val series = arrayOf<Any>(aaElement)
                    lineChartModel.series(series)
                    // Redrawn from a fresh model for every non-empty chartList. With a null or
                    // empty list the previous drawing stays, but the view is GONE.
                    binding.lineChartView.aa_drawChartWithChartModel(lineChartModel)
                }
            }
    }

    /**
     * The first option loads plan type 3 and any other option loads type 5, the same type onCreate
     * loads at start. Nothing loads when key_id is missing or empty, as in onCreate; bean_id must
     * be present, because the !! throws on a missing bean_id.
     */
    private fun onPickerItemSelected(i1: Int, i2: Int, i3: Int, view: View?) {
        if (keyId.isNullOrEmpty()) return
        // 获取选择结果
        if(i1 == 0) {
            // summaryText gets the same string as the chosen option, since showPicker builds its
            // list from these two resources in this order.
            binding.summaryText.text = getString(R.string.summer_enrollment_plan)
            loadingDialog.showLoading()
            viewModel.loadProvinceColleges(keyId!!, beanId!!, 3)
        } else {
            binding.summaryText.text = getString(R.string.summer_winter_enrollment_plan)
            loadingDialog.showLoading()
            viewModel.loadProvinceColleges(keyId!!, beanId!!, 5)
        }
    }

    /**
     * Collapsed mode (false) turns off scrollbars and the scroll-container flag and installs a
     * listener that eats move gestures. Expanded mode (true) restores them and drops the listener,
     * so the WebView handles touches itself.
     */
    private fun setScholarshipExpanded(b: Boolean) {
        binding.webViewScholarship.isVerticalScrollBarEnabled = b
        binding.webViewScholarship.isHorizontalScrollBarEnabled = b
        binding.webViewScholarship.isScrollContainer = b
        if (!b) {
            binding.webViewScholarship.setOnTouchListener { v, event -> onWebViewTouchMove(v, event) }
        } else {
            binding.webViewScholarship.setOnTouchListener(null)
        }
    }

    /**
     * Same switch for the introduction WebView: collapseIntro passes false and the fold toggle
     * passes true.
     */
    private fun setIntroExpanded(b: Boolean) {
        binding.webView.isVerticalScrollBarEnabled = b
        binding.webView.isHorizontalScrollBarEnabled = b
        binding.webView.isScrollContainer = b
        if (!b) {
            binding.webView.setOnTouchListener { v, event -> onIntroWebViewTouchMove(v, event) }
        } else {
            binding.webView.setOnTouchListener(null)
        }
    }

    // While collapsed, swallow move events so the WebView does not scroll
    private fun onWebViewTouchMove(v: View?, e: MotionEvent?): Boolean {
        return (e?.action == MotionEvent.ACTION_MOVE)
    }

    /**
     * Returning false for every other action lets down, up and other non-move events through to
     * the WebView, while dragging is blocked.
     */
    private fun onIntroWebViewTouchMove(v: View?, e: MotionEvent?): Boolean {
        return (e?.action == MotionEvent.ACTION_MOVE)
    }

    /**
     * Consumes every event, so the pie chart view that onCreate attaches it to never sees a touch.
     */
    private fun consumeTouchEvent(v: View?, event: MotionEvent?): Boolean {
        return true
    }

    /**
     * Same as consumeTouchEvent, used for barChartView.
     */
    private fun consumeTouchEventAlt(v: View?, event: MotionEvent?): Boolean {
        return true
    }

    private fun onBackClicked(it: View) {
        finish()
    }

    private fun onPickerButtonClicked(it: View) {
        showPicker()
    }

    /**
     * Long-press handler of refreshButton. Returning true marks the long press as handled, so no
     * click follows. The permission answer arrives later in onPermissionResult, which does the
     * save.
     */
    private fun onLogoLongClick(it: View): Boolean {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        return true
    }

    /**
     * Same request for closeButton's long press; both buttons lead to the same save in
     * onPermissionResult.
     */
    private fun onSceneryLongClick(it: View): Boolean {
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
        return true
    }

    /**
     * The toggle's state is read from hintText's text. When it reads str_expand, the WebView gets
     * WRAP_CONTENT height and scrolling is unlocked. Otherwise collapseIntro clips it again.
     * backButton's rotation flips between 180 and 0 with the state.
     */
    private fun onIntroToggleClicked(it: View) {
        if (binding.hintText.text == getString(R.string.str_expand)) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // A new params object replaces the one collapse set, so the dp16 side margins are set
            // again here or they would be lost.
            params.leftMargin = resources.getDimension(R.dimen.dp16).toInt()
            params.rightMargin = resources.getDimension(R.dimen.dp16).toInt()
            binding.webView.layoutParams = params
            setIntroExpanded(true)
            binding.hintText.text = getString(R.string.str_fold)
            binding.backButton.rotation = 180f
        } else {
            collapseIntro()
            binding.hintText.text = getString(R.string.str_expand)
            binding.backButton.rotation = 0f
        }
    }

    /**
     * Same pattern for the scholarship WebView, keyed on noteText's text and rotating shareButton.
     */
    private fun onScholarshipToggleClicked(it: View) {
        if (binding.noteText.text == getString(R.string.str_expand)) {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            params.leftMargin = resources.getDimension(R.dimen.dp16).toInt()
            params.rightMargin = resources.getDimension(R.dimen.dp16).toInt()
            binding.webViewScholarship.layoutParams = params
            setScholarshipExpanded(true)
            binding.noteText.text = getString(R.string.str_fold)
            binding.shareButton.rotation = 180f
        } else {
            // collapseScholarship only clips when the current height exceeds its threshold; the
            // label returns to str_expand either way.
            collapseScholarship()
            binding.noteText.text = getString(R.string.str_expand)
            binding.shareButton.rotation = 0f
        }
    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // Saving runs only when no requested permission that still applies on this release was
        // denied. An empty result map also passes this check. The file name is the current time in milliseconds, so two saves in
        // different milliseconds get different files under the app's own Pictures directory.
        if (PermissionUtils.isAllGranted(result)) {
            val drawRes = R.drawable.save_image
            val path = getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() +
                    File.separator + System.currentTimeMillis() + ".jpg"
            // The cast requires save_image to resolve to a BitmapDrawable; any other drawable type
            // throws ClassCastException here.
            val bmpDrawable = ContextCompat.getDrawable(this@CollegeDetailActivity, drawRes) as BitmapDrawable
            ImageUtil.savePhotoToAlbum(this@CollegeDetailActivity, bmpDrawable.bitmap, path)
            ToastUtil.showText(this@CollegeDetailActivity, R.string.save_success)
        }
    }

    /**
     * Order matters: setContentView comes first, then the loads and listeners, and
     * observeViewModel last. LiveData hands a value set in the meantime to the observer once it
     * starts, so no early result is lost.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.commonTopBack.ivBack.setOnClickListener { view -> onBackClicked(view) }
        val strRes = R.string.college_detail_title
        binding.commonTopBack.tvTitle.text = getString(strRes)

        for (index in tabItems.indices) {
            val ti = binding.tabDetail.newTab()
            val tabView = AppCompatTextView(this@CollegeDetailActivity)
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.tab_text_size))
            // The first tab is colored as selected by hand. The listener is only added after the
            // tabs, and TabLayout selects the first added tab with no listener there yet to
            // recolor it.
            if(index == 0) {
                val colorResId = R.color.primaryColor
                tabView.setTextColor(ContextCompat.getColor(this@CollegeDetailActivity, colorResId))
            } else {
                tabView.setTextColor(ContextCompat.getColor(this@CollegeDetailActivity, R.color.tab_unselected))
            }
            tabView.gravity = Gravity.CENTER
            tabView.text = tabItems[index]
            ti.customView = tabView
            binding.tabDetail.addTab(ti)
        }

        // Without bean_id the page closes at once. keyId may be null when passed to
        // loadSchoolInfo, but the plan list loads only for a non-empty key_id, with plan type 5,
        // the same as the picker's second option.
        val id1 = beanId
        if (id1.isNullOrEmpty().not()) {
            loadingDialog.showLoading()
            viewModel.loadSchoolInfo(id1 as String, keyId)
            val id2 = keyId
            if(id2.isNullOrEmpty().not()) {
                viewModel.loadProvinceColleges(id2 as String, id1, 5)
            }
        } else {
            finish()
        }

        binding.planTypeView.setOnClickListener { view -> onPickerButtonClicked(view) }
        binding.planRecyclerView.adapter = sceneryAdapter
        // Only onTabSelected switches content; reselecting just recolors. Position 0 shows llDesc
        // and 1 shows llInfo, each hiding the other.
        binding.tabDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabReselected(tab: TabLayout.Tab) {
                val view = tab.customView as AppCompatTextView
                val selectedColorResId = R.color.primaryColor
                view.setTextColor(ContextCompat.getColor(this@CollegeDetailActivity, selectedColorResId))
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView as AppCompatTextView
                val selectedColorResId = R.color.primaryColor
                view.setTextColor(ContextCompat.getColor(this@CollegeDetailActivity, selectedColorResId))
                binding.llDesc.visibility = if(tab.position == 0) View.VISIBLE else View.GONE
                binding.llInfo.visibility = if(tab.position == 1) View.VISIBLE else View.GONE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val view = tab?.customView as AppCompatTextView
                val defaultColorResId = R.color.tab_unselected
                view.setTextColor(ContextCompat.getColor(this@CollegeDetailActivity, defaultColorResId))
            }
        });

        // Both charts swallow all touches, so taps and drags on them have no effect.
        binding.pieChartView.setOnTouchListener { v, event -> consumeTouchEvent(v, event) }
        binding.barChartView.setOnTouchListener { v, event -> consumeTouchEventAlt(v, event) }

        // These are the two buttons sized in the school-info observer. A long press on either one
        // asks for storage access and then saves.
        binding.refreshButton.setOnLongClickListener { view -> onLogoLongClick(view) }
        binding.closeButton.setOnLongClickListener { view -> onSceneryLongClick(view) }

        // Once the page has been laid out, collapse it if it is taller than 120dp
        val webViewClientExt = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The 300 ms delay runs on the main thread after onPageFinished. It gives the
                // WebView time to take its content height before collapseIntro compares that
                // height with the threshold.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(300L)
                    collapseIntro()
                }
            }
        }

        binding.webView.webViewClient = webViewClientExt

        val webViewSSClientExt = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Same delayed step for the scholarship WebView, ending in collapseScholarship.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(300L)
                    collapseScholarship()
                }
            }
        }

        binding.webViewScholarship.webViewClient = webViewSSClientExt
        // Each toggle row switches only its own WebView between clipped and full height.
        binding.llOpenClose.setOnClickListener { view -> onIntroToggleClicked(view) }
        binding.llOpenCloseScholarship.setOnClickListener { view -> onScholarshipToggleClicked(view) }
        observeViewModel()
    }

    /**
     * setOutSideCancelable(false) keeps the picker open on taps outside it. Option index 0 maps to
     * plan type 3 and index 1 to type 5 in onPickerItemSelected.
     */
    private fun showPicker() {
        val pvOptions = OptionsPickerBuilder(this@CollegeDetailActivity) { i1, i2, i3, view ->
            onPickerItemSelected(i1, i2, i3, view)
        }
            .setCancelText(getString(R.string.str_cancel))
            .setSubmitText(getString(R.string.str_confirm))
            .setTitleText("")
            .setSubmitColor(ContextCompat.getColor(this@CollegeDetailActivity, R.color.picker_color))
            .setOutSideCancelable(false)
            .build<String>()
        pvOptions?.setPicker(listOf(getString(R.string.summer_enrollment_plan), getString(R.string.summer_winter_enrollment_plan)))
        pvOptions?.show()
    }

    /**
     * Clips the introduction WebView when its current pixel height exceeds what ScreenUtil.dp2px
     * returns for 120. With a threshold of 360 and a 900 px page, the height becomes 360, the
     * toggle shows and dragging locks. At 300 px the toggle hides and the height is left
     * unchanged.
     */
    private fun collapseIntro() {
        val webHeight = binding.webView.height
        val virtualHeight = ScreenUtil.dp2px(this@CollegeDetailActivity, 120f)
        binding.llOpenClose.visibility = if (webHeight > virtualHeight) View.VISIBLE else View.GONE
        if (webHeight > virtualHeight) {
            // Reuses the existing params cast to LinearLayout.LayoutParams, so the WebView must
            // sit in a LinearLayout.
            val params = binding.webView.layoutParams as LinearLayout.LayoutParams
            params.height = virtualHeight
            params.leftMargin = resources.getDimension(R.dimen.dp16).toInt()
            params.rightMargin = resources.getDimension(R.dimen.dp16).toInt()
            binding.webView.layoutParams = params
            setIntroExpanded(false)
        }
    }

    /**
     * Same rule as collapseIntro, applied to the scholarship WebView and its own toggle row.
     */
    private fun collapseScholarship() {
        val webHeight = binding.webViewScholarship.height
        val virtualHeight = ScreenUtil.dp2px(this@CollegeDetailActivity, 120f)
        binding.llOpenCloseScholarship.visibility = if (webHeight > virtualHeight) View.VISIBLE else View.GONE
        if (webHeight > virtualHeight) {
            val params = binding.webViewScholarship.layoutParams as LinearLayout.LayoutParams
            params.height = virtualHeight
            params.leftMargin = resources.getDimension(R.dimen.dp16).toInt()
            params.rightMargin = resources.getDimension(R.dimen.dp16).toInt()
            binding.webViewScholarship.layoutParams = params
            setScholarshipExpanded(false)
        }
    }

    /**
     * Gives every item a dp6 offset on its right side and no offset on the other sides.
     */
    class SpacingItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val strokeSize = view.context.resources.getDimension(R.dimen.dp6).toInt()
            outRect.right = strokeSize
        }
    }
}
