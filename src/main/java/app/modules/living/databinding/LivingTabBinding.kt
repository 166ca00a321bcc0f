/*
 * Wraps an inflated living_tab layout and looks up its tab strip and pager once, when it is built.
 */
package app.modules.living.databinding

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solrivan.student.R

/** Views of living_tab: the tabs over their pager. */
class LivingTabBinding(@JvmField val root: ConstraintLayout) {
    /**
     * The !! throws at construction if either id is missing from the layout.
     */
    @JvmField val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)!!
    @JvmField val viewPager: ViewPager = root.findViewById(R.id.view_pager)!!

    companion object {
        /**
         * Inflates with no parent, so the caller must add root to a container itself.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = LivingTabBinding(inflater.inflate(R.layout.living_tab, null) as ConstraintLayout)
    }
}
