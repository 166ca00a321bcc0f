/*
 * Click listener that ignores the clicked view and navigates to the /common/cloudSearch route.
 */
package com.solrivan.home

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter

internal object CloudSearchClick : Function1<View, Unit> {
    override fun invoke(p1: View) {
        ARouter.getInstance().build("/common/cloudSearch").navigation()
    }
}
