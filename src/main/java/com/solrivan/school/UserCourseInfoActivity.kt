/*
 * Shows a course in a two-tab pager: a course detail tab and a homework tab whose fragment depends
 * on the work's submit status. The pager is built only once that data is known. It is built at
 * once when the JSON "course_info" extra has no work id, and otherwise after loadSubmitStatus
 * returns. When opened with "bean_id", loadCourse runs first and its result takes the same branch.
 * The loading dialog is dismissed by the result observers or by the global "error_request" and
 * "exception_request" events.
 */
package com.solrivan.school

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.adapter3.TabPagerAdapter
import app.base.ThemedActivity
import app.course.detail.CourseDetailFragment
import app.databinding2.TabPagerHostBinding
import app.homework.ClassViewModel
import app.homework.WorkViewModel
import resource.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.school.bean.CourseList
import com.solrivan.school.bean.WorkDetail
import com.solrivan.school.fragment.UserWorkCommentFragment
import com.solrivan.school.fragment.UserWorkDetailFragment
import com.solrivan.utils.ToastUtil

@Route(path = "/school/courseDetail")
class UserCourseInfoActivity : ThemedActivity() {
    private var workDetail: WorkDetail? = null
    private var courseId: String? = null
    private var courseType: String? = null
    private var courseList: CourseList? = null

    private val binding: TabPagerHostBinding by lazy {
        TabPagerHostBinding.inflate(layoutInflater)
    }

    private val workViewModel: WorkViewModel by viewModels()
    private val courseViewModel: ClassViewModel by viewModels()
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    private val tabTitles: List<String> by lazy {
        ArrayList<String>().apply {
            this.add(getString(R.string.course_info_title_label))
            this.add(getString(R.string.teacher_work))
        }
    }

    /**
     * Lazy, so the list is fixed on first access: workDetail and courseList must already be set
     * when the adapter is first created.
     */
    private val fragments: ArrayList<Fragment> by lazy {
        ArrayList<Fragment>().apply {
            for (it in tabTitles.indices) {
                if (it == 0) {
                    this.add(CourseDetailFragment().apply {
                        this.arguments = intent.extras
                    })
                } else {
                    // Status 0 gives the detail fragment. Any other status, or a null workDetail
                    // (as on the no-work-id path), gives the comment fragment.
                    if (workDetail != null && workDetail?.status == 0) {
                        this.add(UserWorkDetailFragment().apply {
                            // The tab's arguments are the intent extras plus "bean_id" set to the
                            // work id, which is null on the no-work-id path.
                            this.arguments = intent.extras?.also { bundle ->
                                bundle.putString("bean_id", courseList?.workId)
                            }
                        })
                    } else {
                        this.add(UserWorkCommentFragment().apply {
                            this.arguments = intent.extras?.also { bundle ->
                                bundle.putString("bean_id", courseList?.workId)
                            }
                        })
                    }
                }
            }
        }
    }

    fun onBackClicked(view: View) {
        finish()
    }

    private fun onErrorRequest(it: Any) {
        loadingDialog.dismiss()
        // Blank messages only close the dialog, without a toast.
        if (it.toString().isNotEmpty()) {
            ToastUtil.showText(this, it.toString())
        }
    }

    private fun onExceptionRequest(it: Any?) {
        // Exceptions close the dialog but show nothing.
        loadingDialog.dismiss()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.topBack.ivBack.setOnClickListener(::onBackClicked)
        binding.topBack.tvTitle.text = getString(R.string.course_info_title)
        // A present "bean_id" key selects the load-by-id path even if its value is null.
        if (intent.extras?.containsKey("bean_id") == true) {
            // Opened with an id only: the course is loaded first
            val beanId = intent.extras?.getString("bean_id")
            val classId = intent.extras?.getString("class_id")
            // If either id is missing, nothing is loaded and the pager is never built.
            if (classId != null && beanId != null) {
                courseViewModel.loadCourse(classId, beanId)
            }
        } else {
            courseList = Gson().fromJson(intent.getStringExtra("course_info"), CourseList::class.java)
            courseId = courseList?.courseId ?: ""
            courseType = courseList?.type ?: ""
            // With no work id there is no submit status to fetch, so the pager is built
            // immediately.
            if (courseList?.workId.isNullOrEmpty()) {
                binding.viewPager.offscreenPageLimit = 3
                binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager,
                    tabTitles, fragments)
                binding.tabLayout.setupWithViewPager(binding.viewPager, false)
            } else {
                loadingDialog.show()
                // The pager is built later, in the submitResult observer.
                workViewModel.loadSubmitStatus(courseList?.workId!!)
            }
        }
        // Replaces courseList with a new object that carries only the work id, and fixes
        // courseType to "1".
        courseViewModel.courseLoadResult.observe(this) {
            loadingDialog.dismiss()
            this.courseList = CourseList()
            this.courseId = it.courseId
            this.courseType = "1"
            // The work id is copied so the fragments list can pass it on as "bean_id".
            courseList!!.workId = it.workId
            if (it.workId.isNullOrEmpty()) {
                binding.viewPager.offscreenPageLimit = 3
                binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager,
                    tabTitles, fragments)
                binding.tabLayout.setupWithViewPager(binding.viewPager, false)
            } else {
                loadingDialog.show()
                workViewModel.loadSubmitStatus(it.workId!!)
            }
        }
        workViewModel.submitResult.observe(this) {
            // This must be set before the adapter is created, because creating it builds the lazy
            // fragments list, which reads workDetail.
            this.workDetail = it
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager,
                tabTitles, fragments)
            binding.tabLayout.setupWithViewPager(binding.viewPager, false)
            loadingDialog.dismiss()
        }
        // These are app-wide bus events, so a failed request anywhere reaches these handlers while
        // the activity is observing.
        LiveEventBus.get("error_request").observe(this) {
            this.onErrorRequest(it)
        }
        LiveEventBus.get("exception_request").observe(this) {
            this.onExceptionRequest(it)
        }
    }
}
