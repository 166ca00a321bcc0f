/*
 * Browses a school's cloud storage as a two-pane view: a left list of top-level folders, a
 * horizontal breadcrumb row, and a right list of the open folder's subfolders and files, with an
 * optional selection mode that returns picked items to the caller. Requests go out through
 * FolderViewModel, and the LiveData observers registered in observeViewModels fill the shared
 * lists level, breadcrumbNames, leftFolders and rightItems before notifying their adapters.
 * Sharing is a chain of calls: the upload popup turns on pick mode, opening a video or image file
 * stores it as pending and shows a grade picker, choosing a grade requests class info, and the
 * class info logs into the chat client and sends the file to the class group. Send results come
 * back as "share_success" or "share_error" bus events.
 */
package com.solrivan.home

import app.home.adapter.FolderAdapter
import app.home.adapter.FolderListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ThemedActivity
import app.category.FolderViewModel
import app.category.ResourceViewModel
import app.adapter.CloudFolderAdapter
import app.adapter.CloudFolderAdapter2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMMessage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.CloudFileDetail
import com.solrivan.common.bean.CloudFolder
import com.solrivan.common.widget.PopChoiceGradeDialog
import com.solrivan.core.bean.EnumResourceType
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.bean.HxGroupInfo
import com.solrivan.core.util.WrapContentLinearLayoutManager
import com.solrivan.core.widget.CoreGuidePopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopPickFileUpdate
import com.solrivan.request.api.model.BaseResp
import com.solrivan.utils.FileUtil
import com.solrivan.utils.ToastUtil
import app.databinding.GuideHomeAltBinding
import app.databinding.ProfileBinding
import ext.click as onClick
import razerdp.basepopup.BasePopupWindow
import res.R
import app.viewmodel2.ClassResourceViewModel
import app.viewmodel2.ClassUrlViewModel
import app.viewmodel2.NodeViewModel
import app.viewmodel2.RecordViewModel

@Route(path = "/cloud/category")
class CloudCategoryActivity : ThemedActivity() {

    /**
     * Built lazily, so the view tree is first inflated when onCreate passes binding.root to
     * setContentView.
     */
    private val binding by lazy { ProfileBinding.inflate(layoutInflater) }
    private val recordViewModel by viewModels<FolderViewModel>()

    private lateinit var leftFolderAdapter: FolderAdapter
    private lateinit var loadingDialog: LoadingDialog
    private var breadcrumbAdapter: FolderListAdapter? = null
    private var emptyView: View? = null

    /**
     * Turned on by the upload popup's callback; while it is on, handleFileDetail sends video and
     * image files to the grade picker instead of opening them. It is turned off when the popup
     * built in showGradePicker is dismissed.
     */
    private var isPickMode = false
    /**
     * The pending flags and URLs are read by handleHxGroup, which resets both flags once it has
     * started the sends.
     */
    private var pendingImages = false
    private var pendingVideo = false
    private var pendingVideoUrl: String? = null
    private var pendingImageUrls: List<String>? = null
    private var gradePopup: PopChoiceGradeDialog? = null
    private var pendingDetailId: String? = null
    private var hxGroupInfo: HxGroupInfo? = null

    /**
     * The stored client type; a value of 1 hides the upload icon in onCreate.
     */
    private val viewMode by lazy { MMKV.mmkvWithID("sp_device").decodeInt("client_type") }
    private val gradeList = ArrayList<GradeInfoList>()
    /**
     * Nullable because the intent may carry no extras, so every check is written as `== true` and
     * null acts like false.
     */
    private val selectMode by lazy { intent.extras?.getBoolean("select", false) }
    private val selectName by lazy { intent.extras?.getString("select_name", "") }
    /**
     * Overwritten in onCreate before rightVCAdapter is first used, so the lazily built adapter
     * receives the caller's value and not this default.
     */
    private var selectNum: Int? = 3
    private var initialFolderName: String? = null

    /**
     * Grid adapter for image-style folders. It reads the same rightItems list as rightVCAdapter,
     * so swapping adapters never needs the data copied.
     */
    private val imageAdapterLazy: CloudFolderAdapter by lazy {
        CloudFolderAdapter(rightItems).apply {
            clickListener = { openFolder(it) }
        }
    }
    /**
     * List adapter that supports selection; onConfirmClick posts its selectedItems. Every
     * selection change redraws the whole list so the check marks stay current.
     */
    private val rightVCAdapter: CloudFolderAdapter2 by lazy {
        CloudFolderAdapter2(rightItems, selectMode, selectNum, selectName).apply {
            setOnItemClickListener { openFolder(it) }
            setOnSelectListener { _, _ -> notifyDataSetChanged() }
        }
    }

    private val nodeViewModel by viewModels<NodeViewModel>()
    private val urlViewModel by viewModels<ClassUrlViewModel>()
    private val resourceViewModel by viewModels<RecordViewModel>()
    private val classResourceViewModel by viewModels<ClassResourceViewModel>()
    private val uploadViewModel by viewModels<ResourceViewModel>()


    // 添加布局管理器
    private val linearLayoutManagerLazy: LinearLayoutManager by lazy {
        LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }
    private val gridLayoutManagerLazy: GridLayoutManager by lazy {
        GridLayoutManager(this, 3).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }

    /**
     * Numeric ids of the path from the chosen top folder down to the open folder. A breadcrumb
     * click trims it back to the clicked depth.
     */
    private val level = ArrayList<Int>() // 各层级文件夹id
    private val breadcrumbNames = ArrayList<String>()
    private val leftFolders = ArrayList<CloudFolder>()
    /**
     * Search results and folder-tree results are added at the front and child files at the back,
     * so items added at the front stay above the files whatever order the responses arrive in.
     */
    private val rightItems = ArrayList<CloudFolder>() // 数据文件夹和文件  列表,用于填充到右侧RecyclerView(根据上面的左侧列表选中的item动态加载)
    private var schoolId: String? = null
    /**
     * Used to reload the open folder after a banner response, a breadcrumb click or a return from
     * a child screen.
     */
    private var currentFolderId = "" // 当前文件夹id
    private var currentFolderName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        with(binding) {
            backButton.setOnClickListener(::onBackClick)
            titleText.text = getString(R.string.cloud_title)
            subtitleText.setOnClickListener(::onConfirmClick)
            
            // 设置右上角图标的状态
            val mode = viewMode as Int
            // Client type 1 always hides the upload icon. Otherwise select mode makes it
            // INVISIBLE, which keeps its space in the layout.
            when {
                mode == 1 -> {
                    commonIvRight.visibility = View.GONE
                }
                else -> {
                    commonIvRight.visibility = if (selectMode == true) View.INVISIBLE else View.VISIBLE
                }
            }
            ivCloudSearch.visibility = if (selectMode == true) View.INVISIBLE else View.VISIBLE
            ivCloudSearch.onClick { ARouter.getInstance().build("/common/cloudSearch").navigation() }
            commonIvRight.setImageResource(R.drawable.ic_upload)
            // In select mode the subtitle acts as the confirm button handled by onConfirmClick.
            if (selectMode == true) {
                subtitleText.text = getString(R.string.confirm)
                subtitleText.setTextColor(
                    ContextCompat.getColor(
                        this@CloudCategoryActivity,
                        R.color.confirm_color
                    )
                )
            }
        }
        // With no extras both values become null. With extras but no "select_name",
        // initialFolderName is "", which handleTopFolders treats as a name that matches no folder.
        selectNum = intent.extras?.getInt("select_num", 3)
        initialFolderName = intent.extras?.getString("select_name", "")
        // The client type as a string; onPickFileClick compares it with "1".
        val projectId = MMKV.mmkvWithID("sp_device").decodeInt("client_type").toString()
        binding.commonIvRight.setOnClickListener {
            onPickFileClick(projectId, it)
        }

        // 展示引导提示气泡
        if (!MMKV.mmkvWithID("sp_device").decodeBool("show_cloud_guide")) {
            MMKV.mmkvWithID("sp_device").encode("show_cloud_guide", true)
            if (MMKV.mmkvWithID("sp_device").decodeInt("client_type") == 2) showCloudGuide()
        }

        // Created before loadSubFolders is called, because handleTopFolders and the error handlers
        // dismiss it.
        loadingDialog = LoadingDialog(this)
        schoolId = MMKV.defaultMMKV().decodeString("user_school_id")
        leftFolderAdapter = FolderAdapter(leftFolders, initialFolderName) // 传递initialFolderName参数
        binding.listView.adapter = leftFolderAdapter

        binding.gridView.layoutManager = WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        breadcrumbAdapter = FolderListAdapter(breadcrumbNames)
        binding.gridView.adapter = breadcrumbAdapter
        // Example: level is [10, 25, 40] and breadcrumb 1 is clicked. Id 40 is removed, level
        // becomes [10, 25], and folder "25" is reloaded. removeAll matches by value, so every copy
        // of a removed id is dropped.
        breadcrumbAdapter?.setOnFolderClickListener(object :
            FolderListAdapter.OnFolderClickListener {
            override fun onFolderClick(position: Int) {
                //点击顶部目录，需要删除指定row后面的数据，同时重新获取下一层级的数据
                val removedData = ArrayList<Int>()
                for (index in position + 1 until level.size) {
                    removedData.add(level[index])
                }
                level.removeAll(removedData)

                //清空右侧列表
                rightItems.clear()
                // Cleared first so the reload is not merged into the old folder's items.
                binding.tagList.adapter?.notifyDataSetChanged()

                if (level.size > position) {
                    currentFolderId = level[position].toString()
                    recordViewModel.loadFolderResources(level[position].toString(), schoolId)
                }
            }
        })

        leftFolderAdapter.setOnFolderClickListener(object :
            FolderAdapter.OnFolderClickListener {
            // Choosing a top folder restarts the path, so the ids, breadcrumbs and right list are
            // all emptied before the new folder becomes the only breadcrumb.
            override fun onFolderSelected(bean: CloudFolder) {
                level.clear()
                breadcrumbNames.clear()
                rightItems.clear()
                binding.tagList.adapter?.notifyDataSetChanged()
                breadcrumbAdapter?.notifyDataSetChanged()

                currentFolderName = bean.name.toString()
                breadcrumbNames.add(currentFolderName)
                level.add(bean.id.toString().toInt())
                currentFolderId = bean.id.toString()
                // The book, photo and image-folder names and the three fixed group-folder names
                // get a 3-column grid; every other folder name gets the selectable vertical list.
                binding.tagList.adapter = when (currentFolderName) {
                    resources.getString(R.string.book_text),
                    resources.getString(R.string.photo),
                    resources.getString(R.string.image_folder),
                    "图书(集团)",
                    "照片(集团)",
                    "作品(集团)" -> {
                        binding.tagList.layoutManager = gridLayoutManagerLazy
                        imageAdapterLazy
                    }
                    else -> {
                        binding.tagList.layoutManager = linearLayoutManagerLazy
                        rightVCAdapter
                    }
                }

                // The folder-tree callback may arrive off the main thread, so the refresh is
                // posted to the UI thread.
                if (!bean.id.isNullOrEmpty()) {
                    recordViewModel.loadFolderTree(bean.id!!, schoolId) {
                        runOnUiThread { binding.tagList.adapter?.notifyDataSetChanged() }
                    }
                }
            }
        })
        // Root folders load from parent "0" only when a school id is stored; without one, nothing
        // loads and no loading dialog appears.
        if (schoolId != null) {
            loadingDialog.showPopupWindow()
            recordViewModel.loadSubFolders("0", schoolId!!)
        }

        observeViewModels()
    }

    /**
     * Connects each FolderViewModel and ResourceViewModel LiveData to its handler, and each
     * app-wide LiveEventBus key to its handler; all are bound to this activity's lifecycle.
     */
    private fun observeViewModels() {
        recordViewModel.bannerData.observe(this, Observer(::handleResponse))
        recordViewModel.searchResultData.observe(this, Observer(::handleSearchResult))
        recordViewModel.childFolderData.observe(this, Observer(::handleChildFolders))
        recordViewModel.folderTreeData.observe(this, Observer(::handleSubFolderBuild))
        recordViewModel.rootFolderData.observe(this, Observer(::handleTopFolders))
        recordViewModel.fileDetailData.observe(this, Observer(::handleFileDetail))
        uploadViewModel.classInfoData.observe(this, Observer(::handleHxInfo))
        recordViewModel.folderListData.observe(this, Observer(::handleGradeList))
        LiveEventBus.get("error_request").observe(this, Observer { onErrorRequest(it) })
        LiveEventBus.get("exception_request")
            .observe(this, Observer { onExceptionRequest(it) })
        LiveEventBus.get("share_success").observe(this, Observer { onShareSuccess(it) })
        LiveEventBus.get("share_error").observe(this, Observer { onShareError(it) })
        LiveEventBus.get("select_url").observe(this, Observer { onSelectUrl(it) })
    }

    private fun handleResponse(response: BaseResp<Any>) {
        // Only code "2000" counts as success, which empties the right list and reloads the open
        // folder; any other code shows the server message.
        if (response.code == "2000") {
            rightItems.clear()
            binding.tagList.adapter?.notifyDataSetChanged()
            recordViewModel.loadFolderResources(currentFolderId, schoolId)
        } else {
            ToastUtil.showText(this, response.message)
        }
    }

    /**
     * Search results are marked type 0 and put first. Example: rightItems [fileA] plus results [x,
     * y] gives [x, y, fileA].
     */
    private fun handleSearchResult(list: List<CloudFolder>) {
        list.forEach { it.type = 0 }
        if (rightItems.size == 0) {
            rightItems.addAll(list)
        } else {
            rightItems.addAll(0, list)
        }
        binding.tagList.adapter?.notifyDataSetChanged()
    }

    /**
     * Child files are marked type 1 and appended. An empty response changes nothing and skips the
     * refresh.
     */
    private fun handleChildFolders(files: List<CloudFolder>) {
        if (files.isNotEmpty()) {
            files.forEach { it.type = 1 }
            if (rightItems.size == 0) {
                rightItems.addAll(files)
            } else {
                rightItems.addAll(rightItems.size, files)
            }
            binding.tagList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Folder-tree entries keep their own type and are put at the front.
     */
    private fun handleSubFolderBuild(list: List<CloudFolder>) {
        if (rightItems.size == 0) {
            rightItems.addAll(list)
        } else {
            rightItems.addAll(0, list)
        }
        binding.tagList.adapter?.notifyDataSetChanged()
    }

    /**
     * Fills the left list from the root folders, then opens one of them: the first one when no
     * intent extras exist, or the one named by the caller.
     */
    private fun handleTopFolders(list: List<CloudFolder>) {
        loadingDialog.dismiss()

        // 根据初始名称筛选文件夹
        if (!selectName.isNullOrEmpty()) {
            // A selectName equal to the image-works string keeps folders whose names contain the
            // photo, book or works string. Any other name keeps folders whose names contain it, so
            // "abc" keeps "abc" and "abc2" but not "ab".
            when (selectName) {
                getString(R.string.image_works) -> {
                    // 保留名称包含照片、图书或作品的文件夹
                    if (selectName == getString(R.string.image_works)) {
                        for (item in list) {
                            when {
                                item.name?.contains(getString(R.string.photo)) == true ||
                                item.name?.contains(getString(R.string.book_text)) == true ||
                                item.name?.contains(getString(R.string.works)) == true -> {
                                    leftFolders.add(item)
                                }
                            }
                        }
                    }
                }
                // 按名称筛选
                else -> {
                    for (item in list) {
                        if (item.name?.contains(selectName!!) == true) {
                            leftFolders.add(item)
                        }
                    }
                }
            }
            leftFolderAdapter.notifyDataSetChanged()
        } else {
            leftFolders.addAll(list)
            leftFolderAdapter.notifyDataSetChanged()
        }

        // Null only when the intent has no extras. In that case the first root folder is opened
        // without any filter being applied.
        if (initialFolderName == null) {
            if (leftFolders.isNotEmpty()) {
                currentFolderName = leftFolders[0].name.toString()
                binding.headerLayout.visibility = View.VISIBLE
                emptyView?.visibility = View.GONE

                list[0].name?.let { breadcrumbNames.add(it) }
                breadcrumbAdapter?.notifyDataSetChanged()

                // This local hides the field of the same name; the explicit this. below writes the
                // field.
                var currentFolderId = list[0].id

                if (currentFolderId != null) {
                    binding.tagList.adapter = when (list[0].name) {
                        resources.getString(R.string.book_text),
                        resources.getString(R.string.photo),
                        resources.getString(R.string.image_folder),
                        "图书(集团)",
                        "照片(集团)",
                        "作品(集团)" -> {
                            binding.tagList.layoutManager = gridLayoutManagerLazy
                            imageAdapterLazy
                        }
                        else -> {
                            binding.tagList.layoutManager = linearLayoutManagerLazy
                            rightVCAdapter
                        }
                    }
                    // Folder ids are stored as strings but must parse as Int here, because toInt
                    // throws on any other text.
                    level.add(currentFolderId.toInt())
                    this.currentFolderId = currentFolderId
                    recordViewModel.loadFolderResources(this.currentFolderId, schoolId)
                }
            } else {
                showEmptyState()
            }
        } else {
            // 如果有指定的初始文件夹，找到并选中它
            if (leftFolders.isEmpty()) {
                showEmptyState()
                return
            }
            // The last folder with a matching name wins. If none matches, as with the "" default,
            // the first folder is opened.
            var initialFolderIndex = 0
            for (i in leftFolders.indices) {
                if (leftFolders[i].name == initialFolderName) {
                    initialFolderIndex = i
                }
            }
            currentFolderName = leftFolders[initialFolderIndex].name.toString()
            leftFolders[initialFolderIndex].name?.let { breadcrumbNames.add(it) }
            breadcrumbAdapter?.notifyDataSetChanged()

            // Marks the chosen row in the left list so it shows as selected before its contents
            // load.
            leftFolderAdapter.updateSelectedPosition(initialFolderIndex)
            leftFolderAdapter.notifyDataSetChanged()

            var currentFolderId = leftFolders[initialFolderIndex].id

            if (currentFolderId != null) {
                binding.tagList.adapter = when (leftFolders[initialFolderIndex].name) {
                    resources.getString(R.string.book_text),
                    resources.getString(R.string.photo),
                    resources.getString(R.string.image_folder),
                    "图书(集团)",
                    "照片(集团)",
                    "作品(集团)" -> {
                        binding.tagList.layoutManager = gridLayoutManagerLazy
                        imageAdapterLazy
                    }
                    else -> {
                        binding.tagList.layoutManager = linearLayoutManagerLazy
                        rightVCAdapter
                    }
                }
                level.add(currentFolderId.toInt())
                this.currentFolderId = currentFolderId
                recordViewModel.loadFolderResources(this.currentFolderId, schoolId)
            }
        }
    }

    /**
     * Routes a file by its URL list. An empty list with a description opens the web description
     * page. Otherwise the first URL decides between video and image handling. A null list, or a
     * first URL that is neither, shows the unsupported-file toast.
     */
    private fun handleFileDetail(detailBean: CloudFileDetail) {
        if (detailBean.url?.isEmpty() == true && !detailBean.describe.isNullOrEmpty()) {
            if(selectMode != true){
                val bundle = Bundle().apply {
                    // The title drops the last extension, so "lesson.html" becomes "lesson"; a
                    // name without a dot stays whole.
                    putString("title", detailBean.name!!.substringBeforeLast("."))
                    putString("key_id", detailBean.id)
                    putString("create_id", detailBean.createBy)
                    putString("cover", detailBean.cover)
                    putString("resource_url", detailBean.describe)
                }
                val intent = Intent(this, WebDescActivity::class.java)
                intent.putExtras(bundle)
                // The request code makes onActivityResult reload the folder when this page
                // returns.
                startActivityForResult(intent, 12291)
            }
        } else if (!detailBean.url.isNullOrEmpty()) {
            val resourceUrl = detailBean.url?.get(0)
            if (FileUtil.verifyVideoURL(resourceUrl)) {
                if(selectMode != true){
                    if (resourceUrl.isNullOrEmpty()) {
                        return
                    }

                    // In pick mode the video is stored for sharing rather than played, and
                    // handleHxGroup sends it once a class is chosen.
                    if (isPickMode) {
                        pendingVideo = true
                        pendingVideoUrl = resourceUrl
                        showGradePicker()
                        pendingDetailId = detailBean.id
                    } else {
                        val intent = Intent(this, VideoPlayActivity::class.java).apply {
                            putExtra("resource_url", resourceUrl)
                            putExtra("key_id", detailBean.id)
                            putExtra("cover", detailBean.cover)
                            putExtra("create_id", detailBean.createBy)
                        }.also { startActivityForResult(it, 12290) }
                    }
                }
            } else if (FileUtil.verifyImageURL(resourceUrl)) {
                // In pick mode every URL is stored, but handleHxGroup sends only the first.
                if (isPickMode) {
                    if (resourceUrl != null) {
                        pendingImages = true
                        pendingImageUrls = detailBean.url
                        showGradePicker()
                    }
                } else {
                    // Select mode with no selectName opens the book detail page without a result
                    // code, so returning from it does not reload the folder.
                    if ((selectMode == true && selectName.isNullOrEmpty())) {
                        val intent = Intent(this@CloudCategoryActivity, BookDetailActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("from_cloud", 1)
                        bundle.putString("bean_id", detailBean.id)
                        if (selectMode != null){
                            bundle.putBoolean("select", selectMode!!)
                        }
                        if(selectNum != null){
                            bundle.putInt("select_num", selectNum!!)
                        }
                        intent.putExtras(bundle)
                        startActivity(intent)
                    } else {
                        // The whole detail is passed as JSON so the image page can rebuild it.
                        val intent = Intent(this@CloudCategoryActivity, CommonCloudImageResourcesActivity::class.java).apply {
                            putExtra("select", selectMode)
                            putExtra("select_num", selectNum)
                            putExtra("data", Gson().toJson(detailBean))
                        }
                        startActivityForResult(intent, 12289)
                    }
                }
            } else {
                ToastUtil.showText(this, R.string.file_unsupported)
            }
        } else {
            ToastUtil.showText(this, R.string.file_unsupported)
        }
    }

    /**
     * The group info is kept for onShareSuccess. If the chat client already has a session the send
     * starts at once; otherwise it logs in with imMemberId as both user name and password. The
     * error callback does nothing, so a failed login sends nothing.
     */
    private fun handleHxInfo(hxBean: HxGroupInfo) {
        hxGroupInfo = hxBean
        if (EMClient.getInstance().isLoggedInBefore()) {
            handleHxGroup(hxBean)
        } else {
            EMClient.getInstance().login(
                hxBean.imMemberId,
                hxBean.imMemberId,
                object : EMCallBack {
                    override fun onSuccess() {
                        runOnUiThread { handleHxGroup(hxBean) }
                    }

                    override fun onError(code: Int, error: String?) {
                    }

                    override fun onProgress(progress: Int, status: String?) {
                    }
                }
            )
        }
    }

    /**
     * Keeps a copy in gradeList for showGradePicker and opens a grade popup right away. Picking a
     * grade requests that grade's class info, which reaches handleHxInfo.
     */
    private fun handleGradeList(list: List<GradeInfoList>?) {
        if (!list.isNullOrEmpty()) {
            gradeList.clear();
            gradeList.addAll(list)
            gradePopup = PopChoiceGradeDialog(this, list).apply {
                setGradeListener(object : PopChoiceGradeDialog.GradeSelectListener {
                    override fun onGradeSelected(bean: GradeInfoList, dialog: PopChoiceGradeDialog) {
                        dialog.dismiss()
                        bean.id?.let { uploadViewModel.requestClassInfo(it) }
                    }
                })
                showPopupWindow()
            }
        } else {
            ToastUtil.showText(this, R.string.no_class)
        }
    }

    /**
     * Bus error and exception events close the loading dialog; error text is shown only when it is
     * non-blank.
     */
    private fun onErrorRequest(it: Any){
        loadingDialog.dismiss()
        if (it.toString().isNotEmpty()) ToastUtil.showText(this, it.toString())
    }

    private fun onExceptionRequest(it: Any){
        loadingDialog.dismiss()
    }

    /**
     * Records the shared URL against the class through addClassUrl with the fixed value 4, but
     * only if class info has arrived.
     */
    private fun onShareSuccess(it: Any){
        ToastUtil.showText(this, R.string.share_success)
        hxGroupInfo?.classId?.let { classId -> urlViewModel.addClassUrl(classId.toString(), 4, it.toString()) }
    }

    private fun onShareError(it: Any){
        loadingDialog.dismiss()
        if (it.toString().isNotEmpty()) ToastUtil.showText(this, it.toString())
    }

    /**
     * In select mode, a URL chosen on another screen also closes this one.
     */
    private fun onSelectUrl(it: Any){
        if(selectMode == true){
            finish()
        }
    }

    /**
     * The upload popup appears only when the client type is not "1" and select mode is off. Its
     * callback ignores both arguments and just turns on pick mode.
     */
    private fun onPickFileClick(projectId: String?, view: View) {
        if (projectId != "1" && selectMode != true) {
            PopPickFileUpdate(this) { _, _ ->
                isPickMode = true
            }.showPopupWindow(binding.root)
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * Posts the selected items of the list adapter on the bus key that matches selectName, then
     * closes. Nothing happens when the right list is empty or selectName is neither the wares nor
     * the videos string.
     */
    private fun onConfirmClick(it: View) {
        if (selectName == getString(R.string.wares)) {
            if (rightItems.isNotEmpty()) {
                LiveEventBus.get("select_wares").post(rightVCAdapter.selectedItems.values)
                finish()
            }
        } else if (selectName == getString(R.string.videos)) {
            if (rightItems.isNotEmpty()) {
                LiveEventBus.get("select_videos").post(rightVCAdapter.selectedItems.values)
                finish()
            }
        }
    }

    /**
     * The empty view is inflated from the stub once and reused on later calls.
     */
    private fun showEmptyState() {
        binding.headerLayout.visibility = View.GONE
        if (emptyView == null) {
            emptyView = binding.stubView.viewStub?.inflate()
        }
        emptyView?.visibility = View.VISIBLE
        emptyView?.findViewById<ImageView>(R.id.iv_empty)
            ?.setImageResource(R.drawable.ic_empty)
        emptyView?.findViewById<TextView>(R.id.tv_empty)
            ?.text = getString(R.string.no_data)
    }

    /**
     * Posting waits until the icon has been laid out, so getLocationOnScreen returns real
     * coordinates.
     */
    private fun showCloudGuide() {
        binding.commonIvRight.post {
            showGuidePopup()
        }
    }

    private fun showGuidePopup() {
        val x = IntArray(2)
        val y = IntArray(2)
        // y gets the icon's screen position; x copies it and moves it down by the guide_offset
        // dimension to anchor the bubble below the icon.
        binding.commonIvRight.getLocationOnScreen(y)
        val guideBinding = GuideHomeAltBinding.inflate(layoutInflater)
        x[0] = y[0]
        x[1] = y[1] + resources.getDimension(R.dimen.guide_offset).toInt()
        guideBinding.guideHomeView.setAnchorLocation(x)
        val guidePopup = CoreGuidePopupWindow(this, guideBinding.root)
        guidePopup.showPopupWindow()
        guideBinding.root.onClick { guidePopup.dismiss() }
    }

    /**
     * The local gradeList here hides the field. When the ViewModel has no grade list yet,
     * loadBanner is called; otherwise the popup is built from the field copy saved by
     * handleGradeList.
     */
    private fun showGradePicker() {
        val gradeList = recordViewModel.folderListData.value ?: emptyList()
        if (gradeList.isEmpty()) {
            recordViewModel.loadBanner()
        } else {
            gradePopup = PopChoiceGradeDialog(this, this.gradeList)
            gradePopup?.setGradeListener(object : PopChoiceGradeDialog.GradeSelectListener {
                override fun onGradeSelected(bean: GradeInfoList, dialog: PopChoiceGradeDialog) {
                    dialog.dismiss()
                    bean.id?.let { uploadViewModel.requestClassInfo(it) }
                }
            })
            // Closing this popup, whether or not a grade was picked, turns pick mode off.
            gradePopup?.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                override fun onDismiss() {
                    isPickMode = false
                }
            })
            gradePopup?.showPopupWindow()
        }
    }

    /**
     * Each pending file is downloaded first and then sent to the group as a message. The video
     * uses a fixed default cover image and a length of 0; the image is sent with the
     * original-image flag set. Both flags are cleared as soon as the downloads start, so a second
     * class-info response does not send the files again.
     */
    private fun handleHxGroup(hxGroupInfo: HxGroupInfo) {
        if (pendingVideo) {
            val groupId = hxGroupInfo.imGroupId
            val url = pendingVideoUrl
            if (groupId != null && url != null) {
                uploadViewModel.downloadFile(
                    "http://cdn.example/video_cover_default.png"
                ) { coverPath ->
                    val message = EMMessage.createVideoSendMessage(url, coverPath, 0, groupId)
                    // GroupChat makes the chat client treat groupId as a group, not a single user.
                    message.chatType = EMMessage.ChatType.GroupChat
                    message.setMessageStatusCallback(object : EMCallBack {
                        override fun onSuccess() {
                            LiveEventBus.get("share_success").post(url)
                        }

                        override fun onError(code: Int, error: String?) {
                            LiveEventBus.get("share_error").post(error.orEmpty())
                        }

                        override fun onProgress(progress: Int, status: String?) {
                        }
                    })
                    EMClient.getInstance().chatManager().sendMessage(message)
                }
            }
        }
        if (pendingImages) {
            val url = pendingImageUrls?.get(0)
            if (url != null) {
                uploadViewModel.downloadFile(url) { imagePath ->
                    val message = EMMessage.createImageSendMessage(imagePath, true, hxGroupInfo.imGroupId)
                    message.chatType = EMMessage.ChatType.GroupChat
                    message.setMessageStatusCallback(object : EMCallBack {
                        override fun onSuccess() {
                            LiveEventBus.get("share_success").post(pendingImageUrls?.get(0).toString())
                        }

                        override fun onError(code: Int, error: String?) {
                            LiveEventBus.get("share_error").post(error.orEmpty())
                        }

                        override fun onProgress(progress: Int, status: String?) {
                        }
                    })
                    EMClient.getInstance().chatManager().sendMessage(message)
                }
            }
        }
        pendingVideo = false
        pendingImages = false
    }

    /**
     * A folder clears the right list, adds a breadcrumb, loads the folder's contents (only if both
     * its id and the school id are present), pushes its numeric id onto level and requests its
     * grade list. Any other item loads its file detail, which handleFileDetail then routes, and
     * posts a node request.
     */
    private fun openFolder(bean: CloudFolder) {
        if (bean.type == EnumResourceType.FOLDER.type) {
            rightItems.clear()
            binding.tagList.adapter?.notifyDataSetChanged()
            bean.name?.let { breadcrumbNames.add(it) }
            breadcrumbAdapter?.notifyDataSetChanged()
            bean.id?.let { schoolId?.let { it1 -> recordViewModel.loadFolderResources(it, it1) } }
            bean.id?.toInt()?.let {
                level.add(it)
                recordViewModel.loadGradeList(it)
            }
        } else {
            bean.id?.let { recordViewModel.loadFileDetail(it) }
            bean.id?.toInt()?.let { nodeViewModel.postNodeRequest(1, 23, it, 0) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from any of these request codes reloads the open folder, provided a school id
        // is stored.
        when (requestCode) {
            12289, 12290, 12291, 12292, 12293 -> {
                if (schoolId != null) {
                    rightItems.clear()
                    binding.tagList.adapter?.notifyDataSetChanged()
                    recordViewModel.loadFolderResources(currentFolderId, schoolId)
                }
            }
        }
    }

    companion object {
    }
}
