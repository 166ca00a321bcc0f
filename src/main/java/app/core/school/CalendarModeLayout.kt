package app.core.school

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row above the course calendar; it keeps the calendar's mode (0 week, 1 month) that the screen sets. */
class CalendarModeLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var calendarMode = 0
}
