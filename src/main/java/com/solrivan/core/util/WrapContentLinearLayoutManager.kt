package com.solrivan.core.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A linear list whose items take their content's size (the cloud drive's folder path). */
class WrapContentLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout)
