/*
 * Shows one exam's topics for the current user, lets them attach a photo to a topic and submit a
 * score, and reloads the exam after each submission. onCreate wires the adapter's select and
 * submit callbacks, then starts the first load, and results come back through the view-model's
 * LiveData observed in initObserver. A photo goes through the select callback, the permission
 * request, handlePermissionResult, an optional confirm dialog, the gallery picker and the upload,
 * and the uploaded URL is then written into the row at selectedIndex. The loading dialog is shown
 * before each request and dismissed by whichever observer or error event answers it.
 */
package com.solrivan.school

import app.adapter2.TopicAdapter
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.base.ThemedActivity
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.QueryUserTopicModel
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.utils.ToastUtil
import app.ui.binding.LayoutBaseBinding
import app.picker.GlideImageEngine
import app.picker.PictureStyles
import app.viewmodel2.ExamViewModel2
import permission.PermissionUtils

class UserExamTestActivity : ThemedActivity() {
    /**
     * Row that the latest select or submit callback came from. The upload observer writes the
     * image URL into this row, so it must still point at the tapped topic when the upload returns.
     */
    private var selectedIndex: Int = 0
    private val binding: LayoutBaseBinding by lazy {
        LayoutBaseBinding.inflate(layoutInflater)
    }
    /**
     * Both extras fall back to an empty string when the launching intent does not carry them.
     */
    private val examTitle: String by lazy {
        intent.getStringExtra("exam_title") ?: ""
    }
    private val examId: String by lazy {
        intent.getStringExtra("exam_id") ?: ""
    }
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }
    private val viewModel: ExamViewModel2 by viewModels()
    private var imageEditable: Boolean = false
    /**
     * Topic from the latest select callback. Its score picks the wording of the replace-image
     * confirmation.
     */
    private var selectedTopic: QueryUserTopicModel? = null
    /**
     * Backing list shared with the adapter by reference, so it is changed in place and the adapter
     * is then notified, rather than the list being replaced.
     */
    private val topicList = ArrayList<QueryUserTopicModel>()
    private val adapter: TopicAdapter by lazy {
        TopicAdapter(topicList)
    }
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * result API requires. Results arrive in handlePermissionResult.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { handlePermissionResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.topBar.backButton.setOnClickListener { finishOnClick(it) }
        binding.topBar.title.text = examTitle
        binding.listView.adapter = adapter
        adapter.itemSelectListener = (object : TopicAdapter.ItemSelectListener {
            override fun onItemSelected(
                position: Int,
                editable: Boolean,
                bean: QueryUserTopicModel
            ) {
                selectedIndex = position
                imageEditable = editable
                selectedTopic = bean
                // The picker is reached only through the permission result, so every tap first
                // requests camera and storage access.
                permissionLauncher.launch(
                    arrayOf(
                        "android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                    )
                )
            }
        })
        adapter.submitListener = (object : TopicAdapter.SubmitListener {
            override fun onSubmit(
                position: Int,
                id: String,
                userTopicId: String,
                content: String?,
                note: String
            ) {
                selectedIndex = position
                loadingDialog.show()
                // Shows the spinner, which submitSuccess or one of the error bus events later
                // dismisses.
                viewModel.submitTopicScore(id, userTopicId, content, note)
            }
        })
        initObserver()
        loadingDialog.show()
        viewModel.loadExamDetail(examId)
    }

    private fun initObserver() {
        // Both bus events are bound to this activity's lifecycle. Either one closes the spinner so
        // that a failed request does not leave it showing.
        LiveEventBus.get<Any>("error_request").observe(this, ::showErrorToast)
        LiveEventBus.get<Any>("exception_request").observe(this, ::hideLoadingOnException)
        viewModel.examDetail.observe(this) { response ->
            loadingDialog.dismiss()
            val headerImage = MMKV.defaultMMKV().decodeString("user_header")
            val userName = MMKV.defaultMMKV().decodeString("user_name")
            Glide.with(this).load(headerImage).error(R.drawable.avatar_sample).circleCrop().into(binding.filterImage)
            binding.subtitleText.text = userName
            // A blank sumScore hides the label. Otherwise the label is shown, but a value that
            // parses to zero keeps whatever text the label already had.
            if (!response.sumScore.isNullOrEmpty()) {
                binding.titleText.visibility = View.VISIBLE
                if (response.sumScore.toString().toFloat() != 0f) {
                    // Formats the score to two decimals inside score_label, so 87.5 becomes 87.50,
                    // then colours the first three characters of the result with the theme colour.
                    binding.titleText.text = getString(R.string.score_label, String.format("%.2f", response.sumScore.toString().toFloat()))
                    val styledText = SpannableStringBuilder(binding.titleText.text.toString())
                    styledText.setSpan(
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_theme)),
                        0,
                        3,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.titleText.text = styledText
                }
            } else {
                binding.titleText.visibility = View.GONE
            }
            if (response.topics.isNotEmpty()) {
                // Appends rather than replaces, which is why submitSuccess clears the list before
                // reloading.
                topicList.addAll(response.topics)
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.uploadedImage.observe(this) { imageUrl ->
            loadingDialog.dismiss()
            // Writes the URL into the row chosen in the select callback and redraws only that row.
            topicList[selectedIndex].userImg = imageUrl
            adapter.notifyItemChanged(selectedIndex)
        }
        viewModel.submitSuccess.observe(this) {
            loadingDialog.dismiss()
            // Clears the list before reloading so the next examDetail, which appends, does not
            // duplicate the old topics. The spinner is dismissed around the toast and shown again
            // for the new load.
            topicList.clear()
            adapter.notifyDataSetChanged()
            ToastUtil.showText(this, R.string.exam_success)
            loadingDialog.show()
            viewModel.loadExamDetail(examId)
        }
    }

    private fun showErrorToast(t: Any?) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss()
        // The payload's string form is shown only when it is not empty.
        if (t.toString().isNotEmpty()) ToastUtil.showText(this, t.toString())
    }

    private fun hideLoadingOnException(t: Any?) {
        if (loadingDialog.isShowing()) loadingDialog.dismiss()
    }

    private fun finishOnClick(v: View) {
        finish()
    }

    private fun handlePermissionResult(permissions: Map<String, @JvmSuppressWildcards Boolean>) {
        // If any permission that still applies on this release is denied, the picker is not opened.
        if (!PermissionUtils.isAllGranted(permissions)) {
            ToastUtil.showText(this, getString(R.string.permission_required))
        } else {
            // A row with no image goes straight to the picker. A row that already has one first
            // asks for confirmation, and the wording depends on whether the selected topic has a
            // score.
            if (topicList[selectedIndex].userImg.isNullOrEmpty()) {
                openImagePicker()
            } else {
                val message = if (selectedTopic?.score.isNullOrEmpty()) getString(R.string.upload_attachment) else getString(R.string.upload_retake)
                val popDialog = PopDialog(this, message)
                popDialog.setSecondaryListener(object : PopDialog.SecondaryClickListener {
                    override fun onSecondaryClick(dialog: PopDialog) {
                        // Only the secondary button continues to the picker, and it closes the
                        // dialog first.
                        dialog?.dismiss()
                        openImagePicker()
                    }
                })
                popDialog.showPopupWindow()
            }
        }
    }

    private fun openImagePicker() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectorUIStyle(PictureStyles.createStyle(this))
            .setImageEngine(GlideImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // setMaxSelectNum(1) limits the choice to one item, so only the first entry is
                // uploaded. The spinner then waits for uploadedImage.
                override fun onResult(selectedList: java.util.ArrayList<LocalMedia>) {
                    loadingDialog.show()
                    viewModel.uploadImage(selectedList[0])
                }

                // Cancelling leaves the row and the spinner as they are.
                override fun onCancel() {}
            })
    }
}
