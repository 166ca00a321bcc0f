/*
 * Shows the images of one cloud folder, passed as JSON in the "data" extra, in a three-column
 * grid, either to pick images or to browse them. In select mode the confirm button posts the
 * adapter's selection on the "select_url" bus and closes. Otherwise a more menu can share the
 * folder to a class, open the edit screen, or delete the folder. Each action calls
 * SchoolDataViewModel, and its LiveData answers are handled in observeViewModel. Sharing picks a
 * grade, calls fetchClass, then uses relationData to log in to chat if needed and send the first
 * image to the group.
 */
package com.solrivan.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SelectImageAdapter
import app.base.ThemedActivity
import app.chat.share.ChatSender
import app.viewmodel2.ClassResourceViewModel
import app.viewmodel2.SchoolDataViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.CloudFileDetail
import com.solrivan.common.widget.PopChoiceGradeDialog
import com.solrivan.common.widget.PopCloudImageMoreDialog
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.widget.PopDialog
import com.solrivan.home.updatefile.HomeUpdateImageActivity
import com.solrivan.request.CallBack
import com.solrivan.utils.ToastUtil
import app.databinding2.SearchResultBinding
import java.io.File
import razerdp.basepopup.BasePopupWindow
import com.alibaba.android.arouter.launcher.ARouter as Router

@Route(path = "/cloud/ImageResources")
class CommonCloudImageResourcesActivity : ThemedActivity() {
    private val binding by lazy {
        SearchResultBinding.inflate(layoutInflater)
    }
    /**
     * Parsed once, on first access; every folder field below (id, name, url, createBy) reads from
     * this one object.
     */
    private val fileDetail by lazy { Gson().fromJson(intent.getStringExtra("data") ?: "", CloudFileDetail::class.java) }
    /**
     * Read when the activity is constructed and only compared with createBy to size the more menu.
     */
    private val userId = MMKV.defaultMMKV().decodeString("user_id")
    private val isSelectMode by lazy { intent.extras?.getBoolean("select", false) ?: false }
    /**
     * Grid data, not a copy: the fileData observer clears and refills this list in place and then
     * notifies the adapter holding it.
     */
    private val urlList by lazy { fileDetail.url ?: arrayListOf() }
    private val emptyList by lazy { arrayListOf<String>() }
    /**
     * Passed to the adapter as the selection count; it is 1 when the extra is absent.
     */
    private val selectNum by lazy { intent.getIntExtra("select_num", 1) }
    private val layoutManager by lazy { GridLayoutManager(this, 3).apply { orientation = GridLayoutManager.VERTICAL } }
    private val imViewModel by viewModels<SchoolDataViewModel>()
    private val folderId by lazy { fileDetail.id ?: "" }
    private val gradeList = arrayListOf<GradeInfoList>()
    private var gradeDialog: PopChoiceGradeDialog? = null

    private val groupViewModel by viewModels<ClassResourceViewModel>()

    private var selectedUrls: List<String>? = null
    private var hxGroupInfo: HxGroupInfo? = null
    private var gradeDialogShowing = false
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onImportResult)

    private val moreDialog by lazy {
        val width = resources.getDimension(R.dimen.dp_125).toInt()
        // The menu is taller (dp_96 rather than dp_46) when the current user created the folder.
        val height = if (fileDetail.createBy == userId) {
            resources.getDimension(R.dimen.dp_96)
        } else {
            resources.getDimension(R.dimen.dp_46)
        }.toInt()
        PopCloudImageMoreDialog(this, width, height).apply {
            // Type 1 starts the grade picker, 2 opens the edit screen, and any other value asks to
            // confirm deletion.
            actionListener = { _, type ->
                when (type) {
                    1 -> {
                        showGradeDialog()
                        dismiss()
                    }

                    2 -> {
                        // 编辑附件
                        val intent = Intent(this@CommonCloudImageResourcesActivity, HomeUpdateImageActivity::class.java)
                        intent.putExtra("folder_id", fileDetail.id)
                        intent.putExtra("title", fileDetail.name)
                        intent.putExtra("data", Gson().toJson(fileDetail))
                        // When the edit screen returns, onImportResult reloads the folder whatever
                        // the result code.
                        updateLauncher.launch(intent)
                        dismiss()
                    }

                    else -> {
                        // 删除附件
                        PopDialog(
                            this@CommonCloudImageResourcesActivity,
                            this@CommonCloudImageResourcesActivity.getString(R.string.delete_image_tips)
                        ).apply {
                            setSecondaryListener { dialog ->
                                dialog.dismiss()
                                // Deletes by the folder id converted to Int; the respData observer
                                // then finishes with RESULT_OK.
                                imViewModel.deleteItem(fileDetail.id!!.toInt())
                            }
                            showPopupWindow()
                        }
                        dismiss()
                    }
                }
            }
        }
    }

    private val adapter by lazy {
        // Starts with an empty selection; in browse mode a tap opens the detail screen at that
        // position with the whole URL list.
        SelectImageAdapter(urlList, emptyList, isSelectMode, selectNum).apply {
            onItemSelected = { pos, _ ->
                Router.getInstance().build("/home/imageDetail").withStringArrayList("resource_url", urlList)
                    .withInt("position", pos).withBoolean("report_browse",true).withInt("image_type", 2)
                    .navigation()
            }
        }
    }

    private fun observeViewModel() {
        // Any response, deletion included, ends the screen with RESULT_OK so the caller can
        // refresh.
        imViewModel.respData.observe(this) {
            setResult(RESULT_OK)
            finish()
        }
        imViewModel.nodeData.observe(this) {
            // A non-empty grade list is copied into gradeList so showGradeDialog can reuse it
            // later without fetching again; an empty or null list only shows a toast.
            if (!it.isNullOrEmpty()) {
                gradeList.clear()
                gradeList.addAll(it)
                gradeDialog = PopChoiceGradeDialog(this, it).apply {
                    setGradeListener(object : PopChoiceGradeDialog.GradeSelectListener {
                        override fun onGradeSelected(bean: GradeInfoList, popWindow: PopChoiceGradeDialog) {
                            popWindow.dismiss()
                            bean.id?.let { id ->
                                imViewModel.fetchClass(id)
                            }
                        }

                    })
                }
                gradeDialog?.showPopupWindow()
            } else {
                ToastUtil.showText(this, R.string.not_class_info)
            }
        }
        // Replaces the grid contents with the reloaded folder's URLs and marks the result OK even
        // though the screen stays open.
        imViewModel.fileData.observe(this) {
            urlList.clear()
            it.url?.let { list ->
                list.forEach { str ->
                    urlList.add(str)
                }
            }
            setResult(RESULT_OK)
            adapter.notifyDataSetChanged()
        }
        imViewModel.relationData.observe(this) {
            // Keeps a reference to the same list the grid shows, so the upload uses the folder's
            // current URLs.
            selectedUrls = urlList
            hxGroupInfo = it
            if (!EMClient.getInstance().isLoggedInBefore()) {
                // The member id is used as both user name and password; on success, recording the
                // share and the upload follow.
                EMClient.getInstance().login(it.imMemberId, it.imMemberId, object : EMCallBack {
                    override fun onSuccess() {
                        imViewModel.submitNode(2, 28, folderId.toInt(), 0)
                        startUpload(it)
                    }

                    override fun onError(code: Int, error: String?) {
                        // For code 200 the client logs out first; every error text is posted to
                        // "error_request" on the main thread.
                        if (code == 200) {
                            EMClient.getInstance().logout(true)
                        }
                        runOnUiThread {
                            LiveEventBus.get<Any>("error_request").post(error)
                        }
                    }

                    override fun onProgress(progress: Int, status: String?) {
                    }

                })
            } else {
                // Already logged in: the same two steps as in onSuccess, run right away.
                imViewModel.submitNode(2, 28, folderId.toInt(), 0)
                startUpload(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            topBackBinding.run {
                leftButton.setOnClickListener {
                    finish()
                }
                titleText.text = fileDetail.name
                if (isSelectMode) {
                    // 确认选择照片
                    rightButton.text = getString(R.string.confirm)
                    rightButton.setOnClickListener {
                        val list = adapter.selectedItems
                        LiveEventBus.get<Any>("select_url").post(list)
                        finish()
                    }
                } else {
                    // The more menu is wired only when the folder has an id and the stored
                    // client_type is 2; otherwise the right button does nothing.
                    val clientType = MMKV.mmkvWithID("sp_device").decodeInt("client_type")
                    if (fileDetail.id != null && clientType == 2) {
                        rightImage.setImageResource(R.drawable.ic_more)
                        rightButton.setOnClickListener {
                            // Screen position of the button, used to drop the menu just below it,
                            // shifted left by dp_26.
                            val location = IntArray(2)
                            rightButton.getLocationOnScreen(location)
                            moreDialog.showPopupWindow(
                                location[0] - resources.getDimension(R.dimen.dp_26).toInt(),
                                location[1] + rightButton.height
                            )
                        }
                    }
                }
            }
            // 照片列表
            rvImage.layoutManager = layoutManager
            // First access here builds the adapter over urlList.
            rvImage.adapter = adapter
        }
        // Observers are attached only after the views and adapter exist, because they touch the
        // adapter and dialogs.
        observeViewModel()
    }

    private fun startUpload(it: HxGroupInfo) {
        // Only the first URL is downloaded and sent; if the list is empty or unset nothing
        // happens.
        selectedUrls?.firstOrNull()?.let { resourceUrl ->
            imViewModel.downloadFile(resourceUrl, object : CallBack<Any?> {
                // Download failures are posted to the shared error and exception buses on the main
                // thread, like the login error.
                override fun error(error: Any?) {
                    runOnUiThread {
                        LiveEventBus.get<Any>("error_request").post(error)
                    }
                }

                override fun exception(e: Exception) {
                    runOnUiThread {
                        LiveEventBus.get<Any>("exception_request").post(e)
                    }
                }

                override fun success(result: Any?) {
                    // The download result is taken to be the local File of the image.
                    val file = result as File
                    //发送图片到群里
                    it.imGroupId?.also { imGroupId ->
                        ChatSender.instance.sendImageMessage(file, selectedUrls as ArrayList<String>, imGroupId)
                        // The class resource is recorded only when the group id is present, with
                        // the first URL under this folder's id.
                        groupViewModel.addClassResource(
                            classId = it.classId?.toString(),
                            relationId = folderId,
                            resourceUrl = selectedUrls?.get(0) ?: "",
                            type = 1,
                            resourceType = 6
                        )
                    }
                }
            })
        }
    }

    private fun showGradeDialog() {
        // With grades already loaded, the dialog is rebuilt from gradeList; otherwise fetchData is
        // called, and the nodeData observer builds and shows the dialog when the list arrives.
        val value = imViewModel.nodeData.value
        if (!value.isNullOrEmpty()) {
            gradeDialog = PopChoiceGradeDialog(this@CommonCloudImageResourcesActivity, gradeList).apply {
                setGradeListener(object : PopChoiceGradeDialog.GradeSelectListener {
                    override fun onGradeSelected(bean: GradeInfoList, popWindow: PopChoiceGradeDialog) {
                        popWindow.dismiss()
                        bean.id?.let { id ->
                            imViewModel.fetchClass(id)
                        }
                    }

                })
                setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                    override fun onDismiss() {
                        // Cleared whenever the grade dialog closes, whether by choice or by
                        // dismissal.
                        gradeDialogShowing = false
                    }
                })
                showPopupWindow()
            }
        } else {
            imViewModel.fetchData()
        }
    }

    private fun onImportResult(result: ActivityResult) {
        // Reloads the folder by id, or by "" if it has none; the fileData observer then refreshes
        // the grid.
        imViewModel.fetchFile(fileDetail.id ?: "")
    }
}
