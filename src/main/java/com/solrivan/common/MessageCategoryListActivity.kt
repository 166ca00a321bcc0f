/*
 * Shows one category of messages as a paged, pull-to-refresh list, opens the matching screen when
 * a message is tapped, and lets the user mark the whole category read or delete chosen messages.
 * onCreate requests the first page for bean_id. Each categoryResult page is appended to
 * messageList, and load-more passes the last item's id as the cursor. A tap routes by the numeric
 * bean_id and the stored client_type. It sends read requests and removes the item's system
 * notification through a JSON id map kept in MMKV. The fields selectedPosition, selectedId and
 * selectedRelationId are set in the tap handler and read and cleared by the ViewModel observers,
 * so they must be set before the matching request returns.
 */
package com.solrivan.common

import app.adapter.MessageListAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import badge.BadgeHelper
import app.base.ThemedActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.MessageList
import com.solrivan.common.bean.WorkDetail
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.core.widget.PopTopDialog
import com.solrivan.utils.ToastUtil
import app.databinding2.RecycleListBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.json.JSONObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.android.arouter.launcher.ARouter as Router
import com.ethanhua.skeleton.Skeleton as ActivityAbsenceSearchListBinding
import com.ethanhua.skeleton.SkeletonScreen as FilterCategoryViewModel
import app.viewmodel2.ContentViewModel
import app.viewmodel2.WorkViewModel

/**
 * Expects the extras bean_id, a category code held as a string that must parse as an integer when
 * an item is tapped, and title for the top bar.
 */
class MessageCategoryListActivity : ThemedActivity() {
    private val viewBinding: RecycleListBinding by lazy { RecycleListBinding.inflate(layoutInflater) }

    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    private val messageViewModel: ContentViewModel by viewModels()

    private val workDetailViewModel: WorkViewModel by viewModels()

    /**
     * The adapter holds this same list, so every clear or addAll here is followed by a notify
     * call, and selectedPosition indexes into it.
     */
    private val messageList: ArrayList<MessageList> = ArrayList()

    /**
     * Category code for every load and read request; when it is null or empty, onCreate shows the
     * empty state and sends no request.
     */
    private val beanId: String? by lazy { intent.extras?.getString("bean_id") }

    /**
     * Read once from the sp_device store, defaulting to 1 when unset; 1 picks the /school routes
     * in the tap handler, and any other value takes the other branch.
     */
    private val clientType: Int by lazy {
        MMKV.mmkvWithID("sp_device").decodeInt("client_type", 1)
    }

    /**
     * Placeholder screen bound to the recycler view; it is shown on refresh and hidden when a page
     * or a request error arrives.
     */
    private var loadMoreHelper: FilterCategoryViewModel? = null

    /**
     * Adapter position of the last tapped row; the itemUpdated and statusUpdated observers set
     * that row's status to 1 and then reset this to null.
     */
    private var selectedPosition: Int? = null

    /**
     * Message id kept only on the non-1 client course path, so detailResult can mark it read once
     * the detail returns.
     */
    private var selectedId: String? = null

    /**
     * Relation id of the tapped item; the WorkDetail observer acts only while this is non-null and
     * then clears it, so a later emission with no new tap does not navigate again.
     */
    private var selectedRelationId: String? = null

    private val messageAdapter: MessageListAdapter by lazy {
        // The callback gets the row position, its item and whether it was a long press; a long
        // press offers to delete just this one message through updateIds with a one-id set.
        MessageListAdapter(messageList) { position: Int, item: MessageList, isLongPress: Boolean ->
            if (isLongPress) {
                viewBinding.topBar.commonTvRight.visibility = View.GONE
                viewBinding.topBar.commonIvRight.visibility = View.VISIBLE
                val dialog = PopDialog(this, getString(R.string.message_delete_mine))
                dialog.setSecondaryListener { d ->
                    d.dismiss()
                    val ids = HashSet<String>()
                    ids.add(item.id.toString())
                    messageViewModel.updateIds(ids)
                }
                dialog.showPopupWindow()
            } else {

                // The stored value is a JSON object mapping relation id to system notification id,
                // e.g. {"r7":12}; tapping an item whose relationId is r7 cancels notification 12
                // and writes the map back without that key.
                val ids = MMKV.defaultMMKV().decodeString("push_notificationIds")
                if (!ids.isNullOrEmpty()) {
                    val previousIds = MMKV.defaultMMKV().decodeString("push_notificationIds")
                    if (!previousIds.isNullOrEmpty()) {
                        val map: HashMap<String, Int> = HashMap<String, Int>()
                        val json = JSONObject(previousIds)
                        val iterator: Iterator<String> = json.keys()
                        while (iterator.hasNext()) {
                            val key = iterator.next()
                            val value = json.get(key) as Int
                            map.put(key, value)
                        }

                        if (map.containsKey(item.relationId)) {
                            val previousId = map.get(item.relationId)
                            previousId?.let {
                                NotificationManagerCompat.from(this).cancel(it)
                                map.remove(item.relationId)
                            }
                        }
                        // The map is written back whenever the stored string is non-empty, even if
                        // no key was removed.
                        val newIds = JSONObject(map.toMap())
                        MMKV.defaultMMKV().encode("push_notificationIds", newIds.toString())
                    }
                }

                // Saved before the branch so a later observer can update this row's status.
                selectedPosition = position
                beanId?.let { code ->
                    when (code.toInt()) {
                        1 -> {
                            // 课程消息
                            if (clientType == 1) {
                                messageViewModel.markMessageRead(code, item.id)
                                Router.getInstance().build("/school/courseDetail")
                                    .withString("bean_id", item.relationId)
                                    .withString("class_id", MMKV.defaultMMKV().decodeString("user_class_id"))
                                    .navigation()
                            } else {
                                // This path does not mark the message read yet; it keeps both ids
                                // and loads the detail, and detailResult marks it read and decides
                                // whether to prompt.
                                selectedId = item.id
                                selectedRelationId = item.relationId.toString()
                                loadingDialog.show()
                                messageViewModel.loadDetail(item.relationId.toString())
                            }
                        }

                        2 -> {
                            // 作品消息
                            messageViewModel.markMessageRead(code, item.id)
                            // Client 1 loads the work first, so the WorkDetail observer can choose
                            // between the two work screens by its status.
                            if (clientType == 1) {
                                selectedRelationId = item.relationId
                                item.relationId?.let { workDetailViewModel.loadWork(it) }
                            } else {
                                Router.getInstance().build("/teacher/commentStudent")
                                    .withString("bean_id", item.relationId)
                                    .withString("from_push", "")
                                    .navigation()
                            }
                        }

                        3 -> {
                            // 班级消息
                            messageViewModel.markMessageRead(code, item.id)
                            // Only scenes 4 and 5 navigate; any other scene is only marked read.
                            when (item.scene) {
                                4 -> {
                                    Router.getInstance().build("/common/placardDetail")
                                        .withString("bean_id", item.relationId)
                                        .navigation()
                                }

                                5 -> {
                                    if (clientType == 1) {
                                        Router.getInstance().build("/school/classDynamic")
                                            .withString("class_id", MMKV.defaultMMKV().decodeString("class_id"))
                                            .navigation()
                                    } else {
                                        Router.getInstance().build("/teacher/classDynamic")
                                            .withString("class_id", item.relationId)
                                            .navigation()
                                    }
                                }
                            }
                        }

                        4 -> {
                            // 班级学生消息
                            messageViewModel.markMessageRead(code, item.id)
                            // Only scene 9 opens a screen; other scenes are only marked read.
                            if (item.scene == 9) {
                                Router.getInstance().build("/teacher/studentInfo")
                                    .withString("bean_id", item.relationId)
                                    .navigation()
                            }
                        }

                        5 -> {
                            // 请假消息
                            messageViewModel.markMessageRead(code, item.id)
                            Router.getInstance().build("/common/absenceDetail")
                                .withString("bean_id", item.relationId)
                                .navigation()
                        }

                        6 -> {
                            // 打卡提醒消息
                            item.extras?.let { info ->
                                if (info.isNotEmpty()) {
                                    // The message is marked read only when extras is a non-empty
                                    // string; it navigates only if that JSON has finishDate, which
                                    // is passed on unchanged as data.
                                    val json = JSONObject(info)
                                    messageViewModel.markMessageRead(code, item.id)
                                    if (json.has("finishDate")) {
                                        val date: String = json.getString("finishDate")
                                        Router.getInstance().build("/school/opusAdd")
                                            .withBoolean("from_push", true)
                                            .withString("data", date)
                                            .navigation()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is lazy, so this first access inflates the layout that every later
        // viewBinding use relies on.
        setContentView(viewBinding.root)
        viewBinding.topBar.commonIvLeft.setOnClickListener { onBackClick(it) }

        viewBinding.topBar.commonTvTitle.text = intent.extras?.getString("title")

        viewBinding.topBar.commonIvRight.setImageResource(R.mipmap.ic_more_dot)
        viewBinding.topBar.commonIvRight.setOnClickListener { onMoreClick(it) }

        // The cancel text stays hidden until selection mode is entered from the more menu.
        viewBinding.topBar.commonTvRight.text = getString(R.string.activity_cancel)
        viewBinding.topBar.commonTvRight.visibility = View.GONE
        viewBinding.topBar.commonTvRight.setOnClickListener { onCancelSelectionClick(it) }

        loadMoreHelper = ActivityAbsenceSearchListBinding.bind(viewBinding.recyclerView)
            .adapter(messageAdapter)
            .load(R.layout.footer_list_default)
            .show()

        viewBinding.recyclerView.adapter = messageAdapter
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list is cleared and the adapter notified before the reload, because
                // categoryResult appends rather than replaces; the request has no cursor, so it
                // fetches the first page.
                messageList.clear()
                messageAdapter.notifyDataSetChanged()
                loadMoreHelper?.show()
                messageViewModel.loadCategoryItems(beanId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The cursor is the id of the last loaded item, e.g. with 18 rows loaded the
                // request passes messageList[17].id; with no rows no request is made.
                if (messageList.size > 0) {
                    messageViewModel.loadCategoryItems(
                        beanId,
                        messageList[messageList.size - 1].id
                    )
                }
            }
        })
        // A null bean_id and an empty one both lead to the empty state without a request.
        beanId?.let { id ->
            if (id.isNotEmpty()) {
                loadingDialog.show()
                messageViewModel.loadCategoryItems(id)
            } else {
                showEmptyState()
            }
        } ?: run { showEmptyState() }
        // These two texts sit in the selection container: the first toggles select-all, the second
        // deletes the selected ids.
        viewBinding.firstText.setOnClickListener { onSelectToggleClick(it) }
        viewBinding.secondText.setOnClickListener { onDeleteClick(it) }
        observeViewModels()
    }

    private fun observeViewModels() {
        workDetailViewModel.dataLiveData.observe(this) { resp: WorkDetail? ->
            selectedRelationId?.let { relationId ->
                if (resp!!.status == null || resp.status == 0) {
                    Router.getInstance().build("/school/workDetail")
                        .withString("bean_id", relationId)
                        .navigation()
                } else {
                    Router.getInstance().build("/school/workDetailComment")
                        .withString("bean_id", relationId)
                        .navigation()
                }
                selectedRelationId = null
            }
        }
        // Both bus events go to handlers that do the same work.
        LiveEventBus.get("exception_request").observe(this) { res: Any -> onExceptionRequest(res) }
        LiveEventBus.get("error_request").observe(this) { res: Any -> onErrorRequest(res) }
        // Clears every notification, resets the stored push count, the message_count event and the
        // launcher badge to 0, then reloads the first page after clearing the list.
        messageViewModel.sceneUpdated.observe(this) {
            loadingDialog.dismiss()
            NotificationManagerCompat.from(this).cancelAll()
            MMKV.mmkvWithID("sp_device").encode("push_number", 0)
            LiveEventBus.get("message_count").post(0)
            BadgeHelper.setCount(this, 0)
            messageList.clear()
            messageAdapter.notifyDataSetChanged()
            messageViewModel.loadCategoryItems(beanId)
        }
        messageViewModel.itemUpdated.observe(this) {
            loadingDialog.dismiss()
            // Sets the tapped row's status to 1 and redraws only that row.
            selectedPosition?.let { index ->
                messageList[index].status = 1
                messageAdapter.notifyItemChanged(index)
                selectedPosition = null
            }
        }
        messageViewModel.categoryResult.observe(this) { data: List<MessageList> ->
            loadingDialog.dismiss()
            viewBinding.refreshLayout.finishRefresh()
            loadMoreHelper?.hide()
            // A page of fewer than 18 items ends paging, e.g. 12 items shows no-more-data, while
            // exactly 18 keeps load-more enabled for another cursor request.
            if (data.size < 18) {
                viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                viewBinding.refreshLayout.finishLoadMore()
            }
            // When the selection container is visible and the first button shows the
            // cancel-select-all label, all rows are selected, including the ones just added.
            messageList.addAll(data)

            // 判断是否要全选
            if (viewBinding.container.visibility == View.VISIBLE && viewBinding.firstText.text == getString(R.string.message_cancel_select_all_title)) {
                // 全选
                messageAdapter.setSelectionMode(true)
                // selectAll runs after addAll so the new page's items are included in the
                // selection.
                messageAdapter.selectAll()
            }
            messageAdapter.notifyDataSetChanged()
            // The check is on the whole list, not the page, so an empty later page keeps the rows
            // already loaded.
            if (messageList.isEmpty()) {
                showEmptyState()
            } else {
                viewBinding.refreshLayout.visibility = View.VISIBLE
                viewBinding.emptyStub.root?.visibility = View.GONE
            }
        }
        // Result is a nullable Boolean. The kept message id is always marked read and cleared
        // first. Null shows an error toast. True also marks the relation id read. False asks the
        // user, and the two buttons send status 1 or 2 through updateStatus.
        messageViewModel.detailResult.observe(this) { res ->
            loadingDialog.dismiss()
            messageViewModel.markMessageRead(beanId, selectedId)
            selectedId = null
            if (res == null) {
                ToastUtil.showText(this, R.string.common_exception)
            } else if (res) {
                messageViewModel.markMessageRead(beanId, selectedRelationId)
                ToastUtil.showText(this, R.string.common_request_success)
            } else {
                val dialog = PopDialog(
                    this,
                    getString(R.string.dialog_content),
                    getString(R.string.common_yes),
                    getString(R.string.common_no)
                )
                dialog.setSecondaryListener { d ->
                    d.dismiss()
                    loadingDialog.show()
                    messageViewModel.updateStatus(selectedRelationId, 1)
                }
                dialog.setPrimaryListener { d ->
                    d.dismiss()
                    loadingDialog.show()
                    messageViewModel.updateStatus(selectedRelationId, 2)
                }
                dialog.showPopupWindow()
            }
        }
        // After a status update, the relation id is marked read and the tapped row is set to
        // status 1.
        messageViewModel.statusUpdated.observe(this) {
            loadingDialog.dismiss()
            messageViewModel.markMessageRead(beanId, selectedRelationId)
            selectedPosition?.let { index ->
                messageList[index].status = 1
                messageAdapter.notifyItemChanged(index)
                selectedPosition = null
            }
        }
        // After deletion, selection mode ends, the top bar goes back to the more icon, and the
        // list reloads from the first page with a success toast.
        messageViewModel.idsUpdated.observe(this) {
            loadingDialog.dismiss()
            messageList.clear()
            messageAdapter.notifyDataSetChanged()
            viewBinding.topBar.commonTvRight.visibility = View.GONE
            viewBinding.topBar.commonIvRight.visibility = View.VISIBLE
            viewBinding.container.visibility = View.GONE
            messageAdapter.setSelectionMode(false)
            messageViewModel.loadCategoryItems(beanId)
            ToastUtil.showText(this, R.string.message_action_success)
        }
    }

    /**
     * Stops the loading dialog, the placeholder and both refresh indicators, so the list does not
     * stay in a loading state after a failed request.
     */
    private fun onExceptionRequest(res: Any) {
        loadingDialog.dismiss()
        loadMoreHelper?.hide()
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()
        selectedPosition?.let { index ->
            messageList[index].status = 1
            messageAdapter.notifyItemChanged(index)
            selectedPosition = null
        }
    }

    private fun onErrorRequest(res: Any) {
        loadingDialog.dismiss()
        loadMoreHelper?.hide()
        viewBinding.refreshLayout.finishRefresh()
        viewBinding.refreshLayout.finishLoadMore()
        selectedPosition?.let { index ->
            messageList[index].status = 1
            messageAdapter.notifyItemChanged(index)
            selectedPosition = null
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onMoreClick(view: View) {
        // The popup offers two actions: the first asks to confirm, then marks the whole category
        // read; the second enters selection mode. The third callback does nothing.
        val dialog = PopTopDialog(
            this,
            getString(R.string.message_clear_all_title),
            getString(R.string.message_check_mode_title),
            false
        )
        dialog.setActionListener(object : PopTopDialog.OnTopActionListener {
                override fun onThirdClicked() {}

                override fun onFirstClicked() {
                    dialog.dismiss()
                    val confirm = PopDialog(
                        this@MessageCategoryListActivity,
                        getString(R.string.message_clear_all_confirm)
                    )
                    confirm.setSecondaryListener { d ->
                        d.dismiss()
                        loadingDialog.show()
                        // A null id with the true flag targets the whole category; the loading
                        // dialog shown here is dismissed by an observer or an error handler.
                        messageViewModel.markMessageRead(beanId, null, true)
                    }
                    confirm.showPopupWindow()
                }

                override fun onSecondClicked() {
                    dialog.dismiss()
                    messageAdapter.setSelectionMode(true)
                    viewBinding.topBar.commonIvRight.visibility = View.GONE
                    viewBinding.topBar.commonTvRight.visibility = View.VISIBLE
                    viewBinding.container.visibility = View.VISIBLE
                }
            })
        // Anchors the popup just under the more icon: an icon at window position (980, 60) and 48
        // px tall gives (980, 108).
        val location = IntArray(2)
        viewBinding.topBar.commonIvRight.getLocationInWindow(location)
        dialog.showPopupWindow(location[0], location[1] + viewBinding.topBar.commonIvRight.height)
    }

    /**
     * Leaves selection mode, hides the container and brings back the more icon; the first button's
     * label is not reset here.
     */
    private fun onCancelSelectionClick(view: View) {
        view.visibility = View.GONE
        viewBinding.container.visibility = View.GONE
        viewBinding.topBar.commonIvRight.visibility = View.VISIBLE
        messageAdapter.setSelectionMode(false)
    }

    private fun onSelectToggleClick(view: View) {
        val text = view as AppCompatTextView
        // The button's current text is the only record of the select-all state, so it is compared
        // to the resource string to pick the action.
        if (text.text == getString(R.string.message_select_title)) {
            text.text = getString(R.string.message_cancel_select_all_title)
            messageAdapter.selectAll()
        } else {
            text.text = getString(R.string.message_select_title)
            messageAdapter.clearSelection()
        }
    }

    private fun onDeleteClick(view: View) {
        // Delete needs at least one selected id; otherwise only a hint toast is shown.
        val count = messageAdapter.selectedIds.size
        if (count > 0) {
            val dialog = PopDialog(this, getString(R.string.message_delete_message))
            dialog.setSecondaryListener { d -> onDeleteConfirm(d) }
            dialog.showPopupWindow()
        } else {
            ToastUtil.showText(this, R.string.message_selected_hint)
        }
    }

    private fun onDeleteConfirm(dialog: PopDialog) {
        dialog.dismiss()
        loadingDialog.show()
        // Sends the adapter's whole selected set; idsUpdated then exits selection mode and
        // reloads.
        messageViewModel.updateIds(messageAdapter.selectedIds)
    }

    private fun showEmptyState() {
        viewBinding.refreshLayout.visibility = View.GONE
        // Making the stub visible inflates it, so root is available to the next two lines for
        // setting the label and icon.
        viewBinding.emptyStub.viewStub?.visibility = View.VISIBLE
        viewBinding.emptyStub.root?.findViewById<TextView>(R.id.empty_text)?.setText(getString(R.string.empty_message_label))
        viewBinding.emptyStub.root?.findViewById<ImageView>(R.id.icon)?.setImageResource(R.mipmap.img_empty_message)
    }
}
