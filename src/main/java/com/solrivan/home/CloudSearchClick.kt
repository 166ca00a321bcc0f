package com.solrivan.home

import android.view.View

import u.a_2

internal object CloudSearchClick : Function1<View, Unit> {
    override fun invoke(p1: View) {
        // Ignores the clicked view; every click opens the cloud search route.
        a_2.c().a("/common/cloudSearch").navigation()
    }
}
