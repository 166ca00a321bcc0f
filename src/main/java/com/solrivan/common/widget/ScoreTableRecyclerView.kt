/*
 * Builds a score table whose single left header cell stays fixed while the right header cells and
 * the rows of a StudentScoreListAdapter scroll sideways together. setHeaderListData must run first
 * to fill the titles and column widths; setAdapter then builds a header row and a vertical
 * RecyclerView container and adds both to this layout. Horizontal drags past the slop are
 * intercepted from the children, and onTouchEvent turns the drag into an offset that is clamped to
 * the content width. That offset is applied to the header strip and to every content view the
 * adapter exposes, and it is kept in offsetOld so the next drag continues from it.
 */
package com.solrivan.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calendar.CalendarViews
import calendar.ColorRes
import calendar.DimenIds
import app.adapter.ExamScoreAdapter as StudentScoreListAdapter

/**
 * 成绩表格：左侧为固定标题列，右侧标题行与列表内容可横向滑动
 */
class ScoreTableRecyclerView : RelativeLayout {
    private var headerTitles: Array<String> = arrayOf()
    private var leftTitles: Array<String> = arrayOf()

    /**
     * Fixed pixel distance: a move farther than this from the down point lets
     * onInterceptTouchEvent take the gesture.
     */
    private val mTouchSlop: Float = 30.0f
    private var mDownX: Float = 0.toFloat()
    /**
     * Current horizontal scroll; offsetOld holds its value at the end of the last gesture.
     */
    private var offset: Int = 0
    private var offsetOld: Int = 0
    /**
     * Cached sum of the right column widths, where 0 means not yet computed.
     */
    private var contentWidth: Float = 0.toFloat()
    /**
     * Row count read from the adapter; it stays 0 unless the adapter is a StudentScoreListAdapter.
     */
    private var item_Count: Int = 0
    private val mRecyclerView by lazy { RecyclerView(context) }

    private val mRightTitleLayout by lazy { LinearLayout(context) }

    private var mRightColumnWidth: IntArray? = null
    private var mLeftColumnWidth: IntArray? = null
    private var mAdapter: Any? = null

    private val mRightItemWidth by lazy { context.resources.getDimension(DimenIds.rightItemWidth).toInt() }

    private val mLeftViewWidth by lazy { context.resources.getDimension(DimenIds.leftViewWidth).toInt() }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Precondition: setHeaderListData has been called, since buildHeaderRow indexes leftTitles[0]
     * and dereferences both width arrays. Each call adds another layout to this view.
     */
    fun setAdapter(adapter: Any) {
        mAdapter = adapter
        populateLayout()
    }

    fun populateLayout() {

        //总布局
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL

        //标题行
        val header = buildHeaderRow()

        //容器
        val recyclerContainer = buildRecyclerContainer()

        //加入标题布局
        layout.addView(header)
        //加入RecyclerView布局容器
        layout.addView(recyclerContainer)
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(layout, layoutParams)
    }

    /**
     * The adapter is attached only when it is a StudentScoreListAdapter; otherwise the
     * RecyclerView is left without one.
     */
    fun buildRecyclerContainer(): View {

        val recyclerContainer = RelativeLayout(context)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        //设置管理器
        mRecyclerView.layoutManager = layoutManager
        //设置Adapter
        if (mAdapter is StudentScoreListAdapter) {
            mRecyclerView.adapter = mAdapter as StudentScoreListAdapter

            item_Count = (mAdapter as StudentScoreListAdapter).dataCount()

        }

        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        recyclerContainer.addView(mRecyclerView, layoutParams)
        return recyclerContainer
    }

    fun buildHeaderRow(): View {
        val headerRow = LinearLayout(context)

        //左side
        val left = LinearLayout(context)
        addCell(leftTitles[0], mLeftColumnWidth!![0], left)
        left.gravity = Gravity.CENTER
        var layoutParams = ViewGroup.LayoutParams(context.resources.getDimension(DimenIds.leftTitleWidth).toInt(), context.resources.getDimension(DimenIds.rowHeight).toInt())
        headerRow.addView(left, 0, layoutParams)

        // indexOf gives the first matching index, so duplicate titles share that column's width.
        for (androidTitle in headerTitles) {
            addCell(androidTitle, mRightColumnWidth!![headerTitles.indexOf(androidTitle)], mRightTitleLayout)
        }
        headerRow.setBackgroundColor(ContextCompat.getColor(context, ColorRes.headerBackground))

        // mRightTitleLayout is the single lazy instance that onTouchEvent scrolls.
        headerRow.addView(mRightTitleLayout)
        return headerRow
    }

    /**
     * Reuses a calendar cell binding, hides its title view and shows the text in its subtitle,
     * sized cellWidth by rowHeight.
     */
    fun addCell(text: String, cellWidth: Int, addTarget: LinearLayout): View {
        val cell = CalendarViews.createMonthBinding(context)
        cell.titleView.visibility = View.INVISIBLE
        val rowHeight = context.resources.getDimension(DimenIds.rowHeight).toInt()
        cell.root.layoutParams = RelativeLayout.LayoutParams(cellWidth, rowHeight)
        cell.subtitleView.text = text
        cell.subtitleView.setTextColor(ContextCompat.getColor(context, ColorRes.textColor))
        val height = context.resources.getDimension(DimenIds.rowHeight).toInt()
        addTarget.addView(cell.root, cellWidth, height)

        return cell.root
    }

    /**
     * Returns true only on a move whose horizontal distance from the down point exceeds the slop,
     * so taps and vertical scrolls still reach the list. Example: down at x=100, move to x=140
     * gives 40 > 30, so the gesture is intercepted.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> // 记录按下的X值
                mDownX = ev.x
            MotionEvent.ACTION_MOVE -> // 判断是否应该拦截
            {
                return Math.abs(ev.x - mDownX).toInt() > mTouchSlop
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Returning true on down keeps this view receiving the rest of the gesture; mDownX
            // comes from onInterceptTouchEvent.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.x
                val offsetX = Math.abs(moveX - mDownX).toInt()
                if (offsetX > 10) {
                    // Example: offsetOld=50, down at x=300, move to x=200 gives offset 150. It is
                    // then clamped to between 0 and the content width minus the strip width, so
                    // five 100px columns in a 300px strip allow at most 200.
                    offset = (mDownX - moveX + offsetOld).toInt()
                    if (offset < 0) {
                        offset = 0
                    } else if (offset + mRightTitleLayout.getWidth() > computeContentWidth()) {
                        offset = computeContentWidth() - mRightTitleLayout.getWidth()
                    }

                    mRightTitleLayout.scrollTo(offset, 0)
                    for (i in 0 until item_Count!!) {
                        // 同步列表各行内容的横向滚动
                        if (mAdapter is StudentScoreListAdapter)
                            (mAdapter as StudentScoreListAdapter).contentViews.map { (it as View).scrollTo(offset, 0) }
                    }
                }
            }
            // Saves the offset so the next drag starts from where this one stopped.
            MotionEvent.ACTION_UP -> offsetOld = offset
        }
        return super.onTouchEvent(event)
    }


    /**
     * Gives every right column the same mRightItemWidth and the single left column mLeftViewWidth,
     * with a fixed label as its only title.
     */
    fun setHeaderListData(headerListData: Array<String>) {
        this.headerTitles = headerListData

        mRightColumnWidth = IntArray(headerListData.size)
        for (i in headerListData.indices) {
            mRightColumnWidth!![i] = mRightItemWidth
        }
        mLeftColumnWidth = IntArray(1)
        mLeftColumnWidth!![0] = mLeftViewWidth

        leftTitles = arrayOf("学员姓名")

    }

    /**
     * Sums the widths once and then returns the cached total.
     */
    fun computeContentWidth(): Int {
        if (0f == this.contentWidth)
            for (i in mRightColumnWidth!!.indices) this.contentWidth += mRightColumnWidth!![i]
        return contentWidth.toInt()
    }
}
