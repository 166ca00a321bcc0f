/*
 * Shows a user's works in a two-column staggered grid with pull-to-refresh and cursor paging, and
 * lets the user select works and move them to another category. Category names and ids come from
 * the JSON in the "content" argument and fill both the move dialog and a name-to-id map. Loads go
 * through WorkViewModel, and pages arrive through classDataList, where a null lastId means the
 * page replaces the list rather than extending it. Select mode is switched by the "select" bus
 * event. A successful move closes the host activity with RESULT_OK.
 */
package com.solrivan.school.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.adapter2.SelectOpusAdapter
import app.base.BaseFragment
import app.homework.WorkViewModel
import app.ids.StringRes2
import app.ui.binding.CoverDetailBaseBinding
import androidx.core.util.size
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.solrivan.common.widget.PopChoiceDialog
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.UserWorkInfoActivity
import com.solrivan.school.bean.OpusCategorySimple
import com.solrivan.school.bean.SelectOpusListBean
import com.solrivan.utils.ToastUtil
import org.json.JSONArray

class UserWorksListFragment : BaseFragment(), OnRefreshListener, OnLoadMoreListener {

    private val binding by lazy { CoverDetailBaseBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<WorkViewModel>()
    /**
     * Paging cursor: null makes the next page replace the list, otherwise it is appended; it is
     * set to the id of the last item of each non-empty page.
     */
    private var lastId: String? = null
    private val secondTypeArg: Int? by lazy { arguments?.getInt("secondType") }
    private val contentArg: String? by lazy { arguments?.getString("content") }
    /**
     * With duplicate category names, the later id overwrites the earlier one here, while
     * categoryNames keeps both rows.
     */
    private val categoryIdMap = HashMap<String, Int>()
    private val categoryNames = ArrayList<String>()
    private lateinit var bottomDialog: PopChoiceDialog
    private val userAccount: String by lazy { MMKV.mmkvWithID("sp_device").decodeString("user_account").toString() }
    private val opusList = mutableListOf<SelectOpusListBean>()
    private val adapter by lazy { SelectOpusAdapter(opusList) }
    private val loadingDialog by lazy { LoadingDialog(requireContext()) }
    private val layoutManager by lazy {
        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        }
    }
    private var secondType: Int? = null

    override fun createContentView(): View = binding.root

    override fun initView(rootView: View) {
        // The first page is requested only when the "secondType" argument is present.
        secondTypeArg?.let {
            loadingDialog.showPopupWindow()
            viewModel.loadStudentRecords(lastId, 2, it)
        }

        // Names are added in the parsed order, so the dialog rows follow the order of the JSON
        // array.
        Gson().fromJson<List<OpusCategorySimple>>(
            contentArg, object : TypeToken<List<OpusCategorySimple>>() {}.type
        ).forEach {
            categoryIdMap[it.secondTypeName] = it.secondType
            categoryNames += it.secondTypeName
        }

        val dialog = PopChoiceDialog(
            requireContext(),
            getString(StringRes2.opus_move),
            categoryNames
        )
        this.bottomDialog = dialog

        // The clicked row text is looked up in the map; a name without an id sends nothing.
        dialog.itemClickListener = PopChoiceDialog.ItemClickListener { str, i ->
            secondType = categoryIdMap[str]
            secondType?.let {
                // the keys of the selected entries are sent as the ids to move
                val pics = JSONArray()
                val selected = adapter.getSelectedPics()
                for (i2 in 0 until selected.size) {
                    val key = selected.keyAt(i2)
                    val pic = selected.valueAt(i2)
                    pics.put(key)
                }
                // The loading dialog stays up until the save result or an error or exception event
                // dismisses it.
                loadingDialog.showPopupWindow()
                viewModel.submitSelectedIds(it, pics)
            }
        }

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)
        binding.listView.layoutManager = layoutManager
        binding.listView.adapter = adapter

        // The clicked work is passed to the detail screen as JSON under "work_info".
        adapter.setClickListener {
            Intent(requireContext(), UserWorkInfoActivity::class.java).let { intent ->
                intent.putExtra("work_info", Gson().toJson(it))
                startActivity(intent)
            }
        }

        binding.actionText.setOnClickListener {
            onMoveClicked(it)
        }

        observeData()
    }

    /**
     * The move dialog opens only when at least one work is selected; otherwise a hint is shown.
     */
    fun onMoveClicked(view: View) {
        if (adapter.getSelectedPics().size == 0) {
            ToastUtil.showText(requireContext(), StringRes2.select_opus_tip)
        } else {
            bottomDialog.showPopupWindow()
        }
    }

    private fun observeData() {
        LiveEventBus.get("select").observe(viewLifecycleOwner) {
            onSelectEvent(it)
        }
        // This observer is bound to the fragment itself, while the others use viewLifecycleOwner.
        viewModel.classDataList.observe(this) {
            loadingDialog.dismiss()
            // A null cursor means a refresh or the first load, so old items are dropped before the
            // new page is appended.
            if (lastId == null) {
                opusList.clear()
                adapter.notifyDataSetChanged()
            }
            // The empty view shows only when the list is still empty and the page brought nothing,
            // e.g. a refresh that returns an empty page.
            binding.emptyViewLayout.visibility = if ((opusList.isEmpty()) && (it.isNullOrEmpty())) View.VISIBLE else View.GONE
            if (!it.isNullOrEmpty()) {
                it.forEach {
                    opusList += it
                }
                // For a page with ids 10, 11, 12 the cursor becomes "12", and the next load-more
                // passes it on.
                lastId = it[it.lastIndex].id.toString()
                adapter.notifyDataSetChanged()
            } else {
                // A null or empty page means paging is exhausted, so further load-more is
                // disabled.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        viewModel.getSaveResult().observe(viewLifecycleOwner) {
            loadingDialog.dismiss()
            // Reports RESULT_OK to the launching activity before closing it.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        LiveEventBus.get("error_request").observe(viewLifecycleOwner) {
            onErrorEvent(it)
        }
        LiveEventBus.get("exception_request").observe(viewLifecycleOwner) {
            onExceptionEvent(it)
        }
    }

    private fun onSelectEvent(o: Any) {
        // Only a payload equal to the localized cancel text leaves select mode; any other value
        // enters it.
        if (o.toString() == getString(StringRes2.cancel)) {
            adapter.setSelectMode(false)
            binding.layerBottom.visibility = View.GONE
        } else {
            adapter.setSelectMode(true)
            adapter.setCheckListener(object : SelectOpusAdapter.SelectCountListener {
                override fun onCheckedCountChanged(count: Int) {
                    binding.footerText.text = getString(StringRes2.selected_count, count)
                }
            })
            // Shows the current count at once, since the listener only fires on later changes.
            binding.footerText.text =
                getString(StringRes2.selected_count, adapter.getSelectedPics().size)
            binding.layerBottom.visibility = View.VISIBLE
        }
    }

    private fun onErrorEvent(obj: Any) {
        loadingDialog.dismiss()
        // Blank error messages dismiss the loader without a toast.
        if (obj.toString().isNotEmpty()) {
            ToastUtil.showText(requireContext(), obj.toString())
        }
    }

    /**
     * Exceptions only hide the loader and show no message.
     */
    private fun onExceptionEvent(obj: Any) {
        loadingDialog.dismiss()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh spinner stops at once, before data arrives, and the cursor reset makes the
        // result replace the list.
        binding.refreshLayout.finishRefresh()
        lastId = null
        viewModel.loadStudentRecords(lastId, 2, secondTypeArg!!)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The footer spinner stops at once; the page requested from the current cursor is appended
        // when it arrives.
        binding.refreshLayout.finishLoadMore()
        viewModel.loadStudentRecords(lastId, 2, secondTypeArg!!)
    }
}
