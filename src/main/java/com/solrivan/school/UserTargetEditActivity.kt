/*
 * Edits the user's target: province, year, culture and specialty scores, and up to three target
 * colleges, then submits them through SchoolViewModel. On create it starts two view model streams
 * and shows a loading dialog, which each response and error observer dismisses. Province and year
 * are picked in bottom popups whose adapters track a selectedPosition. Each college slot opens
 * SelectCollegeListActivity with its own request code and gets a JSON-encoded SchoolListBean back.
 * Save checks the fields, collects the filled slots in order and sends the request; the
 * getMajorList observer then reports success, sets RESULT_OK and finishes.
 */
package com.solrivan.school

import app.adapter2.ProvinceAdapter
import app.adapter2.SingleSelectAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import app.base.ThemedActivity
import app.binding.ListBaseBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.bean.Flow.ProvinceListBean
import com.solrivan.school.bean.Flow.SchoolListBean
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil
import ext.click
import app.homework.SchoolViewModel
import app.ui.binding.AbstractSettingsFormBinding as ActivityUserTargetEditBinding

/**
 * Registered with ARouter under this path so the screen can be opened by path as well as by class.
 */
@Route(path = "/school/target/edit")
class UserTargetEditActivity : ThemedActivity() {
    /**
     * Inflated lazily; the first access is setContentView in onCreate, so every later view lookup
     * goes through this one instance.
     */
    private val binding: ActivityUserTargetEditBinding by lazy {
        ActivityUserTargetEditBinding.inflate(layoutInflater)
    }
    private val viewModel: SchoolViewModel by viewModels()
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    // 省份选择
    private val provinceAdapter by lazy { ProvinceAdapter(provinceList) }
    /**
     * The province adapter is built on this same list instance, so appending to it and notifying
     * the adapter is enough to refresh the popup.
     */
    private val provinceList by lazy { mutableListOf<ProvinceListBean>() }
    /**
     * Province code sent with the save request. The saved-target observer and the province popup
     * write it, and save refuses to submit while it is null or empty.
     */
    private var provinceCode: String? = null

    // 屏幕尺寸
    private val screenWidth by lazy { ScreenUtil.getScreenWidth(this) }
    /**
     * Integer division, so a 2401-pixel-tall screen gives 1200.
     */
    private val halfScreenHeight by lazy { ScreenUtil.getScreenHeight(this) / 2 }

    /**
     * Created once and reused every time the province popup opens. Its root is sized to full
     * screen width by half screen height before any popup shows it.
     */
    private val provincePopupBinding: ListBaseBinding by lazy {
        ListBaseBinding.inflate(layoutInflater).also { binding ->
            binding.root.layoutParams = LinearLayout.LayoutParams(
                screenWidth,
                halfScreenHeight
            )
        }
    }

    // 年份选择
    private val yearAdapter by lazy { SingleSelectAdapter(yearList) }
    private val yearList by lazy {
        resources.getStringArray(R.array.list_class_of_years).toList()
    }
    private val yearPopupBinding: ListBaseBinding by lazy {
        ListBaseBinding.inflate(layoutInflater)
    }

    // 院校数据
    private var firstSchool: SchoolListBean? = null
    /**
     * Three fixed college slots, filled either from the saved target or from
     * SelectCollegeListActivity results; null means the slot is empty.
     */
    private var secondSchool: SchoolListBean? = null
    private var thirdSchool: SchoolListBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleBar.ivBack.setOnClickListener { onBackClick(it) }
        binding.titleBar.tvTitle.text = getString(R.string.targetTitle)

        // initData runs before setupClickListeners, so the observers are already in place before
        // the user can trigger a save.
        initData()
        setupClickListeners()
    }

    private fun initData() {
        // 初始化数据
        viewModel.streamScores()
        viewModel.streamMajors()
        // 显示加载动画
        loadingDialog.show()

        viewModel.getScoreLine().observe(this) {

            if (loadingDialog.isShowing) loadingDialog.dismiss()
            binding.tvProvince.text = it.provinceName ?: ""
            // A missing province becomes an empty code here, which makes save stop with the
            // select-province toast until the user picks one.
            provinceCode = it.province ?: ""
            binding.tvYear.text = it.annual ?: ""
            binding.tvCultureScore.setText(it.cultureScore ?: "")
            binding.tvSpecialtyScore.setText(it.specialtyScore ?: "")
            if (it.schoolResponses != null && it.schoolResponses.isNotEmpty()) {
                // Only indexes 0, 1 and 2 map to slots; any further responses fall through the
                // when and are ignored.
                it.schoolResponses.forEachIndexed { index, bean ->
                    val schoolListBean = SchoolListBean().apply {
                        collegeName = bean.schoolName
                        collegeId = bean.schoolId
                    }
                    when (index) {
                        0 -> {
                            // 第一个目标院校
                            firstSchool = schoolListBean
                            binding.tvTargetSchool.text = firstSchool!!.collegeName
                        }

                        1 -> {
                            // 第二个目标院校
                            secondSchool = schoolListBean
                            binding.tvTargetSchool1.text = secondSchool!!.collegeName
                        }

                        2 -> {
                            // 第三个目标院校
                            thirdSchool = schoolListBean
                            binding.tvTargetSchool2.text = thirdSchool!!.collegeName
                        }
                    }
                }
            }

        }

        // Any emission here is handled as a successful save: it toasts, returns RESULT_OK to the
        // caller and closes the screen.
        viewModel.getMajorList().observe(this) {
            //返回成功
            if (loadingDialog.isShowing) loadingDialog.dismiss()
            binding.focusGuard.isFocusable = true
            binding.focusGuard.isFocusableInTouchMode = true
            ToastUtil.showText(
                this@UserTargetEditActivity,
                getString(R.string.saveSuccess),
                Toast.LENGTH_LONG
            )
            // 设置结果码
            setResult(RESULT_OK)
            // 返回上一页
            finish()
        }

        // Request failures arrive on this app-wide bus under string keys rather than through the
        // view model, and both handlers dismiss the loading dialog.
        LiveEventBus.get<Any>("error_request").observe(this) {
            onErrorRequest(it)
        }

        LiveEventBus.get<Any>("exception_request").observe(this) {
            onExceptionRequest(it)
        }

        viewModel.getSpecialtyList().observe(this@UserTargetEditActivity) {
            if (loadingDialog.isShowing) loadingDialog.dismiss()
            // This appends without clearing, so each emission adds its items after those already
            // in the list.
            provinceList.addAll(it)
            provinceAdapter.notifyDataSetChanged()
        }

    }

    private fun onErrorRequest(`object`: Any) {

        if (loadingDialog.isShowing) loadingDialog.dismiss()
        // Only a non-empty message is toasted; an empty one just dismisses the dialog.
        if (`object`.toString().isNotEmpty()) ToastUtil.showText(
            this@UserTargetEditActivity,
            `object`.toString(),
        )
    }

    private fun onExceptionRequest(any: Any) {
        if (loadingDialog.isShowing) loadingDialog.dismiss()
    }

    private fun onBackClick(it: View) {
        finish()
    }

    private fun setupClickListeners() {
        binding.save.click {
            // All four values are read as displayed text, so an unset field is sent as an empty
            // string.
            val wishYear = binding.tvYear.text.toString()
            val wishProvince = binding.tvProvince.text.toString()
            val wishTotalScore = binding.tvCultureScore.text.toString()
            val wishSSCZScore = binding.tvSpecialtyScore.text.toString()
            // 检查高考省份代码是否为空
            if (provinceCode.isNullOrEmpty()) {
                ToastUtil.showText(this@UserTargetEditActivity, R.string.selectProvince)
                return@click
            }
            // 检查文化分/专业分和目标年份是否为空
            if (wishYear.isEmpty() && wishTotalScore.isEmpty() && wishSSCZScore.isEmpty()) {
                ToastUtil.showText(
                    this@UserTargetEditActivity,
                    getString(R.string.fillTargetHint)
                )
                return@click
            }

            // Filled slots are added in slot order and empty ones are skipped. For example, with
            // only the first and third set, the list is [first, third].
            val schoolList = mutableListOf<SchoolListBean>()

            if (firstSchool != null) {
                schoolList.add(firstSchool!!)
            }

            if (secondSchool != null) {
                schoolList.add(secondSchool!!)
            }

            if (thirdSchool != null) {
                schoolList.add(thirdSchool!!)
            }
            // 显示加载动画
            loadingDialog.show()
            // provinceCode is not null here, because the earlier check returns when it is null or
            // empty. The result then comes back through the getMajorList observer or the error bus
            // events.
            viewModel.streamSchoolRequest(
                wishYear, wishTotalScore,
                provinceCode!!,
                wishProvince, wishSSCZScore,
                schoolList
            )
        }

        // 目标所在省
        binding.tvProvince.click {

            val popup = CoreBottomPopupWindow(this, provincePopupBinding.root)
            // Cleared on every opening, so confirming without tapping a row shows the prompt
            // instead of reusing an earlier pick.
            provinceAdapter.selectedPosition = -1
            provincePopupBinding.listView.adapter = provinceAdapter
            provincePopupBinding.run {
                tertiaryText.text = getString(R.string.selectProvince)
                // The binding is shared across openings, so these listeners are set again each
                // time and point at the current popup.
                tvCancel.click { popup.dismiss() }
                tvSure.click {
                    // selectedPosition indexes provinceList directly; the name goes to the label
                    // and the id becomes provinceCode, so the two stay paired.
                    when (provinceAdapter.selectedPosition) {
                        -1 -> ToastUtil.showText(
                            it.context,
                            getString(R.string.selectProvince)
                        )

                        else -> {
                            // 赋值
                            binding.tvProvince.text =
                                provinceList[provinceAdapter.selectedPosition].provinceName
                            // 设置目标的省份代码
                            provinceCode =
                                provinceList[provinceAdapter.selectedPosition].provinceId
                            popup.dismiss()
                        }
                    }
                }
            }
            popup.showPopupWindow()
        }

        // 目标year
        binding.tvYear.setOnClickListener { showYearPopup(it) }
        // 目标院校
        binding.tvTargetSchool.click {
            // 跳转到查找院校界面
            val intent = Intent(this, SelectCollegeListActivity::class.java)
            // Request codes 1001, 1002 and 1003 choose the first, second or third slot in
            // onActivityResult.
            startActivityForResult(intent, 1001)
        }

        binding.tvTargetSchool1.click {
            // 跳转到查找院校界面
            val intent = Intent(this, SelectCollegeListActivity::class.java)
            startActivityForResult(intent, 1002)
        }

        binding.tvTargetSchool2.click {
            // 跳转到查找院校界面
            val intent = Intent(this, SelectCollegeListActivity::class.java)
            startActivityForResult(intent, 1003)
        }
    }

    private fun showYearPopup(v: View) {
        // 创建底部弹出窗口
        val popup = CoreBottomPopupWindow(this, yearPopupBinding.root)
        // Reset on each opening, like the province popup. Unlike that popup, this binding's root
        // gets no explicit size.
        yearAdapter.selectedPosition = -1
        yearPopupBinding.listView.adapter = yearAdapter
        yearPopupBinding.run {
            tertiaryText.text = getString(R.string.selectYear)
            tvCancel.click { popup.dismiss() }
            tvSure.click {
                when (yearAdapter.selectedPosition) {
                    -1 -> ToastUtil.showText(it.context, getString(R.string.selectYear))

                    else -> {
                        // 获取选中的年份
                        val year = yearList[yearAdapter.selectedPosition]
                        // 在TextView中显示选中的年份
                        binding.tvYear.text = year

                        popup.dismiss()
                    }
                }
            }
        }
        popup.showPopupWindow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Cancelled or failed picks change nothing, so the slot keeps its previous college.
            resultCode == RESULT_OK -> {
                val json = data?.getStringExtra("data")
                // The picked college arrives as JSON under the "data" extra and is parsed with
                // Gson into SchoolListBean.
                val bean = Gson().fromJson(json, SchoolListBean::class.java)
                // Any other request code is ignored, so only these three slots can be changed.
                when (requestCode) {
                    1001 -> {
                        // 第一个目标院校
                        firstSchool = bean
                        binding.tvTargetSchool.text = bean.collegeName
                    }

                    1002 -> {
                        // 第二个目标院校
                        secondSchool = bean
                        binding.tvTargetSchool1.text = bean.collegeName
                    }

                    1003 -> {
                        // 第三个目标院校
                        thirdSchool = bean
                        binding.tvTargetSchool2.text = bean.collegeName
                    }
                }
            }

            else -> {

            }
        }
    }
}
