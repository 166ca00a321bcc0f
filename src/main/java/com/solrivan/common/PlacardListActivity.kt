/*
 * Shows a paged list of placards for one class or grade, with the data source picked by a client
 * type read from MMKV: type 1 loads classes through ClassInfoViewModel and type 2 loads grade
 * nodes through SchoolDataViewModel. When either list arrives, its first entry becomes the current
 * selection: its id goes into gradeId and its placards are requested. Refresh, load-more, the
 * picker popup and a successful return from the create screen all reload placards by gradeId.
 * Placards collect in placardItems, which the adapter shares, so each change to that list is
 * followed by an adapter notify. Only type 2 gets the add button and delete handling, and request
 * failures arrive as LiveEventBus events.
 */
package com.solrivan.common

import app.adapter.ClassInfoAdapter2
import app.adapter.GradeAdapter
import app.adapter.PlacardAdapter
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ThemedActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mmkv.MMKV
import com.solrivan.common.bean.ClassInfo
import com.solrivan.common.bean.PlacardList
import com.solrivan.core.bean.GradeInfoList
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.core.widget.PopDialog
import com.solrivan.utils.ToastUtil
import app.databinding2.ListHeaderBinding
import extension.clickWithTrigger as setDebouncedClick
import app.binding.ListBaseBinding
import com.ethanhua.skeleton.Skeleton as StatusHelper
import com.ethanhua.skeleton.SkeletonScreen as StateListener
import app.viewmodel2.ClassInfoViewModel
import app.viewmodel2.SchoolDataViewModel

/**
 * Registered with ARouter under this path, so other screens can open it by string.
 */
@Route(path = "/common/placardList")
class PlacardListActivity : ThemedActivity() {
    private val binding: ListHeaderBinding by lazy { ListHeaderBinding.inflate(layoutInflater) }
    private val placardViewModel: ClassInfoViewModel by viewModels()
    private val gradeViewModel: SchoolDataViewModel by viewModels()
    /**
     * Read once on first use; only the values 1 and 2 are handled, so any other value requests no
     * data and makes the title tap do nothing.
     */
    private val clientType by lazy {
        MMKV.mmkvWithID("sp_device").decodeInt("client_type")
    }
    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Skeleton placeholder over the list: show() is called before each placard request, and hide()
     * on a result or an error.
     */
    private var listener: StateListener? = null

    private val gradeInfoList = mutableListOf<GradeInfoList>()

    private val classInfoList = mutableListOf<ClassInfo>()

    private var classId: String = ""

    /**
     * Id of the class or grade now shown. For type 1 it holds a class id, and it is the key for
     * every placard request.
     */
    private var gradeId = ""

    /**
     * This same list instance is handed to the adapter, so clearing or adding here changes what
     * the list displays.
     */
    private var placardItems = arrayListOf<PlacardList>()

    private val adapter: PlacardAdapter by lazy { PlacardAdapter(placardItems) }

    private var emptyView: View? = null

    /**
     * Position and item of the placard waiting to be deleted, kept until successLiveData confirms
     * the delete.
     */
    private var selectedPosition = 0

    private var selectedPlacard: PlacardList? = null

    /**
     * Identifies the result from the placard-create screen in onActivityResult.
     */
    private val requestCode = 1000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Binds the skeleton to the list and its adapter, and shows the placeholder layout until
        // the first hide().
        listener = StatusHelper.bind(binding.listView)
            .adapter(adapter) // 绑定adapter
            .load(com.solrivan.common.R.layout.placard_layout_empty_no_data)
            .show()

        binding.backButton.setOnClickListener { finish() }
        binding.titleText.text = getString(R.string.placard_title)

        // The observers below are added later in this same onCreate. LiveData hands a value that
        // is already posted to a new observer once the activity starts, so an early reply is not
        // lost.
        loadData()

        // The picker only opens when there are at least two entries, because a single entry leaves
        // nothing to switch to.
        binding.llClass.setDebouncedClick {
            if (clientType == 1) {
                if (classInfoList.isNotEmpty() && classInfoList.size > 1) {
                    val inflater = ListBaseBinding.inflate(layoutInflater)
                    inflater.tertiaryText.text = getString(R.string.select_title)
                    val popDialog = CoreBottomPopupWindow(this, inflater.root)
                    val adapter = ClassInfoAdapter2(classInfoList)
                    inflater.tvSure.setDebouncedClick {
                        popDialog.dismiss()
                        if (classInfoList.size >= adapter.selectedPosition && adapter.selectedPosition >= 0) {
                            val classInfo = classInfoList[adapter.selectedPosition]
                            // Confirming clears and notifies before the new request, so the old
                            // class's placards never mix with the chosen one's first page.
                            gradeId = classInfo.id
                            placardItems.clear()
                            this@PlacardListActivity.adapter.notifyDataSetChanged()
                            placardViewModel.loadClassInfo(classInfo.id)
                            binding.titleText.text = classInfo.name
                            listener?.show()
                        }
                    }
                    inflater.primaryText.setOnClickListener { popDialog.dismiss() }
                    val linearLayoutManager = LinearLayoutManager(this)
                    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                    inflater.listView.layoutManager = linearLayoutManager
                    inflater.listView.adapter = adapter
                    popDialog.showPopupWindow()
                }
            } else if (clientType == 2) {
                if (gradeInfoList.isNotEmpty() && gradeInfoList.size > 1) {
                    val inflater = ListBaseBinding.inflate(layoutInflater)
                    inflater.tertiaryText.text = getString(R.string.select_title)
                    val popDialog = CoreBottomPopupWindow(this, inflater.root)
                    val adapter = GradeAdapter(gradeInfoList)
                    inflater.tvSure.setDebouncedClick {
                        popDialog.dismiss()
                        if (gradeInfoList.size >= adapter.selectedPosition && adapter.selectedPosition >= 0) {
                            val gradeInfoList = gradeInfoList[adapter.selectedPosition]
                            // A grade with a null or empty id is ignored, and the current
                            // selection and list stay as they were.
                            if (!gradeInfoList.id.isNullOrEmpty()) {
                                binding.titleText.text = gradeInfoList.name ?: ""
                                gradeId = gradeInfoList.id!!
                                placardItems.clear()
                                this@PlacardListActivity.adapter.notifyDataSetChanged()
                                placardViewModel.loadClassInfo(gradeInfoList.id!!)
                                listener?.show()
                            }
                        }
                    }
                    inflater.primaryText.setOnClickListener { popDialog.dismiss() }
                    val linearLayoutManager = LinearLayoutManager(this)
                    linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
                    inflater.listView.layoutManager = linearLayoutManager
                    inflater.listView.adapter = adapter
                    popDialog.showPopupWindow()
                }
            }
        }

        binding.listView.adapter = adapter
        // Only type 2 clients see the add button. The empty-data branches below hide it again.
        binding.commonIvRight.isVisible = clientType == 2
        if (clientType == 2) {
            binding.commonIvRight.setImageResource(R.drawable.ic_add_organization)
            val padding = resources.getDimension(R.dimen.dp_12).toInt()
            binding.commonIvRight.setPadding(padding, padding, padding, padding)
            ImageViewCompat.setImageTintList(
                binding.commonIvRight,
                ColorStateList.valueOf(ContextCompat.getColor(this, R.color.blue_0572D6))
            )
            binding.commonIvRight.setDebouncedClick {
                // The result comes back through onActivityResult, matched by requestCode.
                ARouter.getInstance().build("/teacher/placardCreate")
                    .withString("class_id", classId).navigation(this, requestCode)
            }
            adapter.deleteListener = object : PlacardAdapter.OnDeleteListener {
                override fun onDelete(position: Int, bean: PlacardList) {
                    selectedPosition = position
                    selectedPlacard = bean
                    val dialog = PopDialog(this@PlacardListActivity, getString(R.string.placard_dialog_info))
                    dialog.setSecondaryListener {
                        it.dismiss()
                        // A placard without an id only closes the dialog; no delete request and no
                        // loading dialog follow.
                        bean.id?.let { id ->
                            loadingDialog.show()
                            placardViewModel.deleteById(id)
                        }
                    }
                    dialog.showPopupWindow()
                }
            }
        }

        binding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            // Pull-to-refresh drops all loaded items and requests the first page for the current
            // selection.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                placardItems.clear()
                adapter.notifyDataSetChanged()
                placardViewModel.loadClassInfo(gradeId)
                listener?.show()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more sends the last item's id as the paging cursor. With an empty list no
                // request is made.
                if (placardItems.size > 0) {
                    placardViewModel.loadClassInfo(
                        gradeId,
                        placardItems[placardItems.size - 1].id
                    )
                }
            }
        })

        // Fires after deleteById succeeds: removes the remembered item, animates removal at its
        // stored position, and switches to the empty view when nothing is left.
        placardViewModel.successLiveData.observe(this) {
            loadingDialog.dismiss()
            placardItems.remove(selectedPlacard)
            adapter.notifyItemRemoved(selectedPosition)
            if (placardItems.size == 0) {
                showEmptyView()
            }
        }

        placardViewModel.infoLiveData.observe(this) {
            loadingDialog.dismiss()
            binding.refresh.finishRefresh()
            listener?.hide()
            // A page shorter than 18 counts as the last one: 17 items disables further load-more,
            // while 18 keeps it on.
            if (it.size < 18) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.refresh.finishLoadMore()
            }
            // Items are appended so load-more pages extend the list. Every fresh load clears
            // placardItems before its request, so a first page starts from empty.
            placardItems.addAll(it)
            adapter.notifyDataSetChanged()
            if (placardItems.size == 0) {
                showEmptyView()
            } else {
                emptyView?.isVisible = false
                binding.refresh.isVisible = true
            }
        }

        // Type 2 path: selects the first grade and loads its placards, and shows the dropdown
        // triangle only when there is more than one grade to pick. An empty result hides the list
        // and the add button and shows the no-class hint.
        gradeViewModel.nodeData.observe(this) {
            if (!it.isNullOrEmpty()) {
                gradeInfoList.addAll(it)
                placardItems.clear()
                // The !! operators throw if the first grade's id or name is null.
                gradeId = it[0].id!!
                binding.titleText.text = it[0].name!!
                placardViewModel.loadClassInfo(it[0].id!!)
                listener?.show()
                binding.ivTriangle.isVisible = it.size > 1
                binding.stubContainer.root?.isVisible = false
            } else {
                binding.refresh.isVisible = false
                showEmptyView()
                binding.stubContainer.root?.isVisible = true
                binding.stubContainer.root?.findViewById<TextView>(R.id.tvNoErrorMsg)?.text =
                    getString(R.string.no_class_data_hint)
                binding.ivTriangle.isVisible = false
                binding.commonIvRight.isVisible = false
            }
        }

        // Type 1 path, mirroring the grade observer: selects the first class and loads its
        // placards, or shows the no-class hint when there are no classes.
        placardViewModel.listLiveData.observe(this) {
            loadingDialog.dismiss()
            if (!it.isNullOrEmpty()) {
                classInfoList.addAll(it)
                placardItems.clear()
                gradeId = it[0].id
                binding.titleText.text = it[0].name
                placardViewModel.loadClassInfo(it[0].id)
                listener?.show()
                binding.ivTriangle.isVisible = it.size > 1
                binding.stubContainer.root?.isVisible = false
            } else {
                binding.refresh.isVisible = false
                // showEmptyView writes the no-placard message, and the next lines replace it with
                // the no-class hint, so this order matters.
                showEmptyView()
                binding.stubContainer.root?.isVisible = true
                binding.stubContainer.root?.findViewById<TextView>(R.id.tvNoErrorMsg)?.text =
                    getString(R.string.no_class_data_hint)
                binding.ivTriangle.isVisible = false
                binding.commonIvRight.isVisible = false
            }
        }

        // Request errors from anywhere in the app arrive on this key while the activity is
        // started; they stop spinners and toast the message.
        LiveEventBus.get("error_request").observe(this) {
            onErrorEvent(it)
        }

        LiveEventBus.get("exception_request").observe(this) {
            onExceptionEvent(it)
        }

    }

    /**
     * Stops every loading indicator so the refresh layout does not stay stuck. A blank message is
     * not toasted.
     */
    private fun onErrorEvent(it: Any) {
        loadingDialog.dismiss()
        listener?.hide()
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
        if (it.toString().isNotEmpty()) {
            ToastUtil.showText(this@PlacardListActivity, it.toString())
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onExceptionEvent(it: Any) {
        showEmptyView()
        listener?.hide()
        loadingDialog.dismiss()
        binding.refresh.finishRefresh()
        binding.refresh.finishLoadMore()
    }

    private fun loadData() {
        // Starts the chain: the reply's observer picks the first entry, which triggers the first
        // placard request.
        when (clientType) {
            1 -> {
                placardViewModel.loadList()

            }

            2 -> {
                gradeViewModel.fetchData()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (classId.isEmpty()) {
                if (gradeId.isNotEmpty()) {
                    placardItems.clear()
                    adapter.notifyDataSetChanged()
                    placardViewModel.loadClassInfo(gradeId)
                }
            } else {
                placardItems.clear()
                adapter.notifyDataSetChanged()
                placardViewModel.loadClassInfo(classId)
            }
            listener?.show()
        }
    }

    /**
     * Inflates the ViewStub once and caches the view, because a ViewStub can be inflated only
     * once. Icon and message are reset on every call, since callers may have overwritten the
     * message.
     */
    private fun showEmptyView() {
        binding.refresh.isVisible = false
        if (emptyView == null) emptyView = binding.stubContainer.viewStub?.inflate()
        emptyView?.findViewById<ImageView>(R.id.ivNoErrorIcon)
            ?.setImageResource(R.drawable.ic_empty_data)
        emptyView?.findViewById<TextView>(R.id.tvNoErrorMsg)?.text = getString(R.string.placard_no_data)
    }
}
