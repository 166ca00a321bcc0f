/*
 * Screen for creating or editing one video resource in a folder, made of a video, a title, a cover
 * image and optional grades. With no "key_id" extra it starts empty; otherwise it loads the
 * existing resource and fills in the fields. The chosen video is uploaded through uploadViewModel,
 * whose completion callback stores the returned path in videoPath. The cover is uploaded through
 * viewModel, and its result comes back later through the uploadData observer, which checks the
 * uploading flag. Saving checks videoPath, the title and coverUrl, then either creates or updates
 * the resource, and the observers finish the screen with RESULT_OK once the response arrives.
 */
package com.solrivan.home.updatefile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solrivan.core.bean.SimpleGrade
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.CloudChoiceGradeActivity
import com.solrivan.home.bean.HomeImageBean
import com.solrivan.utils.StringExtensions
import com.solrivan.utils.ToastUtil
import app.picker.GlideImageEngine
import app.picker.PictureStyles
import home.ColorRes
import app.home.DimenRes
import app.home.DrawableRes2
import home.StringRes
import base.BaseColorRes
import base.StringRes2
import app.base.ThemedActivity
import app.base.ResDrawable
import app.category.FolderViewModel
import app.viewmodel2.FileUploadViewModel
import app.databinding.ActivityMessageBinding
import extension.clickWithTrigger as onSingleClick

/**
 * If camera or storage permission is missing, the pickers ask for it first, and
 * onRequestPermissionsResult opens the matching gallery when the answer arrives.
 */
class HomeUpdateVideoActivity : ThemedActivity() {

    companion object {

    }

    /**
     * Inflated on first access, so setContentView in onCreate is what first creates the view tree.
     */
    val binding by lazy { ActivityMessageBinding.inflate(layoutInflater) }
    private val viewModel: FolderViewModel by viewModels()
    val uploadViewModel: FileUploadViewModel by viewModels()
    /**
     * Read lazily from the "folder_id" extra and only used on the create path, where it is
     * force-unwrapped, so creating requires this extra.
     */
    private val folderId by lazy { intent.getStringExtra("folder_id") }

    /**
     * Empty until the video upload completes or an existing resource supplies its first URL, and
     * an empty value blocks saving.
     */
    private var videoPath = ""

    /**
     * Null or empty means create mode; any other value means edit mode, and it must parse as an
     * Int because saving calls toInt() on it.
     */
    private var keyId: String? = null

    /**
     * Filled from the loaded detail or from a finished cover upload, and an empty value blocks
     * saving.
     */
    private var coverUrl = ""

    // True while a cover image is being picked and uploaded
    private var uploading = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.include.commonBack.setOnClickListener { finish() }
        binding.include.commonTitle.text = getString(StringRes2.explore_video)
        // This extra decides the mode, the right-hand button label and whether the existing detail
        // is fetched.
        keyId = intent.extras?.getString("key_id")
        if (keyId.isNullOrEmpty()) {
            binding.include.commonTvRight.text = getString(StringRes2.save)
        } else {
            binding.include.commonTvRight.text = getString(StringRes2.update)
            // Stays visible until the detail callback below dismisses it.
            loadingDialog.show()
            viewModel.loadFileDetail(keyId!!) {
                // The callback's UI work is wrapped in runOnUiThread so it runs on the main thread
                // whatever thread delivers it.
                runOnUiThread {
                    loadingDialog.dismiss()
                    // The add-cover placeholder is shown only when the loaded resource has no
                    // cover.
                    binding.centerAddViewCover.isVisible = it?.cover.isNullOrEmpty()
                    coverUrl = it?.cover ?: ""
                    // A null or failing cover load shows the default_cover drawable instead.
                    Glide.with(this).load(it?.cover).error(ResDrawable.default_cover)
                        .into(binding.avatarImage)
                    binding.inputEdit.setText(it?.name)
                    // Puts the cursor after the loaded name, e.g. a 5-character name gives
                    // selection index 5.
                    it?.name?.let { name -> binding.inputEdit.setSelection(name.length) }
                    if (!it?.url.isNullOrEmpty()) {
                        // Only the first URL of the resource is used as the video.
                        var cancel = it?.url?.get(0)
                        videoPath = cancel ?: ""
                        val wildcard =
                            cancel.orEmpty()
                        // The frame is read on a new thread and the bitmap is posted back to the
                        // main thread. Passing true selects the header-map overload of
                        // setDataSource (with an empty map), which is the one used for this remote
                        // URL.
                        Thread {
                            val bitmap = extractFrame(wildcard, true)
                            runOnUiThread {
                                binding.ivVideo.setImageBitmap(bitmap)
                            }
                        }.start()
                    }

                    // Any class info turns into a fresh SimpleGrade list and hides the public
                    // label; none leaves the label visible and selectedGrades unchanged.
                    if (!it?.classInfoResponses.isNullOrEmpty()) {
                        binding.tvTitlePublic.isVisible = false
                        selectedGrades = ArrayList()
                        it?.classInfoResponses?.forEach { info ->
                            selectedGrades!!.add(
                                SimpleGrade(
                                    info.classId,
                                    info.className
                                )
                            )
                        }

                        showGradeTags(selectedGrades!!)
                    } else {
                        binding.tvTitlePublic.isVisible = true
                    }
                }
            }
        }
        ToastUtil.showText(this, StringRes.upload_top_hint, 1)

        binding.inputLayout.setOnClickListener {
            pickVideo()
        }
        binding.emptyLayout.setOnClickListener {
            // Set before the picker opens so the uploadData observer treats the next upload result
            // as the cover.
            uploading = true
            pickImage()
        }
        binding.include.commonTvRight.text = getString(StringRes2.save)
        binding.include.commonTvRight.setTextColor(ContextCompat.getColor(this, BaseColorRes.title_right_text))
        binding.include.commonTvRight.onSingleClick {
            // Checks run in order (video, then title, then cover), and only the first failure is
            // shown before returning.
            if (videoPath.isEmpty()) {
                ToastUtil.showText(this@HomeUpdateVideoActivity, StringRes2.upload_video_error)
                return@onSingleClick
            } else if (binding.inputEdit.text.isNullOrEmpty()) {
                ToastUtil.showText(this@HomeUpdateVideoActivity, StringRes2.title_hint)
                return@onSingleClick
            } else if (coverUrl.isEmpty()) {
                ToastUtil.showText(this@HomeUpdateVideoActivity, StringRes2.please_upload_cover)
                return@onSingleClick
            }
            // The resource list always holds exactly one entry, pairing an empty first field with
            // the current videoPath.
            val lists: ArrayList<HomeImageBean> = ArrayList<HomeImageBean>()
            lists.add(HomeImageBean("", videoPath))
            // Create mode sends folderId together with the cover, title, list and grades. Edit
            // mode converts keyId to Int, so a non-numeric keyId throws NumberFormatException
            // here.
            if (keyId.isNullOrEmpty()) {
                loadingDialog.show()
                viewModel.createResource(
                    coverUrl,
                    binding.inputEdit.text.toString(),
                    folderId!!,
                    lists,
                    selectedGrades
                )
            } else {
                viewModel.createFolder(
                    keyId!!.toInt(),
                    binding.inputEdit.text.toString(),
                    coverUrl,
                    resourcesList = lists,
                    classIdList = selectedGrades
                )
            }
        }
        // Passes the current selection under "select" so the grade picker receives it; the reply
        // is handled by pickLauncher.
        binding.layoutSet.onSingleClick {
            val intent = Intent(this@HomeUpdateVideoActivity, CloudChoiceGradeActivity::class.java)
            if (selectedGrades != null) {
                intent.putParcelableArrayListExtra("select", selectedGrades)
            }
            pickLauncher.launch(intent)
        }
        observeData()
    }

    /**
     * Wires the results that end the screen or update it. gradeListData and folderInfoData finish
     * with RESULT_OK, while uploadData and the bus events only update state and the UI.
     */
    private fun observeData() {
        viewModel.uploadData.observe(this) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss()
            }
            // Upload results arriving while the flag is false are ignored. Clearing the flag after
            // use stops a later emission from replacing the cover.
            if (uploading) {
                coverUrl = it.data ?: ""
                Glide.with(this)
                    .load(coverUrl)
                    .into(binding.avatarImage)
                uploading = false
            }
        }
        viewModel.gradeListData.observe(this) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss()
            }
            // Only the code "2000" counts as success; any other code keeps the screen open and
            // shows the server message.
            if (it.code == "2000") {
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.showText(this@HomeUpdateVideoActivity, it.message)
            }
        }
        // Every emission finishes the screen as successful, whatever it contains.
        viewModel.folderInfoData.observe(this) {
            loadingDialog.dismiss()
            setResult(RESULT_OK)
            finish()
        }

        // Events must be Int or the cast throws. A value of 100 is skipped, so this observer never
        // hides the bar itself.
        LiveEventBus.get("upload_progress").observe(this) { event ->
            val eventUI = event as Int
            if (eventUI != 100) {
                binding.llProgressBar.isVisible = true
                binding.loadingBar.progress = eventUI
                binding.titleText.text = "${eventUI}%"
            }
        }
        // After a failure the uploading flag is cleared, so a later uploadData emission is not
        // taken as the cover, and any open dialog is closed.
        LiveEventBus.get("error_request").observe(this) { event ->
            uploading = false
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss()
            }
        }
        // Handled the same way as "error_request".
        LiveEventBus.get("exception_request").observe(this) { event ->
            uploading = false
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Returns a representative frame of the video, or null if opening or decoding throws. The
     * finally block releases the retriever on both the success and the failure path.
     */
    fun extractFrame(videoPath: String, autoEncryption: Boolean = false): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            if (autoEncryption) {
                // 设置文件路径
                retriever.setDataSource(videoPath, HashMap<String, String?>())
            } else {
                // 设置文件路径
                retriever.setDataSource(videoPath)
            }
            // 获取第一帧
            retriever.frameAtTime
        } catch (e: Exception) {
            null
        } finally {
            retriever.release()
        }
    }

    /**
     * Null means no grades have been chosen or loaded, and that null is passed through as-is when
     * saving.
     */
    private var selectedGrades: ArrayList<SimpleGrade>? = null

    private fun hasCameraPermission() = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
    ) == PackageManager.PERMISSION_GRANTED

    private fun hasStoragePermission() = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. A cancelled or empty result leaves the previous selection and tags
     * untouched.
     */
    private val pickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val newGrades = result.data?.getParcelableArrayListExtra<SimpleGrade>("select")
            if (!newGrades.isNullOrEmpty()) {
                binding.tvTitlePublic.isVisible = false
                selectedGrades = newGrades
                showGradeTags(newGrades)
            }
        }
    }

    /**
     * Rebuilds the grade tags inside chatLayout. It keeps the first child, removes the rest, adds
     * one styled TextView per grade and points messageFlow at their generated ids. Example: 3
     * existing tags (4 children) and 2 new grades give removeViews(1, 3), then two new views and
     * an ids array of size 2.
     */
    private fun showGradeTags(list: List<SimpleGrade>) {
        binding.line2.isVisible = true
        // With only the kept first child present there is nothing to remove, so the call is
        // skipped.
        if (binding.chatLayout.childCount != 1) {
            binding.chatLayout.removeViews(1, binding.chatLayout.childCount - 1)
        }

        val ids = IntArray(list.size)
        val space = resources.getDimension(DimenRes.tag_padding).toInt()
        list.forEachIndexed { index,text ->
            val textView = TextView(this)
            textView.setPadding(space, space, space, space)
            // Each tag needs a generated id because the flow helper references views by id.
            textView.id = View.generateViewId()
            textView.text = text.name
            textView.setTextColor(ContextCompat.getColor(this, ColorRes.tag_text))
            textView.setBackgroundResource(DrawableRes2.tag_background)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.chatLayout.addView(textView)
            ids[index] = textView.id
        }
        binding.messageFlow.referencedIds = ids
    }

    // Picks a cover image and uploads it
    fun pickImage() {
        // A missing permission sends request code 2, which onRequestPermissionsResult maps to the
        // image gallery, and the gallery only opens if all three requested permissions are
        // granted.
        if (!hasCameraPermission() || !hasStoragePermission()) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ), 2
            )
        } else {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectorUIStyle(PictureStyles.createStyle(this))
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.forEach {
                            // Only the upload is started here; the resulting URL reaches coverUrl
                            // later through the uploadData observer.
                            viewModel.uploadFile(it.realPath)
                        }

                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    fun pickVideo() {
        // Request code 1 here is what onRequestPermissionsResult maps back to the video gallery.
        if (!hasCameraPermission() || !hasStoragePermission()) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ), 1
            )
        } else {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .setSelectorUIStyle(PictureStyles.createStyle(this))
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // Reads only the first item, since selection is capped at one, and turns
                        // its available path into a file path through the StringExtensions helper.
                        val imgUrl = with(StringExtensions) { result[0].availablePath.getImagePathFromUri(this@HomeUpdateVideoActivity) }
                        if (!imgUrl.isNullOrEmpty()) {
                            // The first lambda reports progress and the trailing lambda receives
                            // the uploaded path. Both hop to the main thread before touching
                            // views.
                            uploadViewModel.uploadFile(
                                imgUrl, {
                                    runOnUiThread {
                                        // 100 is skipped here because the completion callback
                                        // hides the progress bar.
                                        if (it != 100) {
                                            binding.llProgressBar.isVisible = true
                                            binding.loadingBar.progress = it
                                            binding.titleText.text = "${it}%"
                                        }
                                    }
                                }) {
                                    runOnUiThread {
                                        binding.centerAddView.isVisible = false
                                        binding.ivVideo.isVisible = true
                                        binding.llProgressBar.isVisible = false
                                        // videoPath is only set after the upload completes, so
                                        // saving while it is still running fails the empty-video
                                        // check.
                                        videoPath = it
                                    }
                                }

                            // The thumbnail comes from the local file with the plain setDataSource
                            // overload and is shown at once, while the upload is still running.
                            val bitmap = extractFrame(imgUrl)
                            binding.ivVideo.setImageBitmap(bitmap)
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Code 1 opens the video gallery and code 2 the image gallery, each only when exactly
        // three results come back and all are granted. Any other outcome, including a denial, goes
        // to super and opens nothing.
        if (requestCode == 1 &&
            (grantResults.size == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setMaxSelectNum(1)
                .isFastSlidingSelect(true)
                .setImageEngine(GlideImageEngine.getInstance())
                .setSelectorUIStyle(PictureStyles.createStyle(this))
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // Unlike pickVideo, this path loops over every returned item, although
                        // selection is still capped at one.
                        result?.forEach {
                            val imgUrl = with(StringExtensions) { it.availablePath.getImagePathFromUri(this@HomeUpdateVideoActivity) }
                            if (!imgUrl.isNullOrEmpty()) {
                                uploadViewModel.uploadFile(
                                    imgUrl, {
                                        runOnUiThread {
                                            if (it != 100) {
                                                binding.llProgressBar.isVisible = true
                                                binding.loadingBar.progress = it
                                                binding.titleText.text = "${it}%"
                                            }
                                        }
                                    }) {
                                        runOnUiThread {
                                            binding.centerAddView.isVisible = false
                                            binding.ivVideo.isVisible = true
                                            binding.llProgressBar.isVisible = false
                                            videoPath = it
                                        }
                                    }

                                val bitmap = extractFrame(imgUrl)
                                binding.ivVideo.setImageBitmap(bitmap)
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
        } else if (requestCode == 2 &&
            (grantResults.size == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setSelectorUIStyle(PictureStyles.createStyle(this))
                .setImageEngine(GlideImageEngine.getInstance())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.forEach {
                            // Uploads the cover the same way pickImage does, with the result
                            // arriving later through uploadData.
                            viewModel.uploadFile(it.realPath)
                        }

                    }

                    override fun onCancel() {
                    }
                })

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Created on first use, so it may be referenced from onCreate and the observers despite being
     * declared last.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }
}
