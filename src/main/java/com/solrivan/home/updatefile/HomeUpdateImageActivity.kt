/*
 * Lets the user pick up to nine images, upload each one, write a description, optionally choose
 * grades, and then submit the result as an update to an existing resource or as a new resource in
 * a folder. The add tile in the image grid leads to a permission check, then the gallery picker,
 * then one uploadFile call per image. The uploadData observer appends each returned url to the
 * adapter's items, and submit later reads that same list. Grade choice goes out to
 * CloudChoiceGradeActivity and comes back through handlePickResult into showGrades. Either
 * completion stream ends the activity with RESULT_OK.
 */
package com.solrivan.home.updatefile

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.base.ThemedActivity
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solrivan.common.bean.CloudFileDetail
import com.solrivan.core.bean.SimpleGrade
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.home.CloudChoiceGradeActivity
import com.solrivan.home.adapter.HomeImageListAdapter
import com.solrivan.home.bean.HomeImageBean
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ToastUtil
import app.databinding.SearchInputBinding
import extension.clickWithTrigger as clicks
import app.picker.GlideImageEngine
import app.picker.PictureStyles
import app.home.ColorRes
import app.home.DimenRes
import res.DrawableRes
import res.StringRes
import app.category.FolderViewModel

class HomeUpdateImageActivity : ThemedActivity() {
    private val binding by lazy { SearchInputBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<FolderViewModel>()
    /**
     * The adapter's items list holds plain url strings; uploads, edit-mode prefill and submit all
     * share it.
     */
    private val imageAdapter by lazy {
        HomeImageListAdapter(this)
            .apply {
                addClickListener = {
                    checkPermissionsAndPick()
                }
            }
    }
    private val loadingDialog by lazy { LoadingDialog(this) }

    // Number of picked images whose upload has not finished yet
    private var uploadCount = 0
    /**
     * A missing extra becomes an empty string, so the title shows only the prefix.
     */
    private val titleText by lazy { intent.getStringExtra("title") ?: "" }
    /**
     * Gson returns null for empty input, so a missing "data" extra leaves fileDetail null, and
     * that selects create mode instead of update mode.
     */
    private val fileDetail by lazy {
        val fileDetailJson = intent.getStringExtra("data") ?: ""
        Gson().fromJson(fileDetailJson, CloudFileDetail::class.java)
    }
    /**
     * Stays null until grades are picked or loaded from fileDetail, and is passed as-is to
     * updateFolder or createResource.
     */
    private var selectedGrades: ArrayList<SimpleGrade>? = null
    /**
     * Activity result launchers must be registered before the activity reaches STARTED, so this is
     * a field initializer and not in a click handler.
     */
    private val pickLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handlePickResult(it)
    }
    /**
     * Can be null; submit refuses to send anything when it is null or empty.
     */
    private val folderId by lazy { intent.getStringExtra("folder_id") }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.include.titleView.text = getString(StringRes.titlePrefix) + titleText
        binding.include.backView.setOnClickListener { finish() }
        binding.recyclerView.adapter = imageAdapter
        // Three columns, with the same gridSpace dimension used for both spacing arguments.
        binding.recyclerView.addItemDecoration(
            GridSpaceItemDecoration(
                3,
                resources.getDimension(DimenRes.gridSpace).toInt(),
                resources.getDimension(DimenRes.gridSpace).toInt()
            )
        )
        binding.include.commonTvRight.run {
            text = getString(StringRes.submit)
            setTextColor(ContextCompat.getColor(this@HomeUpdateImageActivity, ColorRes.highlight))
        }
        ToastUtil.showText(this, StringRes.uploadTip, 1)
        // Checks run in order: description, then images, then folder id; the first one that fails
        // shows its toast, and no request is made.
        binding.include.commonTvRight.clicks {
            if (!binding.inputField.text.isNullOrEmpty()) {
                if (imageAdapter.items.isEmpty().not()) {
                    val nowId = folderId
                    if (nowId.isNullOrEmpty().not()) {
                        // Each url is wrapped with an empty first field; list[0] exists because
                        // items was checked non-empty just above, and its url is also passed as
                        // the first argument.
                        val list = imageAdapter.items.map {
                            HomeImageBean("", it)
                        } as ArrayList<HomeImageBean>
                        // A parsed fileDetail means edit mode and calls updateFolder; otherwise
                        // createResource makes a new entry under folderId.
                        if (fileDetail != null) {
                            viewModel.updateFolder(
                                list[0].url ?: "",
                                binding.inputField.text.toString(),
                                nowId!!, list, selectedGrades
                            )
                        } else {
                            viewModel.createResource(
                                list[0].url ?: "",
                                binding.inputField.text.toString(),
                                nowId!!, list, selectedGrades
                            )
                        }
                    } else {
                        // Fixed toast for a missing or empty folder id.
                        ToastUtil.showText(this, "上传获取文件目录失败")
                    }
                } else {
                    ToastUtil.showText(this, getString(StringRes.imageEmpty))
                }
            } else {
                ToastUtil.showText(this, getString(StringRes.describeEmpty))
            }
        }
        // The current selection is sent under "select"; the reply arrives in handlePickResult
        // through pickLauncher.
        binding.layoutSet.clicks {
            val intent = Intent(this, CloudChoiceGradeActivity::class.java)
            selectedGrades?.let {
                intent.putParcelableArrayListExtra("select", it)
            }
            pickLauncher.launch(intent)
        }
        // Edit mode prefill: existing urls go into the grid and the description into the input.
        // The public label is hidden only when class info exists, and that info is converted into
        // selectedGrades.
        if (fileDetail != null) {
            fileDetail!!.url?.forEach { imageAdapter.items.add(it) }
            imageAdapter.notifyDataSetChanged()
            binding.inputField.setText(fileDetail!!.describe)
            if (fileDetail!!.classInfoResponses.isNullOrEmpty().not()) {
                binding.tvTitlePublic.visibility = View.GONE
                selectedGrades = fileDetail!!.classInfoResponses!!.map {
                    SimpleGrade(it.classId, it.className)
                } as ArrayList<SimpleGrade>
                showGrades(selectedGrades!!)
            } else {
                binding.tvTitlePublic.visibility = View.VISIBLE
            }
        }
        observeViewModel()
    }

    /**
     * Request code 1 matches checkPermissionsAndPick. The picker opens only when all three
     * requested permissions come back granted; any denial hands off to super, and nothing is
     * picked.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 1 &&
            grantResults.size == 3 &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED &&
            grantResults[1] == PackageManager.PERMISSION_GRANTED &&
            grantResults[2] == PackageManager.PERMISSION_GRANTED
        ) {
            openImagePicker()
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Only RESULT_OK with a non-empty list replaces the selection; a cancel or an empty list keeps
     * the previous grades and labels.
     */
    private fun handlePickResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val clazzes = result.data?.getParcelableArrayListExtra<SimpleGrade>("select")
            if (!clazzes.isNullOrEmpty()) {
                binding.tvTitlePublic.visibility = View.GONE
                selectedGrades = clazzes
                showGrades(clazzes)
            }
        }
    }

    private fun observeViewModel() {
        // Each upload response lowers the counter, and the dialog closes when it reaches zero. For
        // example, picking 3 images sets it to 3, and the third response brings it to 0. Urls are
        // appended in the order responses arrive, not the order they were picked.
        viewModel.uploadData.observe(this) {
            uploadCount--
            if (uploadCount == 0) {
                if (loadingDialog.isLoadingShowing()) {
                    loadingDialog.dismissLoading()
                }
            }
            imageAdapter.items.add(it.data.toString())
            imageAdapter.notifyDataSetChanged()
        }
        // Both the update and create paths finish here; the caller sees RESULT_OK either way.
        viewModel.gradeListData.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        viewModel.folderResourcesData.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        // Error events only close the loading dialog; exception events also toast the payload
        // text.
        LiveEventBus.get("error_request").observe(this) {
            if (loadingDialog.isLoadingShowing()) {
                loadingDialog.dismissLoading()
            }
        }
        LiveEventBus.get("exception_request").observe(this) {
            if (loadingDialog.isLoadingShowing()) {
                loadingDialog.dismissLoading()
            }
            ToastUtil.showText(this, it.toString())
        }
    }

    /**
     * Rebuilds the grade labels from scratch: child 0 of rootLayout is kept, every later child is
     * removed, and one TextView per grade is added. Example: with two old labels, childCount is 3,
     * so removeViews(1, 2) runs before the new labels are added.
     */
    private fun showGrades(clazzes: List<SimpleGrade>) {
        binding.line2.visibility = View.VISIBLE
        // Keep the first child, drop the grade labels added before
        if (binding.rootLayout.childCount != 1) {
            binding.rootLayout.removeViews(
                1, binding.rootLayout.childCount - 1
            )
        }
        // Collects the generated ids in grade order so flowLayout lays out exactly these labels.
        val idList = IntArray(clazzes.size)
        val dp8 = resources.getDimension(DimenRes.gradePadding).toInt()
        clazzes.indices.forEach {
            val textView = TextView(this)
            textView.setPadding(dp8, dp8, dp8, dp8)
            // Generated ids keep dynamically added labels distinct, so referencedIds can point at
            // them.
            textView.id = View.generateViewId()
            textView.text = clazzes[it].name
            textView.setTextColor(ContextCompat.getColor(this, ColorRes.highlight))
            textView.setBackgroundResource(DrawableRes.gradeBackground)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.rootLayout.addView(textView)
            idList[it] = textView.id
        }
        binding.flowLayout.referencedIds = idList
    }

    /**
     * The shortcut checks only camera and storage, but the request asks for camera, storage and
     * audio, and onRequestPermissionsResult needs all three.
     */
    private fun checkPermissionsAndPick() {
        if (hasCameraPermission() && hasStoragePermission()) {
            openImagePicker()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                ), 1
            )
        }
    }

    private fun hasCameraPermission() = ContextCompat
        .checkSelfPermission(this, Manifest.permission.CAMERA) ==
            PackageManager.PERMISSION_GRANTED

    private fun hasStoragePermission() = ContextCompat
        .checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED

    /**
     * Gallery selection of images only, up to nine at once, with Glide loading the previews.
     */
    private fun openImagePicker() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(9)
            .isFastSlidingSelect(true)
            .setSelectorUIStyle(PictureStyles.createStyle(this))
            .setImageEngine(GlideImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Set before any upload starts, because every uploadData emission decrements
                    // it.
                    uploadCount = result.size
                    loadingDialog.showLoading()
                    result.forEach {
                        // Uploads each file's realPath separately, one request per picked image.
                        viewModel.uploadFile(it.realPath)
                    }
                }

                // Cancelling leaves the counter, the dialog and the grid unchanged.
                override fun onCancel() {

                }
            })
    }

    companion object {
    }
}
