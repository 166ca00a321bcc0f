/*
 * Builds the fragment's root view once through createContentView and returns that same view on
 * later onCreateView calls. Arguments are parsed in onCreate, and initView runs after each view
 * creation.
 */
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {

    var rootView: View? = null

    protected var container: ViewGroup? = null

    var savedState: Bundle? = null

    abstract fun initView(view: View)

    abstract fun createContentView(): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            parseArguments(it)
        }
    }

    open fun parseArguments(bundle: Bundle) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        this.container = container
        savedState = savedInstanceState
        // A cached rootView is detached from its old parent before being returned again, since a
        // view can have only one parent.
        if (rootView == null) {
            rootView = createContentView()
            if (rootView == null) {
                // When createContentView returns null, Fragment's default view is used.
                rootView = super.onCreateView(inflater, container, savedInstanceState)
            }
        } else {
            if (rootView!!.parent != null) {
                (rootView!!.parent as ViewGroup).removeView(rootView)
            }
        }
        return rootView
    }

    /**
     * 在初始化完rootView后执行
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so initView may receive the same cached view more than once.
        initView(view)
    }

}
