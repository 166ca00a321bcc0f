/*
 * Runs a single fragment transaction on the activity's support FragmentManager, either adding the
 * fragment to a container or replacing what the container holds.
 */
package util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * 在 Activity 的容器中添加或替换 Fragment
 */
object FragmentUtil {

    @JvmStatic
    fun addFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int) {
        activity.supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
    }

    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, fragment: Fragment, containerId: Int, addToBackStack: Boolean, allowStateLoss: Boolean) {
        val transaction = activity.supportFragmentManager.beginTransaction().replace(containerId, fragment)
        // The back stack entry has a null name, so pressing Back undoes this replace.
        if (addToBackStack) transaction.addToBackStack(null)
        // commitAllowingStateLoss also commits after the activity's state is saved, where commit
        // throws. The change can then be lost when the activity is restored.
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
    }
}
