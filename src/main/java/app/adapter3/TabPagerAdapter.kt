/*
 * Supplies a FragmentPagerAdapter with fragments and optional page titles, each taken by position
 * from its own untyped list.
 */
package app.adapter3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(
    fragmentManager: FragmentManager,
    private val titles: List<*>? = null,
    private val fragments: List<*>
) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount() = fragments.size

    override fun getItem(position: Int): Fragment {
        return fragments[position] as Fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Without titles every page title is null. With titles, the list must be at least as long
        // as fragments.
        if (titles == null) {
            return null
        }
        return titles[position] as CharSequence?
    }

}
