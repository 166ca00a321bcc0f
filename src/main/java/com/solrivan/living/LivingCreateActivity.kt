/*
 * Collects a form for a live session (theme, cover, date, start and end time, audience group,
 * course type, pictures, videos and courseware), then validates it and sends it as a create or an
 * edit request. The "living_data" intent extra picks the mode: empty means create, otherwise its
 * JSON supplies the id whose detail is loaded and later edited. Field clicks are handed to small
 * action and binder objects that receive this activity. Results return three ways: view-model
 * LiveData, LiveEventBus keys and onActivityResult. The lazy binding must be created first, by
 * setContentView, because titleText, the adapters and every listener depend on it.
 */
package com.solrivan.living

import actions.CreateFormClickAction
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import app.module.common.adapter.LivingCourseAdapter
import app.module.common.adapter.PicAdapter
import app.base.BaseActivity
import extension.clickWithTrigger
import extension.clickWithTrigger as setOnDebounceClick
import app.binding.DialogChoiceSingleBaseBinding as DialogChoiceSingleBinding
import app.picker.GlideImageEngine
import app.module.living.CourseTemplateClickListener
import app.module.living.CoursewareAddClickListener
import app.module.living.CoursewareItemClickListener
import app.module.living.CreateResultObserver
import app.module.living.ErrorRequestObserver
import app.module.living.ExceptionRequestObserver
import app.module.living.LivingDetailCallback
import app.module.living.LivingDetailObserver
import app.module.living.LivingHandler
import app.module.living.LoadingStateObserver
import app.module.living.OnSelectClassBinder
import app.module.living.OnSelectEndTimeBinder
import app.module.living.OnSelectPublicBinder
import app.module.living.OnSelectStartTimeBinder
import app.module.living.OnSelectTeacherBinder
import app.module.living.OptionsObserver
import app.module.living.PictureUploadHandler
import app.module.living.RemovePicAction
import app.module.living.RemoveVideoAction
import com.solrivan.request.getRequestByEntry
import app.module.living.SelectPicAction
import app.module.living.SelectUrlObserver
import app.module.living.SelectVideoAction
import app.module.living.SelectVideosObserver
import app.module.living.SelectWaresObserver
import app.module.living.VideoUploadObserver
import app.module.living.databinding.ActivityLivingCreateBinding
import app.module.living.viewmodel.CoverListUpload
import app.module.living.viewmodel.CoverUpload
import app.module.living.viewmodel.CoversViewModel
import app.module.living.viewmodel.EditLivingCommand
import app.module.living.viewmodel.LivingCreateCommand
import com.bigkoo.pickerview.view.TimePickerView as d
import com.bumptech.glide.Glide
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.CourseImageBean
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.living.bean.LivingInfoModel
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil
import com.solrivan.utils.WarpLinearLayoutManager
import kotlinx.coroutines.launch
import com.hyphenate.easeui.R as EaseR
import com.solrivan.student.R as StudentR

/**
 * The screen is opened through its router path rather than by class, so callers pass "living_data"
 * as an extra on that route when they want edit mode.
 */
@Route(path = "/living/createLiving")
class LivingCreateActivity : BaseActivity() {
    /**
     * Shared with every observer and command object below; submit and upload coroutines run in its
     * viewModelScope, so they are tied to the view model's lifetime rather than to a single click.
     */
    val viewModel by viewModels<CoversViewModel>()
    /**
     * Starts at 1, so the class picker row is visible by default; a value of 0 blocks submission,
     * and the value is sent as a string in the "type" field.
     */
    var groupType: Int = 1
    /**
     * -1 means no course type chosen: create mode refuses to submit, edit mode still sends it, and
     * the loading dialog is skipped for a create while it stays -1.
     */
    var courseType = -1
    /**
     * Backs picAdapter; at submit every entry must already have a compressUrl, because it is
     * dereferenced with !! when building "pictureList".
     */
    val pictures = ArrayList<CourseImageBean>()
    /**
     * Placed into the request body as the bean list itself under "videoList", not reduced to URLs
     * like pictures.
     */
    val videos = ArrayList<CourseImageBean>()
    /**
     * Must be non-empty to submit; it is set by the 800 result, which also overwrites it with an
     * empty string if that result carries no "cover_img".
     */
    var cover: String = ""
    lateinit var bottomPopup: CoreBottomPopupWindow
    lateinit var popupHelper: d
    /**
     * Created on first access, which happens while the binding initializer assigns it to
     * recyclerViewPic.
     */
    val picAdapter by lazy {
        PicAdapter(pictures, 1).apply {
            removeAction = RemovePicAction(this@LivingCreateActivity)
            selectAction = SelectPicAction(this@LivingCreateActivity, this)
        }
    }
    val videoAdapter by lazy {
        PicAdapter(videos, 2, 6).apply {
            removeAction = RemoveVideoAction(this@LivingCreateActivity)
            selectAction = SelectVideoAction(this@LivingCreateActivity, this)
        }
    }
    val coursewareAdapter: LivingCourseAdapter by lazy {
        LivingCourseAdapter(getString(EaseR.string.add_ware), 6, true)
    }
    /**
     * Inflated on first access, which is setContentView in onCreate; the apply block wires every
     * form listener and adapter, so those exist only after that point.
     */
    val binding: ActivityLivingCreateBinding by lazy {
        ActivityLivingCreateBinding.inflate(layoutInflater).apply {
            // Prefills the teacher field from the stored "user_name", falling back to an empty
            // string when nothing is stored.
            livingTeacher.text = MMKV.defaultMMKV().decodeString("user_name") ?: ""
            livingClassTeacher.maxLines = 10
            // CreateFormClickAction receives an index (0 to 3 here) plus this activity, so one
            // action class serves the date, class row, cover image and course type fields behind a
            // debounced click.
            livingDate.setOnDebounceClick(block = CreateFormClickAction(0, this@LivingCreateActivity))
            tvStartTime.setOnClickListener(OnSelectStartTimeBinder(this@LivingCreateActivity))
            tvEndTime.setOnClickListener(OnSelectEndTimeBinder(this@LivingCreateActivity))
            recyclerViewPic.layoutManager = GridLayoutManager(activityContext(), 3)
            recyclerViewVideo.layoutManager = GridLayoutManager(activityContext(), 3)
            recyclerViewVideo.adapter = videoAdapter
            recyclerViewPic.adapter = picAdapter
            courseClass.setOnClickListener(OnSelectClassBinder(this@LivingCreateActivity))
            coursePublic.setOnClickListener(OnSelectPublicBinder(this@LivingCreateActivity))
            courseTeacher.setOnClickListener(OnSelectTeacherBinder(this@LivingCreateActivity))
            constraintLayout7.setOnDebounceClick(block = CreateFormClickAction(1, this@LivingCreateActivity))
            livingCoverImg.setOnDebounceClick(block = CreateFormClickAction(2, this@LivingCreateActivity))
            tvLivingCourseTypeText.setOnDebounceClick(block = CreateFormClickAction(3, this@LivingCreateActivity))
        }
    }

    val choiceDialogBinding: DialogChoiceSingleBinding by lazy {
        DialogChoiceSingleBinding.inflate(layoutInflater)
    }

    /**
     * Opens an image-only gallery with a camera entry, capped at maxNum selections and styled in
     * the theme colour; the chosen media come back to onActivityResult under the same requestCode.
     */
    fun openPictureSelector(requestCode: Int, maxNum: Int) {
        val cropParameterStyle = PictureSelectorStyle().apply {
            selectMainStyle = SelectMainStyle().apply { statusBarColor = ContextCompat.getColor(this@LivingCreateActivity, EaseR.color.theme_color) }
            titleBarStyle = TitleBarStyle().apply { setTitleTextColor(ContextCompat.getColor(this@LivingCreateActivity, StudentR.color.white)) }
            titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(this@LivingCreateActivity, EaseR.color.theme_color))
            selectMainStyle.isDarkStatusBarBlack = false
        }
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(cropParameterStyle)
            .isDisplayCamera(true).setMaxSelectNum(maxNum)
            .setImageEngine(GlideImageEngine.getInstance()).forResult(requestCode)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(activityContext())
    }

    /**
     * Rebuilt on each submit from gradeList ids, so the grade selection must already be in
     * gradeList before the button is pressed.
     */
    val classList: MutableList<String?> = ArrayList()
    val gradeList = ArrayList<GradeInfoList>()

    /**
     * Empty when the extra is missing, which makes the screen run in create mode.
     */
    val livingData: String by lazy {
        intent.getStringExtra("living_data") ?: ""
    }

    /**
     * Evaluated once, in onCreate after setContentView; in edit mode it also relabels the submit
     * button as a side effect, so reading it earlier than that would touch the binding too early.
     */
    val titleText: String by lazy {
        if (livingData.isEmpty()) {
            getString(StudentR.string.create_living)
        } else {
            binding.livingCreateCourse.text = getString(StudentR.string.edit_living_submit)
            getString(StudentR.string.edit_living)
        }
    }

    /**
     * Gives exactly one of view2, view3 and view4 the checked background, e.g. selectedType 2
     * checks view3 and resets the other two; any other value leaves all three unchanged. The class
     * row visibility is refreshed from groupType whatever value is passed.
     */
    fun updateCourseTypeSelection(selectedType: Int) {
        when (selectedType) {
            1 -> {
                binding.view2.setBackgroundResource(StudentR.drawable.ic_course_type_check)
                binding.view3.setBackgroundResource(StudentR.drawable.ic_course_type_default)
                binding.view4.setBackgroundResource(StudentR.drawable.ic_course_type_default)
            }

            2 -> {
                binding.view2.setBackgroundResource(StudentR.drawable.ic_course_type_default)
                binding.view3.setBackgroundResource(StudentR.drawable.ic_course_type_check)
                binding.view4.setBackgroundResource(StudentR.drawable.ic_course_type_default)
            }

            3 -> {
                binding.view2.setBackgroundResource(StudentR.drawable.ic_course_type_default)
                binding.view3.setBackgroundResource(StudentR.drawable.ic_course_type_default)
                binding.view4.setBackgroundResource(StudentR.drawable.ic_course_type_check)
            }
        }

        // The class picker row is only shown for group type 1
        binding.constraintLayout7.visibility = if (groupType == 1) View.VISIBLE else View.GONE
    }

    /**
     * Order matters: the content view comes first so the lazy binding exists before titleText and
     * the recycler setup use it, and the observers are attached last, still within onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initStatusBar()
        setTitleText(titleText)
        setStatusBarColor(EaseR.color.color_F9)
        titleBinding().root.setBackgroundResource(EaseR.color.color_F9)
        // In edit mode only the id is taken from the JSON to load the detail; in create mode the
        // date field is prefilled with today's date in yyyy-MM-dd.
        if (livingData.isNotEmpty()) {
            val livingInfo = Gson().fromJson(livingData, LivingInfoModel::class.java)
            viewModel.loadCourseDetail(livingInfo.id, LivingDetailCallback(this))
        } else {
            binding.livingDate.text = TimeUtil.FormatTime(System.currentTimeMillis(), "yyyy-MM-dd")
        }
        // Puts a text action in the title bar's right slot; its click is handled by
        // CourseTemplateClickListener.
        setRightText("课程模板", EaseR.color.com_color_333333, CourseTemplateClickListener(this))
        val layoutManager = WarpLinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.recyclerViewCourseware.layoutManager = layoutManager
        binding.recyclerViewCourseware.adapter = coursewareAdapter
        // Adds a fixed bottom gap under each courseware row (see SpacingItemDecoration).
        binding.recyclerViewCourseware.addItemDecoration(SpacingItemDecoration())
        coursewareAdapter.listeners = LivingCourseAdapter.Listeners().apply {
            onAddClick = CoursewareAddClickListener(this@LivingCreateActivity)
            onItemClick = CoursewareItemClickListener(this@LivingCreateActivity)
        }
        // Debounced to 2000 ms so a double tap cannot send two requests. Checks run in order
        // (theme, cover, group, date, start time, end time, time order) and the first one that
        // fails shows a toast and stops the chain.
        binding.livingCreateCourse.clickWithTrigger(2000L) {
            if (binding.livingTheme.text.isEmpty()) {
                ToastUtil.showText(activityContext(), "请输入直播主题")
            } else if (cover.isEmpty()) {
                ToastUtil.showText(activityContext(), "直播封面不能为空")
            } else {
                if (binding.livingTheme.text.isEmpty()) {
                    ToastUtil.showText(activityContext(), "直播主题不能为空")
                } else if (groupType == 0) {
                    ToastUtil.showText(activityContext(), "请选择授课群体")
                } else if (binding.livingDate.text.toString().isEmpty()) {
                    ToastUtil.showText(activityContext(), "请选择上课日期")
                } else if (binding.tvStartTime.text.toString().isEmpty()) {
                    ToastUtil.showText(activityContext(), "请选择开始时间")
                } else if (binding.tvEndTime.text.toString().isEmpty()) {
                    ToastUtil.showText(activityContext(), "请选择结束时间")
                } else {
                    // Cleared first so repeated submits do not append the same class ids again.
                    classList.clear()
                    val startTime = binding.tvStartTime.text.toString()
                    val endTime = binding.tvEndTime.text.toString()
                    // Both times are parsed with the "HH:mm" pattern and compared as numbers, e.g.
                    // start "09:00" with end "08:30" gives start greater than end, so only the
                    // toast runs; equal times pass.
                    val startTimeSection = TimeUtil.stringFormatTimestamp(
                        startTime, "HH:mm"
                    )
                    val endTimeSection = TimeUtil.stringFormatTimestamp(
                        endTime, "HH:mm"
                    )
                    if (startTimeSection > endTimeSection) {
                        ToastUtil.showText(activityContext(), "开始时间必须大于结束时间")
                    } else {
                        val coursesIds = ArrayList<String>()
                        // Any selected courseware whose wareId is null throws here, before any
                        // request is built.
                        coursewareAdapter.selectedList().forEach {
                            coursesIds.add(it.wareId!!)
                        }
                        val imagePaths = ArrayList<String>()
                        pictures.forEach {
                            imagePaths.add(it.compressUrl!!)
                        }
                        // The dialog is shown only when a request will actually be sent: always in
                        // edit mode, and in create mode only once a course type is set, matching
                        // the courseType check below.
                        if (livingData.isNotEmpty() || courseType != -1) loadingDialog.showPopupWindow()
                        if (livingData.isNotEmpty()) {
                            val livingInfo =
                                Gson().fromJson(livingData, LivingInfoModel::class.java)
                            // Edit mode sends grade ids only while the class row is visible, e.g.
                            // when groupType is not 1 the row is gone and classList goes out
                            // empty; create mode adds them unconditionally.
                            if (gradeList.isNotEmpty() && binding.constraintLayout7.visibility != View.GONE) {
                                gradeList.forEach {
                                    classList.add(it.id)
                                }
                            }
                            // 编辑直播
                            val body = getRequestByEntry(
                                hashMapOf<String, Any>(
                                    "id" to livingInfo.id,
                                    "classList" to classList,
                                    // 直播的封面
                                    "cover" to cover,
                                    "describe" to "",
                                    "end_time" to endTime,
                                    "source" to "2",
                                    "start_date" to binding.livingDate.text.toString(),
                                    "start_time" to startTime,
                                    // 直播的主题
                                    "title" to binding.livingTheme.text.toString(),
                                    "type" to groupType.toString(),
                                    "pictureList" to imagePaths,
                                    "courseType" to courseType,
                                    "courseWareList" to coursesIds,
                                    "videoList" to videos
                                )
                            )
                            // The body is built before the launch, so later edits to the form do
                            // not change a request already in flight.
                            viewModel.viewModelScope.launch(block = EditLivingCommand(viewModel, body))
                        } else {
                            // 根据选择年级，新增直播
                            gradeList.forEach {
                                classList.add(it.id)
                            }
                            if (courseType == -1) {
                                ToastUtil.showText(activityContext(), "请选择课程类型")
                            } else {
                                val body = getRequestByEntry(
                                    hashMapOf<String, Any>(
                                        "classList" to classList,
                                        "cover" to cover,
                                        "describe" to "",
                                        "end_time" to endTime,
                                        "start_time" to startTime,
                                        "source" to 2,
                                        "start_date" to binding.livingDate.text.toString(),
                                        // 直播的主题
                                        "title" to binding.livingTheme.text.toString(),
                                        "type" to groupType.toString(),
                                        "thirdChannel" to 2,
                                        "pictureList" to imagePaths,
                                        "courseType" to courseType,
                                        "courseWareList" to coursesIds,
                                        "videoList" to videos
                                    )
                                )
                                // Create differs from edit by having no "id" and by adding
                                // "thirdChannel"; its outcome arrives through createResult.
                                viewModel.viewModelScope.launch(block = LivingCreateCommand(viewModel, body))
                            }
                        }
                    }
                }
            }
        }
        // Each observer receives this activity and is bound to its lifecycle, so callbacks stop
        // once it is destroyed.
        viewModel.loadingState.observe(this, LoadingStateObserver(this))
        viewModel.optionsData.observe(this, OptionsObserver(this))
        viewModel.createResult.observe(this, CreateResultObserver(this))
        viewModel.livingDetail.observe(this, LivingDetailObserver(this))
        viewModel.editResult.observe(this, LivingHandler(this))
        // Bus keys carry request failures and selections made on other screens (URLs, videos,
        // courseware) back to this form.
        LiveEventBus.get("error_request").observe(this, ErrorRequestObserver(this))
        LiveEventBus.get("exception_request").observe(this, ExceptionRequestObserver(this))
        viewModel.pictureUploadResult.observe(this, PictureUploadHandler(this))
        LiveEventBus.get("select_url").observe(this, SelectUrlObserver(this))
        LiveEventBus.get("select_videos").observe(this, SelectVideosObserver(this))
        viewModel.videoUploadResult.observe(this, VideoUploadObserver(this))
        LiveEventBus.get("select_wares").observe(this, SelectWaresObserver(this))
    }

    /**
     * Only RESULT_OK is handled; a cancelled or failed pick leaves the form unchanged, and unknown
     * request codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Each picked item is uploaded in its own coroutine, so with three images three
                // CoverUpload jobs run side by side after the dialog is shown.
                909 -> {
                    val localMedias = PictureSelector.obtainSelectorList(data)
                    loadingDialog.showPopupWindow()
                    localMedias.forEach {
                        viewModel.viewModelScope.launch(block = CoverUpload(it, viewModel))
                    }
                }

                // Unlike 909, the whole selection goes to one CoverListUpload job together with a
                // fresh empty list for its results.
                910 -> {
                    val localMedias = PictureSelector.obtainSelectorList(data)
                    viewModel.viewModelScope.launch(
                        block = CoverListUpload(localMedias, viewModel, ArrayList<String>())
                    )
                    loadingDialog.showPopupWindow()
                }

                // Both codes reload the form from a course detail; a missing "course_id" extra is
                // passed on as an empty string, and no callback is given.
                911, 912 -> {
                    val courseId = data?.getStringExtra("course_id") ?: ""
                    viewModel.loadCourseDetail(courseId, null)
                }

                // The empty check comes after the assignment, so an empty result clears any
                // earlier cover and keeps the placeholder views visible; otherwise the
                // placeholders are hidden and the image is loaded with a default drawable shown on
                // error.
                800 -> {
                    cover = data?.getStringExtra("cover_img") ?: ""
                    if (cover.isEmpty()) return
                    binding.view5.visibility = View.GONE
                    binding.textView10.visibility = View.GONE
                    Glide.with(activityContext())
                        .load(cover).centerInside().error(EaseR.drawable.ic_image_default).into(binding.livingCoverImg)
                }
            }
        }
    }

    /**
     * Keeps whatever offsets the base class sets and only sets the bottom gap to dp_16, converted
     * to pixels and truncated to an Int, below every item including the last.
     */
    internal class SpacingItemDecoration : ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.bottom = view.context.resources.getDimension(EaseR.dimen.dp_16).toInt()
        }

    }

}
