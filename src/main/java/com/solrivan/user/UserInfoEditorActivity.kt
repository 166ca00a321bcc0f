/*
 * Runs a profile editing screen, kept in sync with a UserViewModel. onCreate binds the layout,
 * asks the view model for the user's data and shows a masked card number read from MMKV, and the
 * userInfo observer then fills the form. Tapping the header or face row requests camera and
 * storage permissions, opens a camera-or-gallery popup, and uploads the chosen image; the
 * avatarUrl observer uses imageType, set by that popup, to decide whether the returned URL is the
 * header or the face image. Saving gathers the form into a UserInfo and calls updateProfile, and
 * the profileUpdated observer then stores values in MMKV, posts an event and closes the screen.
 */
package com.solrivan.user

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.base.ThemedActivity
import extension.clickWithTrigger as throttleClick
import app.picker.GlideImageEngine
import app.picker.PictureStyles
import app.picker.SandboxFileEngine
import app.res.ColorRes
import app.res.DrawableRes2
import app.res.LayoutIds
import app.res.StringRes2
import app.res.ViewIds
import app.ui.binding2.BaseProfileEditBinding
import app.user.UserViewModel
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopBottomTwoChoice
import com.solrivan.core.widget.pictureselector.AppCropEngine
import com.solrivan.user.bean.UserInfo
import com.solrivan.utils.InputMethodUtil
import com.solrivan.utils.StringExtensions
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import java.util.Calendar
import java.util.Date

/**
 * 用户信息编辑器 Activity
 *
 * 功能：
 * - 编辑用户头像、昵称、性别、生日等基本信息
 * - 支持选择或拍摄头像
 * - 支持选择或拍摄人脸图像
 * - 提交更新
 */
class UserInfoEditorActivity : ThemedActivity(),
    View.OnClickListener,
    TextView.OnEditorActionListener {
    
    /**
     * Created on first use; it is shown before every upload or save and dismissed by the avatar,
     * update, error and exception observers.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    /**
     * Scoped to this activity, so its LiveData survives configuration changes and the observers
     * registered in observeViewModel receive the latest value again.
     */
    private val viewModel: UserViewModel by viewModels()
    
    /**
     * Each popup field holds the last popup built for that row; a new instance is created on every
     * tap rather than reused.
     */
    private var headerPopup: PopBottomTwoChoice? = null
    private var facePopup: PopBottomTwoChoice? = null
    private var genderPopup: PopBottomTwoChoice? = null
    /**
     * Kept so the custom cancel and confirm buttons, wired in customizeDatePickerLayout, can reach
     * the picker that showDatePicker built.
     */
    private var datePicker: TimePickerView? = null
    
    // 0：头像，1：人脸图像
    private var imageType: Int = 0
    /**
     * Both URLs are set only by the avatarUrl observer; the profile loaded from userInfo does not
     * fill them, so each stays null until an upload on this screen succeeds.
     */
    private var headLogoUrl: String? = null
    private var faceImageUrl: String? = null
    
    /**
     * Assigned in onCreate; every observer and click handler reads views through it, so none of
     * them may run before setContentView below.
     */
    lateinit var binding: BaseProfileEditBinding
    /**
     * The same three permissions are requested for both the header and the face image; allGranted
     * decides which results actually matter.
     */
    private val permissions = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The toolbar's back and right-hand views share this activity's onClick, which tells them
        // apart by view id.
        binding = DataBindingUtil.setContentView(this, LayoutIds.user_info_editor)
        binding.apply {
            toolbarLayout.root.setBackgroundColor(ContextCompat.getColor(this@UserInfoEditorActivity, ColorRes.title_background))
            toolbarLayout.tvTitle.text = getString(StringRes2.user_info_title)
            toolbarLayout.tvRight.text = getString(StringRes2.save)
            toolbarLayout.ivBack.setOnClickListener(this@UserInfoEditorActivity)
            toolbarLayout.tvRight.setOnClickListener(this@UserInfoEditorActivity)
            layerHeader.setOnClickListener(this@UserInfoEditorActivity)
            layerGender.setOnClickListener(this@UserInfoEditorActivity)
            // The face row goes through onAvatarClick, which requests permissions for the face
            // popup, not the header popup.
            faceLayer.setOnClickListener { view -> onAvatarClick(view) }
        }
        // The result arrives asynchronously through the userInfo observer registered at the end of
        // onCreate.
        viewModel.fetchUserInfo()
        
        // The card number is masked by replacing its last four characters, e.g. "ABCDEFGH" becomes
        // "ABCD****"; a value that already contains "*" is treated as masked and shown unchanged.
        val realNo = MMKV.defaultMMKV().decodeString("user_card_id", "").toString()
        if (realNo.isNullOrEmpty()) {
            binding.tvCardId.text = ""
        } else {
            if (!realNo.contains("*")) {
                val firmNo = realNo.subSequence(0, realNo.length - 4)
                val tel = "$firmNo****"
                binding.tvCardId.text = tel
            } else {
                binding.tvCardId.text = realNo
            }
        }
        
        // The birthday row uses the throttled click extension, so rapid repeated taps do not open
        // several date pickers.
        binding.layerBirthday.throttleClick { onBirthdayClick() }
        binding.layoutContent.setOnClickListener { view -> onNoOpClick(view) }
        
        // 观察 ViewModel 数据变化
        observeViewModel()
    }

    private fun onBirthdayClick() {
        showDatePicker()
    }

    /**
     * A photoType of 1 opens the camera; any other value opens the gallery limited to one image.
     * Both paths crop the image and end in the same upload call, and imageType, set before this
     * call, decides later where the returned URL goes.
     */
    private fun openImagePicker(photoType: Int) {
        if (photoType == 1) {
            PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setCropEngine(AppCropEngine(this))
                .isCameraRotateImage(true)
                .isOriginalControl(true)
                .setSandboxFileEngine(SandboxFileEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Only the first item is used; the camera yields one image and the gallery
                        // is limited to one selection below.
                        val newPath: String = result[0].availablePath
                        val imagePathFromUri = with(StringExtensions) {
                            newPath.getImagePathFromUri(this@UserInfoEditorActivity)
                        }

                        // The upload starts only when the path resolves to an existing file;
                        // otherwise nothing happens and no loading dialog is shown.
                        if (!imagePathFromUri.isNullOrEmpty()) {
                            val file = File(imagePathFromUri)
                            if (file.exists()) {
                                loadingDialog.showPopupWindow()
                                viewModel.uploadAvatar(file)
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                })
        } else {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(PictureStyles.createStyle(this))
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageEngine())
                .setCropEngine(AppCropEngine(this))
                .setSandboxFileEngine(SandboxFileEngine())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        val newPath: String = result[0].availablePath
                        val imagePathFromUri = with(StringExtensions) {
                            newPath.getImagePathFromUri(this@UserInfoEditorActivity)
                        }

                        if (!imagePathFromUri.isNullOrEmpty()) {
                            val file = File(imagePathFromUri)
                            if (file.exists()) {
                                loadingDialog.showPopupWindow()
                                viewModel.uploadAvatar(file)
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                })
        }
    }
    
    private fun observeViewModel() {
        // After a successful update, the header URL and name are saved to MMKV and
        // "success_request" is posted so other observers can refresh before this screen closes.
        // The header URL is saved only when an avatar was uploaded on this screen.
        viewModel.profileUpdated.observe(this) {
            loadingDialog.dismiss()
            if (!headLogoUrl.isNullOrEmpty()) MMKV.defaultMMKV().encode("user_header", headLogoUrl)
            MMKV.defaultMMKV().encode("user_name", binding.etName.text.toString())
            LiveEventBus.get<String>("success_request").post("success_request")
            finish()
        }
        
        // Header and face uploads both report here, so imageType must still hold the value set by
        // the popup that started this upload.
        viewModel.avatarUrl.observe(this) { url ->
            loadingDialog.dismiss()
            if (imageType == 0) {
                headLogoUrl = url
                // The disk cache is skipped for freshly uploaded images, while the profile images
                // loaded from userInfo below use Glide's default caching.
                Glide.with(this)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .circleCrop()
                    .error(DrawableRes2.image_placeholder)
                    .into(binding.ivHeader)
            } else {
                faceImageUrl = url
                Glide.with(this)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .circleCrop()
                    .error(DrawableRes2.image_placeholder)
                    .into(binding.ivFace)
            }
        }
        
        // Fills every form field from the fetched profile; it runs again whenever userInfo emits,
        // overwriting unsaved edits.
        viewModel.userInfo.observe(this) { userInfo ->
            binding.tvPhone.text = userInfo.phone
            Glide.with(this)
                .load(userInfo.headLogo)
                .circleCrop()
                .error(DrawableRes2.image_placeholder)
                .into(binding.ivHeader)
            binding.etName.setText(userInfo.name)
            binding.tvBirthday.setText(userInfo.birthday)
            binding.tvOrganization.setText(userInfo.organizationName)
            // The numeric gender is shown as a label, and submitUserInfo maps the label back to a
            // number when saving.
            when (userInfo.gender) {
                1 -> {
                    binding.tvGender.setText(getString(StringRes2.user_gender_man))
                }
                2 -> {
                    binding.tvGender.setText(getString(StringRes2.user_gender_woman))
                }
                else -> {
                    binding.tvGender.setText(getString(StringRes2.user_gender_unknown))
                }
            }
            binding.tvAdmissionDate.setText(userInfo.admissionDate)
            // The cultural results field is left untouched when the value is null or empty, so it
            // keeps any text it already had.
            if (userInfo.culturalResults?.isNotEmpty() == true) {
                binding.etCulturalResults.setText(userInfo.culturalResults.toString())
            }
            binding.etFatherName.setText(userInfo.fatherName)
            binding.etFatherPhone.setText(userInfo.fatherPhone)
            binding.etMotherName.setText(userInfo.motherName)
            binding.etMotherPhone.setText(userInfo.motherPhone)
            binding.etCensusRegister.setText(userInfo.censusRegister)
            binding.etAddress.setText(userInfo.address)
            binding.tvDormitory.setText(userInfo.dormitory)
            binding.etStudentNumber.setText(userInfo.studentNumber)
            // The cursor is moved to the end of a non-empty student number so further typing
            // appends to it.
            if (userInfo.studentNumber?.isNotEmpty() == true) {
                binding.etStudentNumber.setSelection(userInfo.studentNumber?.length!!)
            }
            Glide.with(this)
                .load(userInfo.faceImage)
                .error(DrawableRes2.image_placeholder)
                .circleCrop()
                .into(binding.ivFace)
        }
        
        // These bus events carry failures of requests started here; each one dismisses the loading
        // dialog so the screen is not left blocked.
        LiveEventBus.get<Any>("error_request").observe(this) {
            handleErrorRequest(it)
        }
        
        LiveEventBus.get<Any>("exception_request").observe(this) {
            handleExceptionRequest(it)
        }
    }
    
    /**
     * The payload is shown as a toast only when its string form is non-empty.
     */
    private fun handleErrorRequest(it: Any?) {
        loadingDialog.dismiss()
        if (it.toString().isNotEmpty()) {
            ToastUtil.showText(this, it.toString())
        }
    }
    
    /**
     * Only the loading dialog is closed; no message is shown for exceptions.
     */
    private fun handleExceptionRequest(it: Any?) {
        loadingDialog.dismiss()
    }

    /**
     * Activity result launchers are registered as property initializers because AndroidX requires
     * registration before the activity reaches STARTED.
     */
    private val editResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handleEditResult(result)
    }
    
    /**
     * On RESULT_OK the name and card number are reloaded from MMKV, and the card number is masked
     * with the same last-four-characters rule as in onCreate.
     */
    private fun handleEditResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            binding.etName.setText(MMKV.defaultMMKV().decodeString("user_name"))
            val realNo = MMKV.defaultMMKV().decodeString("user_card_id").toString()

            if (!realNo.contains("*")) {
                val firmNo = realNo.subSequence(0, realNo.length - 4)
                val tel = "$firmNo****"
                binding.tvCardId.text = tel
            } else {
                binding.tvCardId.text = realNo
            }
        }
    }

    /**
     * Launches the permission request for the face image; the result is handled in
     * onFacePermissionResult.
     */
    private fun onAvatarClick(view: View) {
        facePermissionLauncher.launch(permissions)
    }

    private fun onNoOpClick(view: View) {

    }

    /**
     * The callback map holds one entry per requested permission with its grant result.
     */
    private val facePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        onFacePermissionResult(permissions)
    }
    
    private fun onFacePermissionResult(permissions: Map<String, Boolean>) {
        // The popup opens only if every requested permission the platform still grants is granted.
        // A single denial shows the toast instead.
        if (allGranted(permissions)) {
            showFacePopup()
        } else {
            ToastUtil.showText(this@UserInfoEditorActivity, StringRes2.face_permission_denied)
        }
    }

    private val headerPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        onHeaderPermissionResult(permissions)
    }
    
    /**
     * On API 33 and above only the camera entry is checked, and a missing entry counts as granted.
     * For example, {CAMERA=true, READ=false, WRITE=false} passes on API 33 but fails on older
     * versions, where any false entry fails.
     */
    private fun allGranted(results: Map<String, Boolean>): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) results[Manifest.permission.CAMERA] != false
        else !results.containsValue(false)

    private fun onHeaderPermissionResult(permissions: Map<String, Boolean>) {
        if (allGranted(permissions)) {
            showHeaderPopup()
        } else {
            ToastUtil.showText(this@UserInfoEditorActivity, StringRes2.header_permission_denied)
        }
    }

    /**
     * Replaces the picker's default buttons with the custom layout's title, cancel and confirm
     * views; the ids must exist in that layout or the non-null assertions throw.
     */
    private fun customizeDatePickerLayout(v: View) {
        val tvTitle: TextView = v.findViewById(ViewIds.tv_picker_title)!!
        tvTitle.text = getString(StringRes2.select_birthday)
        val tvCancel: View = v.findViewById(ViewIds.tv_picker_cancel)!!
        tvCancel.setOnClickListener { view -> onDatePickerCancel(view) }
        val tvConfirm: View = v.findViewById(ViewIds.tv_picker_confirm)!!
        tvConfirm.setOnClickListener { view -> onDatePickerConfirm(view) }
    }

    /**
     * Called by the picker with the view passed to show, which is tvBirthday; it writes the chosen
     * day as zero-padded year-month-day text.
     */
    private fun bindDatePickerTitle(date: Date, view: View) {
        val tvSel: TextView = view.findViewById(ViewIds.tv_birthday)!!
        val s = TimeUtil.FormatTime(date.time, "yyyy-MM-dd")
        tvSel.text = s
    }

    private fun onDatePickerCancel(view: View) {
        datePicker?.dismiss()
    }

    /**
     * returnData fires the builder's select callback, which writes the date, before the picker is
     * dismissed.
     */
    private fun onDatePickerConfirm(view: View) {
        datePicker?.returnData()
        datePicker?.dismiss()
    }


    /**
     * Passes 1 for the camera and 2 for the gallery; openImagePicker treats every value other than
     * 1 as the gallery.
     */
    private fun launchImagePicker(type: Int) {
        openImagePicker(type)
    }

    /**
     * Builds a new UserInfo from the current form, sends it through updateProfile, and shows the
     * loading dialog until profileUpdated or an error event dismisses it.
     */
    private fun submitUserInfo() {
        val realName = binding.etName.text.toString().trim()
        val userInfo = UserInfo()
        userInfo.name = realName

        // Only the last path segment of the uploaded header URL is sent, e.g. "a/b/x.jpg" becomes
        // "x.jpg"; without an upload on this screen headLogo is left unset.
        if (!headLogoUrl.isNullOrEmpty()) {
            userInfo.headLogo = headLogoUrl!!.substringAfterLast("/")
        }

        // The gender sent is 1 for the "man" label and 2 for the "woman" label. For the "unknown"
        // label, gender is left unset.
        if (binding.tvGender.text.toString() == getString(StringRes2.user_gender_man) ){
            userInfo.gender = 1
        } else if (binding.tvGender.text.toString() == getString(StringRes2.user_gender_woman)) {
            userInfo.gender = 2
        }

        // Every text field is trimmed before sending, so an empty field is sent as an empty
        // string, not null.
        userInfo.phone = binding.tvPhone.text.toString().trim()
        userInfo.birthday = binding.tvBirthday.text.toString().trim()
        userInfo.admissionDate = binding.tvAdmissionDate.text.toString().trim()
        userInfo.culturalResults = binding.etCulturalResults.text.toString().trim()
        userInfo.fatherName = binding.etFatherName.text.toString().trim()
        userInfo.fatherPhone = binding.etFatherPhone.text.toString().trim()
        userInfo.motherName = binding.etMotherName.text.toString().trim()
        userInfo.motherPhone = binding.etMotherPhone.text.toString().trim()
        userInfo.censusRegister = binding.etCensusRegister.text.toString().trim()
        userInfo.address = binding.etAddress.text.toString().trim()
        userInfo.studentNumber = binding.etStudentNumber.text.toString().trim()
        // Unlike headLogo, the face image is sent as the full URL, and it is null when no face
        // image was uploaded on this screen.
        userInfo.faceImage = faceImageUrl
        loadingDialog.showPopupWindow()
        viewModel.updateProfile(userInfo)
    }

    /**
     * Lets the user pick a day between January 1, 2000 and today, with today preselected; month
     * index 0 is January in Calendar.
     */
    private fun showDatePicker() {

        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(2000, 0, 1)
        val endDate = Calendar.getInstance()
        // Copying only year, month and day from today makes today the last day the picker allows.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH))

        // The boolean array shows only the year, month and day wheels and hides hours, minutes and
        // seconds.
        datePicker = TimePickerBuilder(this) { date, v -> bindDatePickerTitle(date, v) }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(LayoutIds.layout_birthday_picker) { v -> customizeDatePickerLayout(v) }
            .isCenterLabel(false)
            .setLabel("年", "月", "日", "", "", "")
            .build()
        // Passing tvBirthday here is what makes it the view handed to bindDatePickerTitle.
        datePicker?.show(binding.tvBirthday)
    }

    /**
     * Both choices set imageType to 1 before launching the picker, so the upload result is routed
     * to the face image.
     */
    private fun showFacePopup() {

        val title = getString(StringRes2.pop_face_title)
        val one = getString(StringRes2.from_camera)
        val two = getString(StringRes2.from_photo)
        facePopup = PopBottomTwoChoice(this, title, one, two, object : PopBottomTwoChoice.ChoiceListener {
            override fun onOneSelected(popupWindow: PopBottomTwoChoice) {
                popupWindow.dismiss()
                imageType = 1
                launchImagePicker(1)
            }

            override fun onTwoSelected(popupWindow: PopBottomTwoChoice) {
                popupWindow.dismiss()
                imageType = 1
                launchImagePicker(2)
            }
        }).apply {
            showPopupWindow(binding.layoutRoot)
        }
    }

    /**
     * Both choices set imageType to 0, routing the upload result to the header image and
     * headLogoUrl.
     */
    private fun showHeaderPopup() {

        val title = getString(StringRes2.pop_header_title)
        val one = getString(StringRes2.from_camera)
        val two = getString(StringRes2.from_photo)
        headerPopup = PopBottomTwoChoice(this, title, one, two, object : PopBottomTwoChoice.ChoiceListener {
            override fun onOneSelected(popupWindow: PopBottomTwoChoice) {
                popupWindow.dismiss()
                imageType = 0
                launchImagePicker(1)
            }

            override fun onTwoSelected(popupWindow: PopBottomTwoChoice) {
                popupWindow.dismiss()
                imageType = 0
                launchImagePicker(2)
            }
        }).apply {
            showPopupWindow(binding.layoutRoot)
        }
    }
        
    /**
     * Handles the back, header, gender and save views registered in onCreate; any other id is
     * ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            ViewIds.iv_back -> {
                finish()
            }
            ViewIds.layer_header -> {
                headerPermissionLauncher.launch(permissions)
            }
            // The gender popup changes only the label; the numeric value is derived from that
            // label in submitUserInfo.
            ViewIds.layer_gender -> {
                val title = getString(StringRes2.user_gender)
                val one = getString(StringRes2.user_gender_man)
                val two = getString(StringRes2.user_gender_woman)
                genderPopup = PopBottomTwoChoice(this, title, one, two, object : PopBottomTwoChoice.ChoiceListener {
                    override fun onOneSelected(popupWindow: PopBottomTwoChoice) {
                        popupWindow.dismiss()
                        binding.tvGender.setText(getString(StringRes2.user_gender_man))
                    }

                    override fun onTwoSelected(popupWindow: PopBottomTwoChoice) {
                        popupWindow.dismiss()
                        binding.tvGender.setText(getString(StringRes2.user_gender_woman))
                    }
                }).apply {
                    showPopupWindow(binding.layoutRoot)
                }
            }
            ViewIds.tv_right -> {
                submitUserInfo()
            }
        }
    }

    /**
     * Toggles the soft keyboard, and returning true marks the editor action as handled so the
     * default action does not run.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        InputMethodUtil.showOrHide(this)
        return true
    }
   
}
