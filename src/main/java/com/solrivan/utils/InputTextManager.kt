/*
 * Keeps one main view enabled only while every registered TextView holds text. A Builder collects
 * the main view and the text views. build then creates the manager, which attaches itself as a
 * TextWatcher to each view and runs a first check, and registers a TextInputLifecycle tied to the
 * activity. Every afterTextChanged re-runs the check, which sets the enabled state and alpha of
 * the main view. When that activity is destroyed, the lifecycle callback detaches the watcher from
 * all views, clears the list and unregisters itself.
 */
package com.solrivan.utils

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.annotation.NonNull

class InputTextManager(private var mainView: View?) : TextWatcher {

    companion object {
        fun with(activity: Activity): Builder {
            return Builder(activity)
        }
    }

    class Builder(@NonNull val activity: Activity) {

        private var mainView: View? = null
        private var mainAlpla: Boolean = true
        /**
         * Kept in insertion order; addView and addViews skip views already present, so build hands
         * each view over once.
         */
        private val views: MutableList<TextView> = mutableListOf()

        fun setMainView(view: View): Builder {
            mainView = view
            return this
        }

        fun setAlpha(mainAlpla: Boolean): Builder {
            this.mainAlpla = mainAlpla
            return this
        }

        fun addView(view: TextView): Builder {
            if (!views.contains(view)) {
                views.add(view)
            }
            return this
        }

        fun addViews(vararg views: TextView): Builder {
            views.forEach {
                if (!this.views.contains(it)) {
                    this.views.add(it)
                }
            }
            return this
        }

        /**
         * Throws RuntimeException when setMainView was never called. Otherwise the returned
         * manager has already evaluated the current texts and is bound to the activity's
         * destruction.
         */
        fun build(): InputTextManager {
            if (mainView == null) {
                throw RuntimeException("main view can not be null")
            }
            val textHelper = InputTextManager(mainView)
            textHelper.addViews(views)
            TextInputLifecycle.register(activity, textHelper)
            return textHelper
        }
    }

    /**
     * The membership checks in addViews keep the watcher attached to each view once, so one edit
     * triggers one notifyChanged.
     */
    private val views: ArrayList<TextView> = arrayListOf()

    /**
     * Both overloads attach this watcher only to new views, then recompute once, so the main view
     * reflects text present before any typing.
     */
    fun addViews(views: List<TextView>) {
        views.forEach {
            if (!this.views.contains(it)) {
                it.addTextChangedListener(this)
                this.views.add(it)
            }
        }
        notifyChanged()
    }

    fun addViews(vararg views: TextView) {
        views.forEach {
            if (!this.views.contains(it)) {
                it.addTextChangedListener(this)
                this.views.add(it)
            }
        }
        notifyChanged()
    }

    /**
     * With no views the main view is left untouched. Example: texts "a" and "" give false, so the
     * main view is disabled and dimmed to alpha 0.8; "a" and "b" give true and alpha 1.
     */
    private fun notifyChanged() {
        if (views.isNullOrEmpty()) {
            return
        }
        var textFull = true
        views.forEach {
            // Once one view is empty, textFull stays false for the remaining views because of the
            // &&.
            textFull = textFull && it?.text?.length != 0
            if (!textFull) {
                return@forEach
            }
        }
        if (textFull) {
            Log.e("TAG","==set true==")
            setEnabled(true)
        } else {
            Log.e("TAG","==set false==")
            setEnabled(false)
        }
    }

    private fun setEnabled(enabled: Boolean) {
        // Returns early when the main view already has the wanted enabled state, so repeated
        // keystrokes don't reapply it.
        if (mainView != null && enabled == mainView!!.isEnabled) {
            return
        }
        if (mainView == null) {
            Log.e("TAG","==setEnabled mainView=null=")
        }
        if (enabled) {
            mainView?.isEnabled = true
            mainView?.alpha = 1f
        } else {
            mainView?.isEnabled = false
            mainView?.alpha = 0.8f
        }
    }

    /**
     * Runs on destruction so the views no longer hold this watcher; the list is cleared after the
     * listeners are removed.
     */
    private fun removeAllViews() {
        if (views.isNullOrEmpty()) {
            return
        }
        views.forEach {
            it.removeTextChangedListener(this)
        }
        views.clear()
    }

    class TextInputLifecycle(
        var currActivity: Activity,
        var textHelper: InputTextManager?
    ) :
        Application.ActivityLifecycleCallbacks {

        companion object {

            /**
             * From Android Q the callback is registered on the activity itself. Below that it goes
             * to the Application, which reports every activity, hence the identity check in
             * onActivityDestroyed.
             */
            fun register(currActivity: Activity, textHelper: InputTextManager) {
                val lifeCycle = TextInputLifecycle(currActivity, textHelper)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    currActivity.registerActivityLifecycleCallbacks(lifeCycle)
                } else {
                    currActivity.application?.registerActivityLifecycleCallbacks(lifeCycle)
                }
            }
        }

        /**
         * Ignores the destruction of other activities. For the bound one it detaches the watchers,
         * unregisters through the same route register used, and drops the manager reference.
         */
        override fun onActivityDestroyed(activity: Activity) {
            if (currActivity != activity) {
                return
            }
            textHelper?.removeAllViews()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                currActivity.unregisterActivityLifecycleCallbacks(this)
            } else {
                currActivity.application?.unregisterActivityLifecycleCallbacks(this)
            }
            textHelper = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Each finished edit in any watched view re-evaluates all views, not just the edited one.
     */
    override fun afterTextChanged(s: Editable?) {
        notifyChanged()
    }
}
