package com.solrivan.utils

import android.content.Context
import android.content.res.Configuration

object DeviceUtil {
    /** A large or extra-large screen counts as a tablet. */
    @JvmStatic
    fun isPad(context: Context?): Boolean =
        context != null && (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
}
