/*
 * Shows a live class's submitted works in a vertical list, filtered by a horizontal row of work
 * types, and lets the user upload a photo under a chosen submission step. initView starts the
 * loads, and observers on LiveClassViewModel's startLiveData, joinLiveData, liveStatusData and
 * uploadResultData fill both adapters, the spinner list and the upload dialog. A WebSocket
 * triggers a list reload whenever a message names the same live id, and onDestroy closes it. The
 * fields workId, courseId, coverUrl and selectedIndex carry state between clicks, observers and
 * reloads: workId filters the list, and courseId holds the id of the last loaded item.
 */
package app.course.detail

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.FlipCourseAdapter
import app.adapter2.WorkTypeAdapter
import app.adapter2.WorkTypeAdapter2
import app.base.BaseFragment
import app.ids.StringRes2
import extension.clickWithTrigger as clickDelayed
import app.ids.ColorRes
import app.ids.DrawableRes2
import app.live.LiveClassViewModel
import app.picker.GlideImageEngine
import app.picker.PictureStyles
import app.ui.binding.RefreshListBinding3
import app.ui.binding.SettingsRowBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.tencent.mmkv.MMKV
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.request.websocket.JWebSocketClient
import com.solrivan.school.bean.CourseLive
import com.solrivan.school.bean.SocketDoubleTeacherWorkDataBean
import com.solrivan.school.bean.WorkType
import com.solrivan.utils.ToastUtil
import java.net.URI
import com.scwang.smart.refresh.layout.api.RefreshLayout

class WorkSubmitFragment : BaseFragment() {

    companion object {
        /**
         * The ids are stored under LIVE_ID and CLASS_ID, the keys that the lazy properties below
         * read back.
         */
        fun newInstance(liveId: String?, classId: String?): WorkSubmitFragment {
            val fragment = WorkSubmitFragment()

            val args = Bundle()
            args.putString("LIVE_ID", liveId)
            args.putString("CLASS_ID", classId)
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * liveId
     */
    private val liveId by lazy {
        // Read on first access; a missing argument or a null id becomes an empty string.
        arguments?.getString("LIVE_ID") ?: ""
    }
    /**
     * classId
     */
    private val classId by lazy {
        arguments?.getString("CLASS_ID") ?: ""
    }
    /**
     * courseId
     */
    private var courseId = ""
    /**
     * workId
     */
    private var workId:String? = null
    /**
     * 列表1Adapter
     */
    private val courseAdapter1 by lazy {
        // Tapping an item with a non-empty id asks for confirmation before fetching its detail;
        // items without an id do nothing.
        FlipCourseAdapter().apply {
            listener = { data ->
                if (!data.id.isNullOrEmpty()) {
                    showCoursePicker(data)
                }
            }
        }
    }

    /**
     * 列表2Adapter
     */
    private val courseAdapter2 by lazy {
        WorkTypeAdapter().apply {
            clickListener = {
                if (liveId != null) {
                    // Storing workId makes later refreshes, load-more and socket reloads keep this
                    // filter; the leading "全部" entry has a null id, so picking it clears the
                    // filter.
                    workId = it.id
                    // 清空列表1数据
                    courseAdapter1.items.clear()
                    // List 1 is cleared first because the joinLiveData observer appends rather
                    // than replaces.
                    courseAdapter1.notifyDataSetChanged()
                    // 获取列表1数据
                    viewModel.startLive(liveId = liveId!!,workId = workId, status = 1,classId=classId)
                }
            }
        }
    }

    /**
     * 垂直的LayoutManager
     */
    private val layoutManager by lazy {
        LinearLayoutManager(
            requireContext()
        ).also {
            it.orientation = RecyclerView.VERTICAL
        }
    }

    /**
     * 水平的LayoutManager
     */
    private val horizontalLayoutManager by lazy {
        LinearLayoutManager(
            requireContext()
        ).also {
            it.orientation = RecyclerView.HORIZONTAL
        }
    }

    /**
     * The first access inflates the layout and attaches both adapters, which in turn creates the
     * lazy layout managers and adapters.
     */
    private val binding: RefreshListBinding3 by lazy {
        RefreshListBinding3.inflate(layoutInflater).apply {
            listView.run {
                this.layoutManager = this@WorkSubmitFragment.layoutManager
                adapter = courseAdapter1
            }
            secondaryListView.run {
                this.layoutManager = horizontalLayoutManager
                adapter = courseAdapter2
            }
        }
    }

    private val socket: JWebSocketClient by lazy {
        // The endpoint is the "websocket.url" system property, or a fallback, followed by the
        // user_id read from the default MMKV store.
        object : JWebSocketClient(URI.create(System.getProperty("websocket.url", "wss://chat.example/imserver/s_") + MMKV.defaultMMKV().decodeString("user_id"))) {
            override fun onMessage(message: String?) {
                Log.e("JWebSocketClient", "message $message")
                try {
                    message?.let {
                        if (it.isNotEmpty()) {
                            if (liveId != null) {
                                // Each message is parsed as SocketDoubleTeacherWorkDataBean; a
                                // parse failure is caught below and printed, so that message is
                                // dropped.
                                val messageBean = Gson().fromJson(
                                    message,
                                    SocketDoubleTeacherWorkDataBean::class.java
                                )
                                // Only messages for this live reload, passing the current courseId
                                // and workId.
                                if (liveId == messageBean.data.liveId) {
                                    viewModel.startLive(
                                        liveId = liveId!!, courseId = courseId,
                                        workId = workId, classId = classId
                                    )
                                    binding.refreshLayout.finishRefresh()
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private val viewModel: LiveClassViewModel by viewModels()

    /**
     * workType()
     */
    private val workTypeList = ArrayList<WorkType>()

    /**
     * workTypeAdapter
     */
    private val workTypeAdapter by lazy {
        // The adapter is given workTypeList, which the startLiveData observer fills with a
        // placeholder followed by the server's work types.
        WorkTypeAdapter2(workTypeList,  requireContext())
    }

    /**
     * 选中的是第几个
     */
    private var selectedIndex = 0

    /**
     * 上传图片路径
     */
    private var coverUrl = ""
    /**
     * Inflated once and reused by every popup, so the chosen image and spinner position stay
     * between openings until liveStatusData resets them.
     */
    private val dialogBinding: SettingsRowBinding by lazy {
        SettingsRowBinding.inflate(layoutInflater).apply {
            spinner.adapter = workTypeAdapter
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 is the "请选择作品提交节点" placeholder, so selectedIndex 0 means no step
                    // is chosen.
                    selectedIndex = position
                    // 根据页面上有没有数据改变提交按钮的状态
                    if (coverUrl.isNotEmpty() && selectedIndex != 0) {
                        // The button turns orange only when a photo URL exists and a real step is
                        // chosen; for example, with coverUrl set but position 0 it stays gray. The
                        // uploadResultData observer repeats this check because either the upload
                        // or the spinner choice may come last.
                        confirmButton.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), ColorRes.themeOrangeColor)
                        )
                    } else {
                        confirmButton.setBackgroundColor(
                            ContextCompat.getColor(requireContext(), ColorRes.lightGray7Color)
                        )
                    }

                    val actionColor = if (coverUrl.isNotEmpty() && selectedIndex != 0) {
                        ContextCompat.getColor(requireContext(), ColorRes.app_tintWhite)
                    } else {
                        ContextCompat.getColor(requireContext(), ColorRes.uiNeutralDark)
                    }
                    confirmButton.setTextColor(actionColor)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            contentLayout.setOnClickListener {
                // Tapping the content area opens the image gallery.
                openImagePicker()
            }
        }
    }

    private val loadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initView(rootView: View) {
        // 刷新列表
        if (liveId != null) {
            // Touching the lazy property creates the socket before connect is called below.
            socket
            // First load of list 1 with status 1 and no workId, so it is not filtered by work
            // type.
            viewModel.startLive(liveId = liveId!!, status = 1, classId = classId)
        }
        try {
            // 长连接
            socket.connect()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        binding.btUpdateWork.clickDelayed {
            // Each click builds a new popup around the same dialog view.
            val workTypePopupWindow = CoreBottomPopupWindow(requireContext(), dialogBinding.root)
            workTypePopupWindow.showPopupWindow()
            // The confirm listener is set again on each opening, so it dismisses the popup that is
            // currently shown.
            dialogBinding.confirmButton.clickDelayed {
                // getOrNull covers an empty list, and the placeholder at index 0 has a null id, so
                // with selectedIndex 0 the user gets a toast and the popup stays open.
                if (workTypeList.getOrNull(selectedIndex)?.id == null) {
                    ToastUtil.showText(context, "请选择环节")
                    return@clickDelayed
                }
                // With an empty liveId nothing is sent, but the popup is still dismissed below.
                if (!liveId.isNullOrEmpty()) {
                    if (coverUrl.isNotEmpty()) {
                        loadingDialog.show()
                        // Sends the live id, the chosen step's id and the uploaded URL; the reply
                        // arrives through liveStatusData.
                        viewModel.updateLiveStatus(liveId!!, workTypeList[selectedIndex].id, coverUrl)
                    } else {
                        ToastUtil.showText(requireContext(), "请选择照片")
                    }
                }
                workTypePopupWindow.dismiss()
            }
            // Tapping the dialog's root area outside its controls closes the popup.
            dialogBinding.root.setOnClickListener {
                workTypePopupWindow.dismiss()
            }
        }
        // Loads the work types that arrive through startLiveData.
        viewModel.loadStartLiveInfo()

        viewModel.startLiveData.observe(this) {
            if (it == null) return@observe
            // The filter row gets a leading "全部" entry and the spinner gets its own placeholder,
            // both with null ids, so server item i sits at position i + 1 in each list.
            val workType = WorkType().apply {
                id = null
                value = "全部"
            }
            courseAdapter2.items.clear()
            courseAdapter2.items.add(workType)
            courseAdapter2.items.addAll(it)
            courseAdapter2.notifyDataSetChanged()
            workTypeList.clear()
            val workType1 = WorkType().apply {
                id = null
                value = "请选择作品提交节点"
            }
            workTypeList.add(workType1)
            workTypeList.addAll(it)
        }

        // 刷新列表1数据
        viewModel.joinLiveData.observe(this) {
            if (it == null) return@observe
            if (it.isNotEmpty()) {
                // courseId becomes the id of the last item in this batch; load-more and socket
                // reloads send it back.
                courseId = it[it.lastIndex].id!!
                // Items are appended, which is why every full reload clears the adapter first.
                courseAdapter1.items.addAll(it)
            }
            courseAdapter1.notifyDataSetChanged()

            binding.listView.smoothScrollToPosition(courseAdapter1.items.size)
            // The empty view is shown only when no item has been loaded.
            binding.courseEmptyViewLayout.visibility = if (courseAdapter1.items.isNotEmpty()) {
                // 列表有数据显示列表
                View.GONE
            } else {
                // 列表无数据显示空数据
                View.VISIBLE
            }

        }

        // After a submission the dialog is reset: the URL and image are cleared, and the spinner
        // returns to the placeholder, which fires onItemSelected and turns the button gray. List 1
        // is then reloaded with the current workId.
        viewModel.liveStatusData.observe(this) {
            // 刷新列表
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            coverUrl = ""
            dialogBinding.filterImage.setImageDrawable(null)
            dialogBinding.spinner.setSelection(0)
            // 清空列表1的数据
            courseAdapter1.items.clear()
            courseAdapter1.notifyDataSetChanged()
            // 加载列表数据
            if (liveId != null) {
                viewModel.startLive(
                    liveId = liveId!!, workId = workId, status = 1,
                    classId = classId
                )
            }
        }

        // 上传图片结果
        viewModel.uploadResultData.observe(this) { it ->
            coverUrl = it
            // The loading dialog shown when the image was picked closes once the upload result
            // arrives.
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            // The uploaded URL replaces the local preview; if it fails to load, the placeholder
            // drawable is shown.
            Glide.with(requireContext()).load(coverUrl).centerInside().error(DrawableRes2.placeholder)
                .into(dialogBinding.filterImage)
            // 根据页面上有没有数据改变提交按钮的状态
            if (coverUrl.isNotEmpty() && selectedIndex != 0) {
                // Same rule as in the spinner listener: orange only with both a URL and a real
                // step.
                dialogBinding.confirmButton.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), ColorRes.themeOrangeColor)
                )
            } else {
                dialogBinding.confirmButton.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), ColorRes.lightGray7Color)
                )
            }

            val actionColor = if (coverUrl.isNotEmpty() && selectedIndex != 0) {
                ContextCompat.getColor(requireContext(), ColorRes.app_tintWhite)
            } else {
                ContextCompat.getColor(requireContext(), ColorRes.uiNeutralDark)
            }
            dialogBinding.confirmButton.setTextColor(actionColor)
        }

        // Exception messages posted on the bus close the loading dialog and show a toast.
        LiveEventBus.get("exception_request").observe(this) {
            onExceptionMessage(it)
        }

        LiveEventBus.get("exception_request").observe(this) {
            onExceptionMessage(it)
        }

        // 设置监听器
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Refresh clears list 1 and requests again without courseId, with the current workId.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                courseAdapter1.items.clear()// 刷新时清空原有数据
                courseAdapter1.notifyDataSetChanged()
                viewModel.startLive(liveId!!, workId = workId, classId = classId)
                binding.refreshLayout.finishRefresh()
            }

            // Load-more sends courseId, the id of the last loaded item, with the current filter;
            // finishLoadMore runs at once rather than when the data arrives.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.startLive(
                    liveId!!, courseId = courseId, workId = workId,
                    classId = classId
                )
                binding.refreshLayout.finishLoadMore()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The socket is closed when the fragment is destroyed.
        closeSocket()
    }

    fun closeSocket() {
        try {
            // closeBlocking waits for the close handshake; any exception is printed and ignored.
            socket.closeBlocking()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 选择作品弹窗
     */
    fun showCoursePicker(live: CourseLive) {
        // The secondary button dismisses the dialog and requests the detail of the tapped item by
        // its id.
        val popup = PopDialog(requireContext(), getString(StringRes2.confirmMessage))
        popup.setSecondaryListener {
            it.dismiss()
            viewModel.fetchLiveDetail(live.id!!)
        }
        popup.showPopupWindow()
    }

    /**
     * 打开图片选择器
     */
    private fun openImagePicker() {
        // The gallery is limited to images and uses the shared style and Glide engine.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(PictureStyles.createStyle(requireContext()))
            .setImageEngine(GlideImageEngine.getInstance())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // 加载封面图
                    loadingDialog.show()
                    result.forEach {
                        // On Android 10 (Q) and above realPath is used for the preview; older
                        // versions use originalPath.
                        val path =
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) it.realPath else it.originalPath
                        Glide.with(requireContext()).load(path).centerInside().error(DrawableRes2.placeholder)
                            .into(dialogBinding.filterImage)
                        // 开始上传封面
                        viewModel.uploadMedia(it)
                    }
                }

                override fun onCancel() {}
            })
    }

    private fun onExceptionMessage(message: Any) {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        // The payload is shown through toString, whatever its type.
        ToastUtil.showText(requireContext(), message.toString())
    }
}
