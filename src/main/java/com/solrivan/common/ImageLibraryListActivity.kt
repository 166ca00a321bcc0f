/*
 * Shows a class's images grouped by date in a paged, pull-to-refresh list. The class comes from
 * the "bean_id" extra or, for users whose client type is not 2, from the first entry of the loaded
 * course list. Every load goes through loadPage into ScheduleViewModel.loadClassDetail, and the
 * class-detail observer merges each response into imageInfos, which the adapter shares. A calendar
 * screen sets an optional date filter. Client type 2 gets an add button whose result reloads the
 * list, and other client types get a class picker. Tapping an image opens a detail screen with
 * pictures gathered from neighbouring groups.
 */
package com.solrivan.common

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ClassInfoAdapter2
import app.adapter.ImageLibraryListAdapter
import app.base.ThemedActivity
import app.binding.ListBaseBinding
import app.databinding2.RefreshListBinding
import app.viewmodel2.ScheduleViewModel
import calendar.ColorRes
import calendar.DimenIds
import calendar.DrawableIds
import calendar.StringResExtra
import calendar.ViewIds
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.ClassInfo
import com.solrivan.common.bean.ImageLibraryList
import com.solrivan.common.bean.ImageLibraryList.ImageInfo
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.utils.ToastUtil
import ext.click
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

//影像库列表
@Route(path = "/common/imageLibrary")
class ImageLibraryListActivity : ThemedActivity() {
    /**
     * Inflated lazily; onCreate passes its root to setContentView before touching any header view.
     */
    private val binding by lazy {
        RefreshListBinding.inflate(layoutInflater)
    }
    /**
     * Read once from the "sp_device" MMKV store; only the value 2 selects the teacher branch in
     * onCreate, and every other value gets the class picker.
     */
    private val clientType: Int by lazy { //客户端角色
        MMKV.mmkvWithID("sp_device").decodeInt("client_type")
    }

    // 初始化ViewModel实例
    private val viewModel by viewModels<ScheduleViewModel>()

    // 创建加载对话框实例，传入当前上下文
    private val loadingDialog by lazy {
        // Shown only for loadPage(1); the error, exception and class-detail observers all dismiss
        // it.
        LoadingDialog(this)
    }

    //班级id
    private var classId: String? = null

    //班级名称
    private lateinit var className: String

    //班级列表
    private val classInfos: ArrayList<ClassInfo> = ArrayList()


    //日历时间
    private var calendarTime: String? = null
    private var libraryList: ImageLibraryList? = null

    /**
     * Backing list handed to the adapter by reference, so every change here must be followed by
     * notifyDataSetChanged; pages are merged into it and it is cleared before each fresh load.
     */
    private val imageInfos = ArrayList<ImageInfo>()

    private lateinit var calendar: ImageView
    /**
     * Assigned only in the client type 2 branch of onCreate, which is also the only place it is
     * used.
     */
    private lateinit var addImage: ImageView

    //空视图
    private var emptyView: View? = null

    /**
     * Registered as a field initializer, because the Activity Result API needs registration before
     * the activity reaches STARTED.
     */
    private val calendarLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleCalendarResult(result)
    }

    /**
     * On RESULT_OK the list is cleared and the filter is reset. If the result carries data without
     * "calendar_time", the filter becomes null; otherwise the extra is read, and an empty string
     * is also turned into null. A null filter means no date restriction, and the first page is
     * then reloaded.
     */
    private fun handleCalendarResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            imageInfos.clear()
            adapter.notifyDataSetChanged()
            if (result.data?.hasExtra("calendar_time") != null && !result.data!!.hasExtra("calendar_time")) {
                calendarTime = null
            } else {
                calendarTime = result.data?.getStringExtra("calendar_time")
                if (calendarTime.isNullOrEmpty()) {
                    calendarTime = null
                }
            }
            loadPage(1)
        }
    }

    /**
     * Type 1 is the first load or a class switch and shows the dialog, type 2 is pull-to-refresh,
     * and type 3 loads more; any other value does nothing. Types 1 and 2 clear the list first, and
     * a null classId shows the empty view instead of requesting.
     */
    private fun loadPage(type: Int) {
        when (type) {
            1 -> {
                //首次加载,班级切换
                if (classId == null) {
                    showEmptyView()
                    return
                }
                imageInfos.clear()
                adapter.notifyDataSetChanged()
                loadingDialog.show()
                viewModel.loadClassDetail(classId!!, calendarTime)
            }

            2 -> {
                //下拉刷新
                if (classId == null) {
                    showEmptyView()
                    return
                }
                imageInfos.clear()
                adapter.notifyDataSetChanged()
                viewModel.loadClassDetail(classId!!, calendarTime)
            }

            3 -> {
                //上拉加载更多
                if (classId == null) {
                    showEmptyView()
                    return
                }
                // The paging cursor is the id of the last picture in the last group, e.g. groups
                // [A: a1 a2, B: b1 b2] send b2's id; with an empty list no request is made.
                if (imageInfos.size >= 1) {
                    val lastPictureList = imageInfos[imageInfos.size - 1].pictureList
                    viewModel.loadClassDetail(
                        classId!!,
                        calendarTime,
                        lastPictureList[lastPictureList.size - 1].id
                    )
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * The callback gets the tapped group (position) and the picture index within it. A
     * single-picture first group is joined with the next group; a multi-picture group is used
     * alone; a single-picture later group is joined with the previous and next groups. E.g. groups
     * [a], [b,c], [d]: tapping d gives [b,c,d] at index 2.
     */
    private val adapter: ImageLibraryListAdapter by lazy {
        ImageLibraryListAdapter(this, imageInfos) { imageInfo, position, index ->
                val imageList = ArrayList<ImageInfo.Image>()
                if (position == 0 && imageInfo.pictureList.size == 1) {
                    imageList.addAll(imageInfo.pictureList)
                    if (imageInfos.size > 1) {
                        imageList.addAll(imageInfos[1].pictureList)
                    }
                } else {
                    if (imageInfo.pictureList.size > 1) {
                        imageList.addAll(imageInfo.pictureList)
                    } else {
                        if (imageInfos.size > 1) {
                            imageList.addAll(imageInfos[position - 1].pictureList)
                            imageList.addAll(imageInfo.pictureList)
                        }
                        if (position + 1 < imageInfos.size) {
                            imageList.addAll(imageInfos[position + 1].pictureList)
                        }
                    }
                }
                // If the tapped picture ends up last, the next group is appended so the viewer can
                // move on; e.g. tapping c in [b,c] gives [b,c,d] and index stays 1, because
                // appending never shifts earlier indexes.
                var currentPosition = imageList.indexOf(imageInfo.pictureList[index])
                if (currentPosition == imageList.size - 1) {
                    if (position + 1 < imageInfos.size) {
                        imageList.addAll(imageInfos[position + 1].pictureList)
                    }
                    currentPosition =
                        imageList.indexOf(imageInfo.pictureList[index])
                }
                ARouter.getInstance()
                    .build("/home/imageDetail")
                    .withParcelableArrayList("bean", imageList)
                    .withString("class_id", classId)
                    .withString("data", calendarTime)
                    .withBoolean("report_browse", true)
                    .withInt("position", currentPosition)
                    .withInt("image_type", 4)//影像库
                    .navigation()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1000 is the request code the add-image navigation uses, so a successful add reloads from
        // the first page.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            imageInfos.clear()
            adapter.notifyDataSetChanged()
            loadPage(1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.include.commonIvLeft.setOnClickListener {
            onBackClick(it)
        }
        calendar = binding.include.commonIvRightLeft
        //日历图片
        calendar.setImageResource(DrawableIds.ic_calendar)

        // Loads right away only when the intent names a class; otherwise the course list observer
        // supplies the class for non-teacher roles.
        if (intent.extras?.containsKey("bean_id") == true) {
            classId = intent.extras?.getString("bean_id").toString()
            loadPage(1)
        }

        val padding = resources.getDimension(DimenIds.icon_padding).toInt()
        // The right padding is left at 0, while the other three sides use icon_padding.
        calendar.setPadding(padding, padding, 0, padding)
        ImageViewCompat.setImageTintList(
            calendar, ColorStateList.valueOf(
                ContextCompat.getColor(
                    this,
                    ColorRes.icon_tint
                )
            )
        )
        // Ignored until a class is known; the result returns through calendarLauncher to
        // handleCalendarResult.
        calendar.click {
            if (classId.isNullOrEmpty()) {
                return@click
            }
            val intent =
                Intent(this, CommonCalendarImageActivity::class.java)
            intent.putExtra("class_id", classId)
            calendarLauncher.launch(intent)
        }

        // Teachers see the add button, and other roles see the triangle, whose visibility the
        // course list observer later narrows to more than one class.
        binding.include.commonIvRight.isVisible = clientType == 2
        binding.include.ivTriangle.isVisible = clientType != 2
        if (clientType == 2) {
            //老师
            binding.include.tvTitle.text = getString(StringResExtra.image_library)
            addImage = binding.include.commonIvRight
            addImage.setImageResource(DrawableIds.ic_add)
            val addImagePadding = resources.getDimension(DimenIds.icon_padding).toInt()
            addImage.setPadding(
                addImagePadding,
                addImagePadding,
                addImagePadding,
                addImagePadding
            )
            ImageViewCompat.setImageTintList(
                addImage, ColorStateList.valueOf(
                    ContextCompat.getColor(
                        this,
                        ColorRes.icon_tint
                    )
                )
            )
            // Uses request code 1000 so that onActivityResult reloads the list after an add.
            addImage.click {
                if (classId.isNullOrEmpty()) {
                    return@click
                }

                ARouter.getInstance()
                    .build("/teacher/imageLibraryAdd")
                    .withString("title", getString(StringResExtra.image_library))
                    .withString("class_id", classId)
                    .navigation(this, 1000)
            }
        } else {
            //其他角色,可切换班级
            viewModel.loadCourseList()

            // The picker returns early when fewer than two classes are loaded.
            binding.include.ivMore.setOnClickListener {
                showClassPicker(it)
            }
        }

        binding.recyclerView.adapter = adapter
        // Pull-to-refresh maps to loadPage(2) and load-more maps to loadPage(3).
        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadPage(2)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadPage(3)
            }
        })
        observeData()
    }

    private fun observeData() {
        // 订阅全局错误请求通知，使用当前活动作为生命周期所有者
        LiveEventBus.get("error_request").observe(this) {
            // 处理错误请求，显示错误信息
            loadingDialog.dismiss()
            // Both indicators are finished because a failure may belong to either a refresh or a
            // load-more.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            // A toast appears only when the event's string form is non-empty.
            if (it.toString().isNotEmpty()) {
                ToastUtil.showText(this, it.toString())
            }
        }

        // 订阅全局异常请求通知，使用当前活动作为生命周期所有者
        LiveEventBus.get("exception_request").observe(this) {
            // 处理异常请求，显示空视图
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            showEmptyView()
        }

        // Null or empty lists are ignored. Otherwise the first class becomes current, all classes
        // are kept for the picker, and page 1 is reloaded.
        viewModel.getCourseListData().observe(this) {
            if (it.isNullOrEmpty()) {
                return@observe
            }
            classInfos.clear()
            classId = it[0].id
            className = it[0].name
            classInfos.addAll(it)
            binding.include.tvTitle.text = getString(StringResExtra.image_library_class, className)
            binding.include.ivTriangle.isVisible = it.size > 1
            imageInfos.clear()
            adapter.notifyDataSetChanged()
            loadPage(1)
        }

        viewModel.getClassDetail().observe(this) {
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            libraryList = it
            it.dataList?.let { dataList ->
                var total = 0
                dataList.forEach { dl ->
                    total += dl.pictureList.size
                }
                // Fewer than 24 pictures across all groups of a response ends paging, e.g. 10+8+5
                // = 23 gives no more data while 24 keeps load-more on; a null dataList also ends
                // paging.
                if (total < 24) {
                    binding.refresh.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refresh.finishLoadMore()
                }
            } ?: binding.refresh.finishLoadMoreWithNoMoreData()
            // An empty list, as after any clear, takes the response as it is; later pages are
            // merged.
            if (imageInfos.size == 0) {
                imageInfos.addAll(it.dataList ?: arrayListOf())
            } else {
                it.dataList?.let { dataList ->
                    if (dataList.isNotEmpty()) {
                        // The picture-id cursor can split one date across pages, so a new first
                        // group with the same date is joined onto the last group, keeping its
                        // submitId. E.g. last group D:[p1,p2] plus new [D:[p3], E:[p4]] gives
                        // D:[p1,p2,p3], E:[p4].
                        if (imageInfos[imageInfos.size - 1].date == dataList[0].date) {
                            val currentPictureList =
                                imageInfos[imageInfos.size - 1].pictureList.toMutableList()
                            currentPictureList.addAll(dataList[0].pictureList)
                            imageInfos[imageInfos.size - 1] = ImageInfo(
                                imageInfos[imageInfos.size - 1].date,
                                currentPictureList,
                                imageInfos[imageInfos.size - 1].submitId
                            )
                            if (dataList.size > 1) {
                                imageInfos.addAll(dataList.subList(1, dataList.size))
                            }
                        } else {
                            imageInfos.addAll(dataList)
                        }
                    }
                }
            }
            // The empty view is shown when there are no groups or the first group has no pictures;
            // otherwise the list is shown and any empty view is hidden.
            if (imageInfos.size == 0 || imageInfos[0].pictureList.isEmpty()) {
                showEmptyView()
            } else {
                binding.refresh.isVisible = true
                emptyView?.isVisible = false
            }
            adapter.notifyDataSetChanged()
        }
    }

    //显示空视图
    private fun showEmptyView() {
        binding.refresh.isVisible = false
        // The stub is inflated and filled once, and the cached view is reused on later calls.
        if (emptyView == null) {
            emptyView = binding.emptyStub.viewStub?.inflate()
            emptyView?.findViewById<ImageView>(ViewIds.iv_empty)
                ?.setImageResource(DrawableIds.ic_empty)
            emptyView?.findViewById<TextView>(ViewIds.tv_empty)?.text =
                getString(StringResExtra.no_image)
        }
        emptyView?.isVisible = true
    }

    private fun showClassPicker(view: View) {
        if (classInfos.isNullOrEmpty()) {
            return
        }
        if (classInfos.size <= 1) {
            return
        }
        val listBaseBinding = ListBaseBinding.inflate(layoutInflater)
        listBaseBinding.primaryText.text = getString(StringResExtra.select_class)
        val changeRoleView =
            CoreBottomPopupWindow(this, listBaseBinding.root)
        val adapterClass = ClassInfoAdapter2(classInfos)
        // The popup is closed first. A negative selectedPosition leaves the class unchanged;
        // otherwise classId and the title switch, and page 1 reloads with the current date filter.
        listBaseBinding.tvSure.click {
            changeRoleView.dismiss()
            if (classInfos.size < adapterClass.selectedPosition || adapterClass.selectedPosition < 0) {
                return@click
            }
            val selectedUser = classInfos[adapterClass.selectedPosition]
            classId = selectedUser.id
            binding.include.tvTitle.text = getString(StringResExtra.image_library_class, selectedUser.name)
            loadPage(1)
        }
        listBaseBinding.tvCancel.setOnClickListener {
            changeRoleView.dismiss()
        }
        // The class list is shown as a plain vertical list inside the bottom popup.
        val layout_Manager = LinearLayoutManager(this)
        layout_Manager.orientation = LinearLayoutManager.VERTICAL
        listBaseBinding.listView.layoutManager = layout_Manager
        listBaseBinding.listView.adapter = adapterClass
        changeRoleView.showPopupWindow()
    }
}
