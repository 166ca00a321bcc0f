package com.solrivan.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for a grid of spanCount columns: rowSpace between rows, columnSpace shared out between
 * the columns so that every cell keeps the same width. The home menu hands in a cell's width for its
 * spacing: a space is at most a quarter of a column, so that the cells keep room for their content.
 */
class GridSpaceItemDecoration(
    private val spanCount: Int,
    private val rowSpace: Int,
    private val columnSpace: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount
        val width = parent.layoutManager?.width ?: 0
        val columnSpace = if (width > 0) minOf(columnSpace, width / spanCount / 4) else columnSpace
        outRect.left = column * columnSpace / spanCount
        outRect.right = columnSpace - (column + 1) * columnSpace / spanCount
        if (position >= spanCount) outRect.top = rowSpace
    }
}
