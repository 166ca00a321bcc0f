/*
 * Shows a grade's address book as two tabs, students and teachers, in one RecyclerView that swaps
 * between two adapters under a shared refresh layout. At startup a recommend list is loaded, and
 * its first entry sets gradeId and the title; its observer then requests the student list, and
 * every later request reads that gradeId. Tab clicks, pull-to-refresh and the grade picker clear
 * the matching list and ask SchoolViewModel again, while LiveData observers append the results,
 * set the paging state and toggle the empty view. Error events from LiveEventBus close the loading
 * dialog and stop the refresh animations.
 */
package com.solrivan.school

import app.adapter2.AddressBookStudentAdapter
import app.adapter2.AddressBookTeacherAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ThemedActivity
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import calendar.StringResExtra
import app.adapter.ClassInfoAdapter2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.common.bean.ClassInfo
import com.solrivan.core.widget.CoreBottomPopupWindow
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.bean.AddressBookList
import com.solrivan.school.bean.AddressBookTeacher
import com.solrivan.utils.ToastUtil
import app.chat.share.ColorRes
import app.ui.binding.AbstractRefreshBinding
import ext.click
import app.homework.SchoolViewModel
import app.ids.DrawableRes2
import app.ids.StringRes2
import app.ids.ViewIds
import app.binding.ListBaseBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout

class GradeAddressBookActivity : ThemedActivity() {

    private val viewModel:SchoolViewModel by viewModels()
    private val binding by lazy { AbstractRefreshBinding.inflate(layoutInflater) }

    private lateinit var loadingDialog: LoadingDialog
    /**
     * Grade choices copied from the recommend list; they feed the grade picker, which opens only
     * when there are two or more.
     */
    private val classInfos = ArrayList<ClassInfo>()

    private lateinit var adapter: AddressBookStudentAdapter
    /**
     * The adapter is given this same list object, so it is changed in place and followed by
     * notifyDataSetChanged; replacing the reference would leave the adapter showing a stale list.
     */
    private val students = ArrayList<AddressBookList>()

    private lateinit var teacherAdapter: AddressBookTeacherAdapter
    private val teachers = ArrayList<AddressBookTeacher>()

    private var emptyView: View? = null

    /**
     * First set by the recommend observer and later by the grade picker; the tab handlers check
     * isInitialized before reading it.
     */
    private lateinit var gradeId:String
    private lateinit var gradeName:String

    // 1 = students tab, 2 = teachers tab
    private var tabType = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.includedTop.ivBack.setOnClickListener {
            onBackClick(it)
        }

        loadingDialog = LoadingDialog(this)

        adapter = AddressBookStudentAdapter(students)
        binding.recyclerView.adapter = adapter
        adapter.listener = (object : AddressBookStudentAdapter.OnStudentClickListener {
            override fun onItemClick(bean: AddressBookList) {
                // Both click handlers send the same extra keys to UserWorksActivity, and the
                // "from" value tells a student entry from a teacher entry.
                val intent = Intent(this@GradeAddressBookActivity, UserWorksActivity::class.java)
                intent.putExtra("bean_id", bean.studentId)
                intent.putExtra("title", bean.studentName)
                intent.putExtra("from", "student")
                startActivity(intent)
            }
        })

        teacherAdapter = AddressBookTeacherAdapter(teachers)
        teacherAdapter.listener = (object : AddressBookTeacherAdapter.OnTeacherClickListener {
            override fun onItemClick(bean: AddressBookTeacher) {
                val intent = Intent(this@GradeAddressBookActivity, UserWorksActivity::class.java)
                intent.putExtra("bean_id", bean.teacherId)
                intent.putExtra("title", bean.name)
                intent.putExtra("from", "teacher")
                startActivity(intent)
            }
        })

        // a: pull to refresh, c: load more
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // The student list is cleared on every refresh; the teacher list is cleared and
            // refetched only when tab 2 is active.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                students.clear()
                adapter.notifyDataSetChanged()
                if (tabType == 1){
                    loadingDialog.showPopupWindow()
                    viewModel.loadClassInfo(gradeId)
                }else {
                    teachers.clear()
                    teacherAdapter.notifyDataSetChanged()
                    loadingDialog.showPopupWindow()
                    viewModel.loadClassMajors(gradeId)
                }
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // A request is made only when more than one student is loaded; with a single
                // student, load more sends nothing.
                if (students.size > 1){
                    viewModel.loadClassInfo(gradeId)
                }
            }
        })

        binding.titleText.setOnClickListener {
            onStudentTabClick(it)
        }
        binding.subtitleText.setOnClickListener {
            onTeacherTabClick(it)
        }

        binding.includedTop.gradeSwitch.setOnClickListener {
            onGradeSwitchClick(it)
        }

        // The dialog is shown before the first request and is closed by the recommend observer or
        // by either error handler.
        loadingDialog.showPopupWindow()
        viewModel.loadRecommendList()


        // The observers are attached after the request starts; LiveData still delivers its latest
        // value once the observer is active, so this order loses no result.
        observeViewModel()
    }

    private fun observeViewModel() {

        viewModel.getRecommendList().observe(this) {
            loadingDialog.dismiss()
            // With an empty recommend list, gradeId stays unset, so both tab clicks return without
            // loading anything.
            if (it.isEmpty()) {
                showEmptyStateView()
                return@observe
            }
            this.gradeId = it[0].id
            this.gradeName = it[0].name

            // The dropdown triangle appears only with two or more grades, which matches the check
            // in onGradeSwitchClick.
            binding.includedTop.ivTriangle.visibility = if (it.size>1) View.VISIBLE else View.GONE
            binding.includedTop.tvTitle.text = getString(StringRes2.gradeTitle,gradeName)

            classInfos.addAll(it)

            // This chains the first student load onto the grade result, so students appear without
            // any tab click.
            viewModel.loadClassInfo(gradeId)
        }

        viewModel.getClassInfo().observe(this) {
            loadingDialog.dismiss()
            binding.refreshLayout.finishRefresh()
            // A batch under 18 is treated as the last page: 17 rows ends load more, while exactly
            // 18 resets the no-more-data flag so another load stays possible.
            if (it.size<18){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            // Results are appended rather than replacing the list, which is why every caller
            // clears the list before requesting.
            students.addAll(it)
            // The empty check runs on the accumulated list, so an empty later batch after earlier
            // rows keeps the list visible.
            if (students.size == 0){
                showEmptyStateView()
            }else{
                emptyView?.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }

            adapter.notifyDataSetChanged()
        }

        viewModel.getClassMajors().observe(this) {
            loadingDialog.dismiss()
            binding.refreshLayout.finishRefresh()
            if (it.size<18){
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                binding.refreshLayout.setNoMoreData(false)
                binding.refreshLayout.finishLoadMore()
            }
            // Same flow as the student observer, except that load more is disabled on this tab, so
            // the paging calls only end the refresh.
            teachers.addAll(it)

            if (teachers.size == 0){
                showEmptyStateView()
            }else{
                emptyView?.visibility = View.GONE
                binding.refreshLayout.visibility = View.VISIBLE
            }

            teacherAdapter.notifyDataSetChanged()

        }

        // Error and exception events arrive on these string keys and are observed with this
        // activity's lifecycle, so they stop when it is destroyed.
        LiveEventBus.get<Any>("error_request").observe(this){
            handleErrorRequest(it)
        }

        LiveEventBus.get<Any>("exception_request").observe(this){
            handleExceptionRequest(it)
        }
    }

    private fun handleErrorRequest(data:Any) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        // A toast appears only when the event's text is non-empty; the dialog and animations are
        // closed in either case.
        if (data.toString().isNotEmpty()){
            ToastUtil.showText(this@GradeAddressBookActivity,data.toString())
        }
    }

    /**
     * This does the same cleanup as handleErrorRequest but shows no message.
     */
    private fun handleExceptionRequest(data: Any?) {
        loadingDialog.dismiss()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onStudentTabClick(v: View) {
        if (!::gradeId.isInitialized) return
        binding.titleText.setTextColor(ContextCompat.getColor(this@GradeAddressBookActivity, ColorRes.tabSelected))
        binding.subtitleText.setTextColor(ContextCompat.getColor(this@GradeAddressBookActivity, ColorRes.tabNormal))
        binding.firstView.visibility = View.VISIBLE
        binding.secondView.visibility = View.INVISIBLE

        // Load more is enabled here because the student list pages; the teacher tab turns it off.
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)

        // Both tabs share one RecyclerView, so switching tabs means swapping its adapter.
        binding.recyclerView.adapter = adapter

        students.clear()
        adapter.notifyDataSetChanged()

        tabType = 1

        viewModel.loadClassInfo(gradeId)
    }

    private fun onTeacherTabClick(v: View) {
        if (!::gradeId.isInitialized) return
        binding.subtitleText.setTextColor(ContextCompat.getColor(this@GradeAddressBookActivity, ColorRes.tabSelected))
        binding.titleText.setTextColor(ContextCompat.getColor(this@GradeAddressBookActivity, ColorRes.tabNormal))
        binding.firstView.visibility = View.INVISIBLE
        binding.secondView.visibility = View.VISIBLE

        tabType = 2

        binding.refreshLayout.setEnableRefresh(true)
        // The teacher list is fetched in one request, so paging is turned off for this tab.
        binding.refreshLayout.setEnableLoadMore(false)

        binding.recyclerView.adapter = teacherAdapter

        teachers.clear()
        teacherAdapter.notifyDataSetChanged()

        viewModel.loadClassMajors(gradeId)
    }

    private fun onGradeSwitchClick(v: View) {
        if (classInfos.isNotEmpty() && classInfos.size>1) {
            val gradeDialogBinding = ListBaseBinding.inflate(layoutInflater)
            gradeDialogBinding.tertiaryText.text = getString(StringResExtra.chooseClassTitle)

            val gradeDialog = CoreBottomPopupWindow(this, gradeDialogBinding.root)

            // adapter2 records the row the user taps in selectedPosition, which the confirm
            // handler reads.
            val adapter2 = ClassInfoAdapter2(classInfos)

            gradeDialogBinding.secondaryText.click {
                gradeDialog.dismiss()
                // A selectedPosition below zero skips the switch, so the current grade stays in
                // place.
                if (classInfos.size >= adapter2.selectedPosition && adapter2.selectedPosition >= 0) {
                    val classInfo = classInfos[adapter2.selectedPosition]
                    // This replaces the gradeId used by all later requests; the title shows the
                    // plain class name without the grade title format.
                    gradeId = classInfo.id
                    binding.includedTop.tvTitle.text = classInfo.name

                    students.clear()
                    teachers.clear()
                    // Only the active tab is reloaded; the other tab's list was cleared and
                    // refills when that tab is clicked.
                    if (tabType == 1){
                        loadingDialog.showPopupWindow()
                        viewModel.loadClassInfo(gradeId)
                    } else {
                        loadingDialog.showPopupWindow()
                        viewModel.loadClassMajors(gradeId)
                    }
                }
            }
            // primaryText only closes the picker and keeps the current grade.
            gradeDialogBinding.primaryText.setOnClickListener {
                dismissGradePopup(gradeDialog, it)
            }
            val layoutManager = LinearLayoutManager(this)
            layoutManager.orientation = RecyclerView.VERTICAL
            gradeDialogBinding.listView.layoutManager = layoutManager
            gradeDialogBinding.listView.adapter = adapter2
            gradeDialog.showPopupWindow()
        }
    }
    private fun dismissGradePopup(popup: CoreBottomPopupWindow, v: View) {
        popup.dismiss()
    }

    /**
     * The refresh layout is hidden so that only the empty view shows.
     */
    private fun showEmptyStateView() {
        binding.refreshLayout.visibility = View.GONE
        if (emptyView == null){
            // The stub is inflated only while emptyView is null; later calls reuse the cached view
            // and only reset its image, text and visibility.
            emptyView = binding.emptyStub.viewStub?.inflate()
        }
        emptyView?.visibility = View.VISIBLE

        emptyView?.findViewById<ImageView>(ViewIds.ivEmpty)
            ?.setImageResource(DrawableRes2.emptyImage)
        emptyView?.findViewById<TextView>(ViewIds.tvEmpty)
            ?.text = getString(StringRes2.emptyHint)
    }
}
