/*
 * Shows one course in three tabs: intro, live lessons and work submission. The course arrives as a
 * Gson JSON string in the "course_info" extra. That string is decoded once, lazily, and then
 * shared by the header title, the cover image and every fragment. The intro fragment gets the
 * whole object, and the other two get only its courseId and classId.
 */
package com.solrivan.school

import android.os.Bundle
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.solrivan.school.bean.CourseList
import app.adapter3.TabPagerAdapter
import app.base.BaseFragment
import app.base.ResDrawable
import app.base.ThemedActivity
import app.course.detail.CourseDetailFragment2
import app.course.detail.CourseLiveFragment
import app.course.detail.WorkSubmitFragment
import ids.StringRes
import app.ui.binding.AbstractTabBinding

class UserTwoTeacherCourseActivity : ThemedActivity() {
    private val binding by lazy { AbstractTabBinding.inflate(layoutInflater) }
    private val titles by lazy {
        arrayListOf(
            getString(StringRes.course_info_intro),
            getString(StringRes.class_course),
            getString(StringRes.class_works))
    }
    /**
     * Decoded on first access, which happens when onCreate reads the name. Every later use reuses
     * the same object.
     */
    private val courseInfo by lazy {
        val data = intent.getStringExtra("course_info")
        Gson().fromJson(data, CourseList::class.java)
    }
    private val fragments by lazy {
        arrayListOf<BaseFragment>().apply {
            // The index chooses the fragment type, so this order must match titles: 0 is the
            // intro, 1 is live lessons, and any later index is work submission.
            for (i in titles.indices) {
                if (i == 0) {
                    add(CourseDetailFragment2.newInstance(courseInfo))
                } else if (i == 1) {
                    add(CourseLiveFragment.newInstance(courseInfo.courseId, courseInfo.classId))
                } else {
                    add(WorkSubmitFragment.newInstance(courseInfo.courseId, courseInfo.classId))
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.includedTop.backButton.setOnClickListener { finish() }
        binding.includedTop.itemList.text = courseInfo.name
        // A limit of 3 covers every page, so all three fragments stay alive while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.adapter = TabPagerAdapter(supportFragmentManager, titles, fragments)
        binding.tabLayout.setupWithViewPager(binding.viewPager, false)

        // If loading the cover fails, Glide shows default_cover in its place.
        Glide.with(this)
            .load(courseInfo.cover)
            .error(ResDrawable.default_cover)
            .into(binding.imageView)
    }
}
