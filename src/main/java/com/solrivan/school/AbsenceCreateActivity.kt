/*
 * Collects an absence request (a type from a bottom popup, start and end hours from two time
 * pickers, a typed reason and up to three evidence images) and sends it through LeaveViewModel.
 * submitAbsence checks the fields and shows a confirm dialog. Confirming with no images submits
 * directly; otherwise the images are uploaded first. When the uploaded paths arrive, selectedMedia
 * is cleared and imagePaths is refilled, and submitAbsence runs again, so that second pass takes
 * the direct-submit route. The loading dialog opened before either call is dismissed by the error,
 * exception or success observers.
 */
package com.solrivan.school

import android.Manifest
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import app.adapter.ImagePickerAdapter
import app.base.ThemedActivity
import app.homework.LeaveViewModel
import ids.DrawableRes
import app.ids.LayoutIds
import ids.StringRes
import app.ids.ViewIds
import app.picker.GlideImageEngine
import app.picker.PictureStyles
import app.ui.binding.FormLayoutBinding

import com.alibaba.android.arouter.facade.annotation.Route
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopBottomThreeChoice
import com.solrivan.core.widget.PopBottomTwoChoice
import com.solrivan.core.widget.PopDescDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.utils.ContextExtensions
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.StringExtensions.getImagePathFromUri
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil

import java.util.Calendar
import permission.PermissionUtils

@Route(path = "/school/absenceCreate")
class AbsenceCreateActivity : ThemedActivity() {
    private lateinit var binding: FormLayoutBinding
    private lateinit var loading: LoadingDialog
    private lateinit var model: LeaveViewModel
    /**
     * -1 means no type has been picked yet, and submitAbsence refuses to go on while it holds that
     * value; the popup callback overwrites it with the chosen index.
     */
    private var selectedType = -1
    private val typePopup by lazy {
        PopBottomThreeChoice(
            this,
            getString(StringRes.title_absence_type),
            getString(StringRes.absence_type_1),
            getString(StringRes.absence_type_2),
            getString(StringRes.absence_type_3)
        ) {
            // Any index the popup passes is stored, but only 1, 2 and 3 change the label shown in
            // infoText18.
            selectedType = it
            when (it) {
                1 -> binding.infoText18.text = getString(StringRes.absence_type_1)
                2 -> binding.infoText18.text = getString(StringRes.absence_type_2)
                3 -> binding.infoText18.text = getString(StringRes.absence_type_3)
            }
        }
    }
    /**
     * Rebuilt on every showEvidenceChooser call, so this only ever holds the most recently shown
     * chooser.
     */
    private var typeChoicePopup: PopBottomTwoChoice? = null
    private var startTimePicker: TimePickerView? = null
    private var endTimePicker: TimePickerView? = null
    /**
     * Picker entries that are handed back to the gallery as its preselection and, when non-empty,
     * sent to uploadImages; the delete handler removes the same index from this list and from
     * imagePaths.
     */
    private val selectedMedia = ArrayList<LocalMedia>()
    /**
     * Local file paths for the thumbnails; after an upload this list is replaced with the paths
     * the model returns, and those are what submitLeave receives.
     */
    private val imagePaths = ArrayList<String>()
    private val imageAdapter by lazy { ImagePickerAdapter(imagePaths, 3) }
    private val descDialog by lazy { PopDescDialog(this, null, getString(StringRes.dialog_absence_text)) }
    private val tipDialog by lazy { PopDialog(this, getString(StringRes.dialog_absence_confirm)) }

    /**
     * Every requested permission that still applies on this release must be granted; a single
     * denial shows the toast and opens nothing.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (PermissionUtils.isAllGranted(permissions)) {
                // With three images already chosen, the chooser is not opened and a toast reports
                // the limit of 3 instead.
                if (selectedMedia.size < 3) showEvidenceChooser()
                else ToastUtil.showText(this, getString(StringRes.max_image_count, 3))
            } else {
                ToastUtil.showText(this, getString(StringRes.permission_denied))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Shown right before submitLeave or uploadImages and dismissed by the observers in
        // observeModel.
        loading = LoadingDialog(this)
        model = ViewModelProvider(this).get(LeaveViewModel::class.java)

        binding.commonTopBack.backButton.setOnClickListener { finish() }
        binding.commonTopBack.titleView.text = getString(StringRes.title_absence_create)
        binding.submitButton.setOnClickListener { submitAbsence() }

        // Keep the parent from intercepting touches so the reason field can scroll
        binding.inputText.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }
            if (event.action == MotionEvent.ACTION_UP) {
                v.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false leaves the event unconsumed, so the EditText still handles focus,
            // cursor and scrolling itself.
            false
        }
        binding.inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only the background changes here; the click listener stays attached, and
                // submitAbsence does its own empty-reason check.
                if (s.toString().isNotEmpty()) {
                    binding.submitButton.setBackgroundResource(DrawableRes.bg_submit_enabled)
                } else {
                    binding.submitButton.setBackgroundResource(DrawableRes.bg_submit_disabled)
                }
            }
        })

        // Name and student id come from the default MMKV store; the id only replaces the layout
        // text when it is present and non-empty.
        binding.infoText7.text = MMKV.defaultMMKV().decodeString("user_name")
        val studentId = MMKV.defaultMMKV().decodeString("user_student_id")
        if (!studentId.isNullOrEmpty()) binding.infoText6.text = studentId

        binding.groupThree.setOnClickListener { typePopup.showPopupWindow() }
        binding.groupTwo.setOnClickListener { showStartTimePicker() }
        binding.groupOne.setOnClickListener { showEndTimePicker() }

        binding.resultList.adapter = imageAdapter
        binding.resultList.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                ContextExtensions.dp2px(this, 10f),
                ContextExtensions.dp2px(this, 10f)
            )
        )
        imageAdapter.listener = object : ImagePickerAdapter.OnItemActionListener {
            override fun onDefaultClick() {
                // Camera and storage access are requested together, and the chooser opens from
                // permissionLauncher only if every applicable one is granted.
                val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                permissionLauncher.launch(permissions)
            }

            override fun onDeleteClick(position: Int) {
                // The index is checked against selectedMedia before removing from both lists; the
                // grid is refreshed whether or not anything was removed.
                if (position < selectedMedia.size) {
                    selectedMedia.removeAt(position)
                    imagePaths.removeAt(position)
                }
                imageAdapter.notifyDataSetChanged()
            }
        }

        observeModel()
    }

    private fun observeModel() {
        // A failed request ends the loading state and shows the message, skipping the toast when
        // the message text is empty.
        LiveEventBus.get("error_request").observe(this) {
            loading.dismiss()
            runOnUiThread {
                val msg = it.toString()
                if (msg.isNotEmpty()) {
                    ToastUtil.showText(this, msg)
                }
            }
        }
        LiveEventBus.get("exception_request").observe(this) {
            loading.dismiss()
        }
        // Once the images are uploaded, submit again with their paths
        model.uploadedImages.observe(this) { paths ->
            selectedMedia.clear()
            imagePaths.clear()
            imagePaths.addAll(paths)
            submitAbsence()
        }
        model.submitResultLive.observe(this) {
            loading.dismiss()
            // RESULT_OK tells the calling screen the absence was submitted before this screen
            // closes.
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * A source of 1 opens the camera; any other value opens the gallery.
     */
    private fun openPictureSelector(source: Int) {
        if (source == 1) {
            PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .isCameraRotateImage(true)
                .isOriginalControl(true)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onCancel() {}
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // A camera shot is appended to the existing selection rather than
                        // replacing it. If its path cannot be resolved, the media entry is still
                        // kept but no thumbnail is added.
                        if (result.isNullOrEmpty()) return
                        val path = result[0].availablePath.getImagePathFromUri(this@AbsenceCreateActivity)
                        selectedMedia.addAll(result)
                        if (!path.isNullOrEmpty()) {
                            imagePaths.add(path)
                            imageAdapter.notifyDataSetChanged()
                        }
                    }
                })
        } else {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isWebp(false)
                .isFastSlidingSelect(true)
                .setSelectorUIStyle(PictureStyles.createStyle(this))
                .setMaxSelectNum(3)
                .setSelectedData(selectedMedia)
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onCancel() {}
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if (result.isNullOrEmpty()) return
                        imagePaths.clear()
                        selectedMedia.clear()
                        selectedMedia.addAll(result)
                        result.forEach { media ->
                            val path = media.availablePath.getImagePathFromUri(this@AbsenceCreateActivity)
                            if (!path.isNullOrEmpty()) imagePaths.add(path)
                        }
                        imageAdapter.notifyDataSetChanged()
                    }
                })
        }
    }

    private fun showEvidenceChooser() {
        typeChoicePopup = PopBottomTwoChoice(
            this,
            getString(StringRes.title_absence_evidence),
            getString(StringRes.from_camera),
            getString(StringRes.from_photo),
            object : PopBottomTwoChoice.ChoiceListener {
                override fun onOneSelected(v: PopBottomTwoChoice) {
                    openPictureSelector(1)
                }

                override fun onTwoSelected(v: PopBottomTwoChoice) {
                    openPictureSelector(2)
                }
            }
        )
        typeChoicePopup?.showPopupWindow()
    }

    private fun showStartTimePicker() {
        val nowTime = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so this range runs from 1 February 2010 to 31 December
        // 2100.
        startDate.set(2010, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2100, 11, 31)
        startTimePicker = TimePickerBuilder(this) { date, v ->
            (v as AppCompatTextView).text = TimeUtil.FormatTime(date.time, "yyyy-MM-dd HH") + ":00"
        }.setDate(nowTime).setRangDate(startDate, endDate).setLayoutRes(LayoutIds.layout_time_picker) { v ->
            v.findViewById<TextView>(ViewIds.picker_title)?.text = getString(StringRes.title_start_time)
            v.findViewById<View>(ViewIds.picker_cancel)?.setOnClickListener { startTimePicker?.dismiss() }
            v.findViewById<View>(ViewIds.picker_confirm)?.setOnClickListener {
                startTimePicker?.returnData()
                startTimePicker?.dismiss()
            }
        }.setType(booleanArrayOf(true, true, true, true, false, false)).isCenterLabel(false).setLabel(
            getString(StringRes.label_year),
            getString(StringRes.label_month),
            getString(StringRes.label_day),
            getString(StringRes.label_hour),
            "",
            ""
        ).build()
        // The view passed to show is the one the selection callback receives as v, so the picked
        // time is written into infoText5.
        startTimePicker?.show(binding.infoText5)
    }

    private fun showEndTimePicker() {
        // infoText5 holds the hint text until a start time is picked, so matching the hint means
        // no start has been chosen yet.
        if (binding.infoText5.text.toString() == getString(StringRes.hint_start_time)) {
            ToastUtil.showText(this, StringRes.hint_start_time)
            return
        }
        val nowTime = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(2010, 1, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2100, 11, 31)
        endTimePicker = TimePickerBuilder(this) { date, v ->
            if (date.time > TimeUtil.stringFormatTimestamp(binding.infoText5.text.toString(), "yyyy-MM-dd HH:mm")) {
                (v as AppCompatTextView).text = TimeUtil.FormatTime(date.time, "yyyy-MM-dd HH") + ":00"
                // This reads infoText3 just after it was set above, so the interval covers the
                // start and end texts now on screen; the result is shown in infoText1.
                val interval = TimeUtil.getIntervalDayHour(
                    binding.infoText5.text.toString(),
                    binding.infoText3.text.toString(),
                    "yyyy-MM-dd HH:mm"
                )
                binding.infoText1.text = interval
            } else {
                binding.infoText3.text = getString(StringRes.hint_end_time)
                ToastUtil.showText(this, StringRes.end_time_before_start)
            }
        }.setDate(nowTime).setRangDate(startDate, endDate).setLayoutRes(LayoutIds.layout_time_picker) { v ->
            v.findViewById<TextView>(ViewIds.picker_title)?.text = getString(StringRes.title_end_time)
            v.findViewById<View>(ViewIds.picker_cancel)?.setOnClickListener { endTimePicker?.dismiss() }
            v.findViewById<View>(ViewIds.picker_confirm)?.setOnClickListener {
                endTimePicker?.returnData()
                endTimePicker?.dismiss()
            }
        }.setType(booleanArrayOf(true, true, true, true, false, false)).isCenterLabel(false).setLabel(
            getString(StringRes.label_year),
            getString(StringRes.label_month),
            getString(StringRes.label_day),
            getString(StringRes.label_hour),
            "",
            ""
        ).build()
        endTimePicker?.show(binding.infoText3)
    }

    /**
     * The checks run in a fixed order (type, start, end, end after start, reason), and the first
     * one that fails shows its toast and stops the submission.
     */
    private fun submitAbsence() {
        if (selectedType == -1) {
            ToastUtil.showText(this, StringRes.choose_absence_type)
            return
        }
        if (binding.infoText5.text.isNullOrEmpty()) {
            ToastUtil.showText(this, StringRes.start_time_empty)
            return
        }
        val startTimeText = binding.infoText5.text.toString()
        if (startTimeText == getString(StringRes.hint_start_time)) {
            ToastUtil.showText(this, StringRes.hint_start_time)
            return
        }
        val endTimeText = binding.infoText3.text.toString()
        if (endTimeText == getString(StringRes.hint_end_time)) {
            ToastUtil.showText(this, StringRes.hint_end_time)
            return
        }
        val startTimestamp = TimeUtil.getTimeStampByText(startTimeText)
        val endTimestamp = TimeUtil.getTimeStampByText(endTimeText)
        // Using >= rejects an end equal to the start as well as one before it.
        if (startTimestamp >= endTimestamp) {
            ToastUtil.showText(this, StringRes.end_time_before_start)
            return
        }
        val description = binding.inputText.text.toString()
        if (description.isEmpty()) {
            ToastUtil.showText(this, StringRes.reason_empty)
            return
        }
        // The listener is set again on every call, so it captures this call's texts. Confirming
        // either submits with imagePaths or, if media is still selected, starts the upload.
        tipDialog.setSecondaryListener {
            if (selectedMedia.isEmpty()) {
                if (!loading.isShowing) loading.showPopupWindow()
                model.submitLeave(selectedType, startTimeText, endTimeText, description, imagePaths)
            } else {
                if (!loading.isShowing) loading.showPopupWindow()
                model.uploadImages(selectedMedia)
            }
        }
        // If the dialog is already showing when this runs, it is closed and the leave is submitted
        // straight away with the current imagePaths, without waiting for another confirmation.
        if (!tipDialog.isShowing) {
            tipDialog.showPopupWindow()
        } else {
            tipDialog.dismiss()
            loading.showPopupWindow()
            model.submitLeave(selectedType, startTimeText, endTimeText, description, imagePaths)
        }
    }
}
