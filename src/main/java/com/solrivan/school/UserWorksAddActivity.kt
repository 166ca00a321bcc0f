/*
 * Lets a user pick up to nine images, choose a category tab and a date, and submit them with a
 * text as a work entry. Picked images go from PictureSelector, with Luban compression, into two
 * lists kept aligned by index, selectedMedia and uploadProgresses, and uploadProgresses backs
 * UploadProgressAdapter, whose callback opens the picker, deletes an item or asks to confirm a
 * submit. Submitting passes uploadProgresses, the input text, the selected category id and the
 * date label to WorkViewModel.uploadHomework together with FileUploadViewModel. Progress, the
 * submit result and errors come back through LiveData and LiveEventBus observers, and those
 * observers close the loading dialog that the submit opened.
 */
package com.solrivan.school

import app.adapter2.UploadProgressAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solrivan.common.bean.UploadProgress
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.utils.FileUtil
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.StringExtensions
import com.solrivan.utils.TimeUtil
import com.solrivan.utils.ToastUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import ext.click
import app.homework.WorkViewModel
import java.io.File
import java.util.Calendar
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener
import app.picker.GlideImageEngine
import app.picker.PictureStyles
import res.R
import app.binding.ItemTabBaseBinding as TabItemBinding
import app.ui.binding.SearchFormBinding
import app.viewmodel2.FileUploadViewModel
import permission.PermissionUtils

/**
 * 作品提交
 */
@SuppressLint("NotifyDataSetChanged")
@Route(path = "/school/opusAdd")
class UserWorksAddActivity : BaseActivity() {
    private val binding by lazy {
        SearchFormBinding.inflate(
            layoutInflater
        )
    }
    /**
     * Produces the category list that builds the tabs and the response that ends the screen on
     * success.
     */
    private val workViewModel: WorkViewModel by viewModels()
    private val fileUploadViewModel: FileUploadViewModel by viewModels()
    /**
     * Null when the intent has no extras; onCreate compares it with true, so null counts as false.
     */
    private val fromPush by lazy { this.intent.extras?.getBoolean("from_push", false) }
    private val dataExtra by lazy { this.intent.extras?.getString("data") }
    /**
     * Index i here and index i in uploadProgresses describe the same picked image; the delete
     * branch removes from both lists so they stay aligned.
     */
    private val selectedMedia = ArrayList<LocalMedia>()
    private val uploadProgresses = ArrayList<UploadProgress>()
    private val uploadAdapter: UploadProgressAdapter by lazy {
        // The callback's type is 1 to pick images, 2 to delete and 3 to submit. Its index is an
        // adapter position that is one ahead of the list index, which is why delete subtracts 1
        // and progress updates add 1.
        UploadProgressAdapter(
            uploadProgresses,
            getString(R.string.work_student_text)
        ) { type, index ->
            when (type) {
                1 -> {
                    // 打开图片
                    permissionLauncher.launch(requiredPermissions)
                }

                2 -> { //删除
                    val realIndex = index - 1
                    // Only positions that fall inside the list are removed; a larger index is
                    // ignored.
                    if (realIndex < uploadProgresses.size) {
                        uploadProgresses.removeAt(realIndex)
                        selectedMedia.removeAt(realIndex)
                        binding.recyclerView.adapter?.notifyDataSetChanged()
                    }
                }

                // Refuses an empty list with a toast and otherwise shows a confirmation popup.
                // submitWork runs only from its secondary button, after the popup is dismissed.
                3 -> {
                    //提交
                    if (uploadProgresses.size == 0) {
                        ToastUtil.showText(this@UserWorksAddActivity, R.string.work_image_empty)
                        return@UploadProgressAdapter
                    }
                    val dialog = PopDialog(this, getString(R.string.work_submit_confirm))
                    dialog.setSecondaryListener {
                        it.dismiss()
                        submitWork()
                    }
                    dialog.showPopupWindow()
                }
            }
        }
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    /**
     * Holds the id of the selected category tab; submitWork checks isInitialized before reading
     * it.
     */
    private lateinit var secondType: String
    private var timePicker: TimePickerView? = null
    private val requiredPermissions = arrayOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    /**
     * Registered when the activity is constructed, as the Activity Result API requires. The
     * gallery opens only when every requested permission is granted; any denial leaves the screen
     * unchanged.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (PermissionUtils.isAllGranted(permissions)) {
                openGallery()
            }
        }

    private fun openGallery() {
        // Passing selectedMedia as the selected data pre-marks the current picks, so a new result
        // replaces the whole selection rather than adding to it.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(9)
            .setSelectorUIStyle(PictureStyles.createStyle(this))
            .setImageEngine(GlideImageEngine.getInstance())
            .setCompressEngine(CompressFileEngine { context, source, call -> //压缩
                compressFiles(context, source, call)
            })
            .setSelectedData(selectedMedia)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onCancel() {
                }

                override fun onResult(result: ArrayList<LocalMedia>) {
                    // An empty result leaves both lists untouched.
                    if (result.isNotEmpty()) {
                        selectedMedia.clear()
                        selectedMedia.addAll(result)
                        uploadAdapter.notifyDataSetChanged()
                        val list = ArrayList<UploadProgress>()
                        for (index in result.indices) {
                            val uri = result[index].availablePath
                            val newPath = with(StringExtensions) {
                                uri.getImagePathFromUri(this@UserWorksAddActivity)
                            }
                            // A pick whose path cannot be resolved is skipped. Each kept entry
                            // records its index in result as its position, together with the
                            // file's MD5.
                            if (!newPath.isNullOrEmpty()) {
                                val md5 = FileUtil.getFileMd5(newPath)
                                val progress =
                                    UploadProgress(index, newPath, md5, null, null)
                                list.add(progress)
                            }
                        }
                        uploadProgresses.clear()
                        uploadProgresses.addAll(list)
                        uploadAdapter.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * Bridges PictureSelector's compress engine to Luban and reports one sourcePath-to-output pair
     * per file through call.
     */
    private fun compressFiles(
        context: Context,
        source: ArrayList<Uri>,
        call: OnKeyValueResultCallbackListener
    ) {
        // Luban's ignoreBy sets a size threshold; files below it are passed through without
        // compression.
        Luban.with(context)
            .load(source)
            .ignoreBy(1024 * 1024 * 3)
            .setCompressListener(object : OnNewCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(sourcePath: String?, file: File?) {
                    call.onCallback(sourcePath, file?.absolutePath)
                }

                // Reports a null output path for this source, so a failed compression does not
                // stop the other files from being reported.
                override fun onError(sourcePath: String?, e: Throwable?) {
                    call.onCallback(sourcePath, null)
                }

            }).launch()
    }

    private fun observeViewModels() {
        // Each event must carry an UploadProgress whose position indexes uploadProgresses. For
        // example, position 2 replaces list entry 2, then refreshes and scrolls to adapter item 3
        // with the progress as payload.
        LiveEventBus.get<Any>("upload_progress").observe(this) {
            // 处理进度更新事件
            loadingDialog.dismiss()
            val progress = it as UploadProgress
            uploadProgresses[progress.position] = progress
            //更新
            uploadAdapter.notifyItemChanged(progress.position + 1, progress)
            binding.recyclerView.smoothScrollToPosition(progress.position + 1)
        }

        // Rebuilds every tab from the latest list and skips entries whose code is EXAM. For
        // example, the entries [EXAM, A, B] give the tabs A and B.
        workViewModel.scoreList.observe(this) { it ->
            binding.layerCategory.visibility = View.VISIBLE
            binding.tabCategory.removeAllTabs()
            for (index in it.indices) {
                if (it[index].code != "EXAM") {
                    val tab = binding.tabCategory.newTab()
                    val inflater = LayoutInflater.from(this)
                    val item = TabItemBinding.inflate(inflater, null, false)
                    item.label.text = it[index].value
                    // secondType is set here only when the first entry is not EXAM; otherwise it
                    // comes from the tab selection listener.
                    if (index == 0) {
                        secondType = it[index].id.toString()
                        item.label.setTextColor(ContextCompat.getColor(this, R.color.tab_text_selected))
                        item.label.setBackgroundResource(R.drawable.bg_tab_selected)
                    } else {
                        item.label.setTextColor(ContextCompat.getColor(this, R.color.tab_text_normal))
                        item.label.setBackgroundResource(R.drawable.bg_tab_normal)
                    }
                    tab.customView = item.root
                    binding.tabCategory.addTab(tab)
                }
            }
        }
        workViewModel.submitResponse.observe(this) {
            loadingDialog.dismiss()
            // A null data counts as failure and shows the server message.
            if (it.data == true) {
                setResult(RESULT_OK)
                finish()
            } else {
                ToastUtil.showText(this, it.message)
            }
        }
        // Closes the dialog on every request error and shows a toast only when the message text is
        // non-empty.
        LiveEventBus.get<Any>("error_request").observe(this) {
            loadingDialog.dismiss()
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(this, it.toString())
            }
        }
        LiveEventBus.get<Any>("exception_request").observe(this) {
            loadingDialog.dismiss()
        }
    }

    private fun showTimePicker() {
        // Dates can range from one year before today up to today, with today preselected.
        val endDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(
            startDate.get(Calendar.YEAR) - 1,
            startDate.get(Calendar.MONTH),
            startDate.get(Calendar.DAY_OF_MONTH)
        )  //往前一年
        timePicker = TimePickerBuilder(this) { date, v ->
            val selectedDate = TimeUtil.FormatTime(date.time, "yyyy-MM-dd")
            // Writes the formatted yyyy-MM-dd date into tv_date inside the view that the picker
            // hands back.
            v.findViewById<TextView>(R.id.tv_date)?.text = selectedDate
            v.findViewById<TextView>(R.id.tv_date)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.date_text
                )
            )
        }.setType(booleanArrayOf(true, true, true, false, false, false))
            .setDate(endDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.layout_time_picker) { v ->
                val tvTitle = v.findViewById<TextView>(R.id.tv_title)
                tvTitle?.text = getString(R.string.select_date)
                val tvBtnCancel = v.findViewById<View>(R.id.tv_cancel)
                tvBtnCancel?.setOnClickListener { //取消
                    timePicker?.dismiss()
                }
                val tvBtnSubmit = v.findViewById<View>(R.id.tv_submit)
                // returnData runs before dismiss so that the select callback still delivers the
                // chosen date.
                tvBtnSubmit?.setOnClickListener {
                    timePicker?.returnData()
                    timePicker?.dismiss() //关闭 pv
                }
            }
            .isCenterLabel(false)
            .setLabel("年", "月", "日", "", "", "")
            .build()
        timePicker?.show(binding.labelTwo) //显示
    }

    /**
     * Does not check for an empty list itself; both callers reject an empty uploadProgresses
     * first. It returns silently while no category has been set.
     */
    private fun submitWork() {
        if (!::secondType.isInitialized) return
        val input = binding.input.text.toString()
        loadingDialog.show()
        // The date sent is whatever labelTwo shows: the pushed data, today's date or the date
        // picked.
        workViewModel.uploadHomework(
            fileUploadViewModel,
            uploadProgresses,
            input,
            secondType,
            binding.labelTwo.text.toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touching binding here triggers its lazy inflation, so the views exist before any
        // listener below is set on them.
        setContentView(binding.root)
        binding.toolbar.backButton.setOnClickListener {
            finish()
        }
        binding.toolbar.titleView.text = getString(R.string.work_add_title)
        binding.btnSubmit.click {
            if (uploadProgresses.isEmpty()) {
                ToastUtil.showText(this, R.string.work_image_empty)
                return@click
            }
            submitWork()
        }
        // Opened from a push, the label shows the data extra as given; otherwise it shows today's
        // date as yyyy-MM-dd.
        if (fromPush == true) {
            binding.labelTwo.text = dataExtra
        } else {
            binding.labelTwo.text = TimeUtil.FormatTime(System.currentTimeMillis(), "yyyy-MM-dd")
        }
        binding.recyclerView.adapter = uploadAdapter
        val space = this.resources.getDimension(R.dimen.grid_space).toInt()
        // Spacing for a three-column grid, using the same dimension for both gaps.
        binding.recyclerView.addItemDecoration(GridSpaceItemDecoration(3, space, space))
        // Its result arrives through scoreList and builds the category tabs in observeViewModels.
        workViewModel.loadScores()
        binding.tabCategory.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_name)
                    ?.setTextColor(ContextCompat.getColor(this@UserWorksAddActivity, R.color.tab_text_selected))
                tab.customView?.findViewById<TextView>(R.id.tv_tab_name)
                    ?.setBackgroundResource(R.drawable.bg_tab_selected)
                tab.customView = tab.customView
                // Looks the id up by the tab's position among the non-EXAM score entries.
                secondType = workViewModel.scoreList.value?.filter { it.code != "EXAM" }?.get(tab.position)?.id.toString()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_name)
                    ?.setTextColor(ContextCompat.getColor(this@UserWorksAddActivity, R.color.tab_text_normal))
                tab.customView?.findViewById<TextView>(R.id.tv_tab_name)
                    ?.setBackgroundResource(R.drawable.bg_tab_normal)
                tab.customView = tab.customView
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        binding.labelTwo.setOnClickListener {
            showTimePicker()
        }
        // Observers are registered last, after the adapter, the tab listener and the date label
        // are set up.
        observeViewModels()
    }
}
