package com.solrivan.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** A list laid out at its content's full size inside a scrolling form: the form scrolls, not the list. */
class WarpLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
