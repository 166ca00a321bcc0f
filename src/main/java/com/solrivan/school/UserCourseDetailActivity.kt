/*
 * Shows one course's details: it reads the "bean_id" and "class_id" extras, asks ClassViewModel to
 * load that course, and fills the title bar, text rows, status badge and image grid when
 * courseLoadResult emits. A LoadingDialog is shown before the request and dismissed by either
 * LiveData observer or by the "error_request" and "exception_request" events from LiveEventBus.
 * The loaded course is kept in a field so the work row's click handler can choose which work
 * screen to open. Both the back key and the title-bar back icon leave through finishWithResult,
 * which decides whether the caller gets RESULT_OK.
 */
package com.solrivan.school

import app.adapter2.ImageAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.base.ThemedActivity
import ext.ViewClickUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrivan.core.widget.LoadingDialog
import com.solrivan.common.bean.TeacherCourseList
import com.solrivan.utils.GridSpaceItemDecoration
import com.solrivan.utils.ScreenUtil
import com.solrivan.utils.ToastUtil
import app.ui.binding.HomeScreenBinding
import app.homework.ClassViewModel

class UserCourseDetailActivity : ThemedActivity() {
    private lateinit var binding: HomeScreenBinding
    /**
     * Created on first use, so the dialog only exists once a request starts or a dismiss is
     * called.
     */
    private val loadingDialog by lazy { LoadingDialog(this) }

    /**
     * Screen width minus 80dp of horizontal spacing, split into three columns; for example a
     * 1080px screen at density 3 loses 240px, giving (1080 - 240) / 3 = 280px per image.
     */
    private val itemWidth: Int by lazy {
        (ScreenUtil.getScreenWidth(this) - ScreenUtil.dp2px(this, 20f + 20f + 20f + 20f)) / 3
    }

    /**
     * Height is 130% of the width, using integer math; with a 280px width this gives 280 * 130 /
     * 100 = 364px.
     */
    private val imageHeight: Int by lazy { itemWidth * 130 / 100 }

    private var beanId: String? = null
    private lateinit var model: ClassViewModel
    /**
     * Stays null until courseLoadResult first emits; the work click handler ignores taps while it
     * is null.
     */
    private var course: TeacherCourseList? = null
    /**
     * Read by the upload observer to pick the badge and by finishWithResult to decide the activity
     * result.
     */
    private var status: Int? = null

    fun onNavClick(view: View) {
        finishWithResult()
    }

    /**
     * The message is turned into text with toString; an empty text only dismisses the dialog and
     * shows no toast.
     */
    fun onErrorRequest(message: Any) {
        loadingDialog.dismissLoading()
        if (message.toString().isNotEmpty()) {
            ToastUtil.showText(this, message.toString())
        }
    }

    fun onExceptionRequest(e: Any) {
        loadingDialog.dismissLoading()
    }

    /**
     * Does not call the superclass, so every back press goes through finishWithResult instead of
     * finishing directly.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set here before any listener or observer below touches it.
        binding = DataBindingUtil.setContentView(this, R.layout.user_course_detail)

        binding.titleBar.root.setBackgroundColor(ContextCompat.getColor(this, R.color.ic_launcher_background))
        binding.titleBar.ivBack.setOnClickListener(this::onNavClick)
        binding.titleBar.tvTitle.text = getString(R.string.xiangqing)

        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        // Scoping the provider to this activity keeps the same ClassViewModel across configuration
        // changes.
        model = ViewModelProvider(this, factory)[ClassViewModel::class.java]
        beanId = intent.extras?.getString("bean_id")
        val classId = intent.extras?.getString("class_id")
        // The request is only made when both extras are present; otherwise no dialog appears and
        // the views keep their layout defaults.
        if (classId != null && beanId != null) {
            loadingDialog.showLoading()
            model.loadCourse(classId, beanId!!)
        }

        ViewClickUtil.singleClick(binding.tvCourseWork) {
            course ?: return@singleClick
            // Status 1 opens UserWorkCommentActivity and every other status opens
            // UserWorkDetailActivity; both receive the course's workId under "bean_id".
            when (course!!.status) {
                1 -> {
                    val intent = Intent(this, UserWorkCommentActivity::class.java)
                    intent.putExtra("bean_id", course!!.workId)
                    startActivity(intent)
                }
                else -> {
                    val intent = Intent(this@UserCourseDetailActivity, UserWorkDetailActivity::class.java)
                    intent.putExtra("bean_id", course!!.workId)
                    startActivity(intent)
                }
            }
        }

        val classData = model.courseLoadResult
        classData.observe(this@UserCourseDetailActivity) {
            loadingDialog.dismissLoading()
            course = it

            // The work title and work row are both hidden when workId is null or empty, so the
            // click handler above can only be reached for a course that has one.
            binding.tvCourseWorkTitle.visibility = if (course?.workId.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.tvCourseWork.visibility = if (course?.workId.isNullOrEmpty()) View.GONE else View.VISIBLE

            // An empty day leaves whatever text the layout already shows.
            if (!course?.day.isNullOrEmpty()) {
                binding.tvCourseDay.text = course?.day
            }

            binding.tvCourseName.text = course?.title
            binding.tvCourseTeacher.text = getString(R.string.zhibanlaoshi, course?.teacherName)

            // Three columns with 10dp gaps, matching the three-way split used for itemWidth.
            val itemDecoration = GridSpaceItemDecoration(3, ScreenUtil.dp2px(this, 10f), ScreenUtil.dp2px(this, 10f))
            binding.rvCourseImage.addItemDecoration(itemDecoration)

            val coachTeacherName = StringBuilder()
            // Each name is followed by the separator, so ["A", "B"] builds "A、B、"; with no names
            // the text stays empty and the row is not set.
            course?.coachTeacherNames?.forEach {
                coachTeacherName.append(it)
                coachTeacherName.append("、")
            }
            val coachTeacherText = coachTeacherName.toString()
            if (coachTeacherText.isNotEmpty()) {
                // Drop the trailing separator
                binding.tvCourseCoachTeacher.text = getString(R.string.fudaolaoshi, coachTeacherText.subSequence(0, coachTeacherText.length - 1))
            }

            // Statuses 1, 2 and 3 get their own background and string with white text; anything
            // else, including a null course or status, shows the not-committed badge in the un
            // colour.
            when (course?.status) {
                1 -> {
                    binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_complete)
                    binding.tvCourseStatus.visibility = View.VISIBLE
                    binding.tvCourseStatus.text = getString(R.string.complete)
                    binding.tvCourseStatus.setTextColor(ContextCompat.getColor(this@UserCourseDetailActivity, R.color.white))
                }
                2 -> {
                    binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_approve)
                    binding.tvCourseStatus.visibility = View.VISIBLE
                    binding.tvCourseStatus.text = getString(R.string.approve)
                    binding.tvCourseStatus.setTextColor(ContextCompat.getColor(this@UserCourseDetailActivity, R.color.white))
                }
                3 -> {
                    binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_reject)
                    binding.tvCourseStatus.visibility = View.VISIBLE
                    binding.tvCourseStatus.text = getString(R.string.reject)
                    binding.tvCourseStatus.setTextColor(ContextCompat.getColor(this@UserCourseDetailActivity, R.color.white))
                }
                else -> {
                    binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_course_not_commit)
                    binding.tvCourseStatus.visibility = View.VISIBLE
                    binding.tvCourseStatus.text = getString(R.string.not_commit)
                    binding.tvCourseStatus.setTextColor(ContextCompat.getColor(this@UserCourseDetailActivity, R.color.un))
                }
            }

            binding.tvCourseWeekDay.text = course?.weekDay
            // The time is only written when both start and end are non-empty; otherwise the row
            // keeps its previous text.
            if (!(course?.startTime.isNullOrEmpty() || course?.endTime.isNullOrEmpty())) {
                // Keep at most the first five characters of each time
                val start = if (course?.startTime!!.length > 5) course?.startTime?.subSequence(0, 5).toString() else course?.startTime
                val end = if (course?.endTime!!.length > 5) course?.endTime?.subSequence(0, 5).toString() else course?.endTime
                binding.tvCourseTime.text = "${start}-${end}"
            }

            if (!course?.describe.isNullOrEmpty()) {
                binding.tvCourseRemark.text = course?.describe
            } else {
                binding.tvCourseRemark.text = getString(R.string.wu)
            }

            // A non-empty url list is copied into a new ArrayList and shown with the precomputed
            // image size; an empty or null list hides the whole content card.
            if (!course?.urls.isNullOrEmpty()) {
                val list = ArrayList<String>()
                list.addAll(course?.urls!!)
                val adapter = ImageAdapter(list, itemWidth, imageHeight)
                binding.rvCourseImage.adapter = adapter
            } else {
                binding.cardCourseContent.visibility = View.GONE
            }
        }

        val addData = model.uploadResult
        addData.observe(this@UserCourseDetailActivity) {
            loadingDialog.dismissLoading()
            // Unlike the course observer, this mapping has a fourth case for status 4 and does not
            // change the badge's text colour.
            when (status) {
                1 -> {
                    binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_complete)
                    binding.tvCourseStatus.visibility = View.VISIBLE
                    binding.tvCourseStatus.text = getString(R.string.complete)
                }
                2 -> {
                    binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_approve)
                    binding.tvCourseStatus.visibility = View.VISIBLE
                    binding.tvCourseStatus.text = getString(R.string.approve)
                }
                3 -> {
                    binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_reject)
                    binding.tvCourseStatus.visibility = View.VISIBLE
                    binding.tvCourseStatus.text = getString(R.string.reject)
                }
                4 -> {
                    binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_task_un)
                    binding.tvCourseStatus.visibility = View.VISIBLE
                    binding.tvCourseStatus.text = getString(R.string.task_un)
                }
                else -> {
                    binding.tvCourseStatus.setBackgroundResource(R.drawable.bg_course_not_commit)
                    binding.tvCourseStatus.visibility = View.VISIBLE
                    binding.tvCourseStatus.text = getString(R.string.not_commit)
                }
            }
        }

        // Both subscriptions are tied to this activity's lifecycle, so events only reach it while
        // it is active.
        LiveEventBus.get("error_request").observe(this, this::onErrorRequest)
        LiveEventBus.get("exception_request").observe(this, this::onExceptionRequest)
    }

    fun finishWithResult() {
        // Without a status the activity finishes without calling setResult, so the caller receives
        // the default RESULT_CANCELED.
        if (status != null) {
            setResult(RESULT_OK)
        }
        finish()
    }
}
