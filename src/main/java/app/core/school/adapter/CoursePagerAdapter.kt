/*
 * Serves fragmentList's CourseFragments to a ViewPager in list order, labelling each with the
 * entry of titles at the same index.
 */
package app.core.school.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.core.school.CourseFragment

/** The course tabs: one CourseFragment a title. */
class CoursePagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
    var titles: Array<String> = emptyArray()
    val fragmentList = ArrayList<CourseFragment>()

    override fun getCount() = fragmentList.size

    override fun getItem(position: Int) = fragmentList[position]

    /**
     * titles needs at least as many entries as fragmentList, else this throws for the later pages.
     */
    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
