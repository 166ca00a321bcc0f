/*
 * Holds direct references to the views of the calendar layout: the calendar container and calendar
 * view, the month and year labels, and the included top bar binding. Concrete subclasses fill
 * these fields from the views the data binding library finds, and callers obtain instances through
 * the static inflate methods rather than the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class CalendarBinding2 extends ViewDataBinding {

  public final CalendarLayout calendarLayout;

  public final CalendarView calendarView;

  public final TextView monthText;

  public final TextView yearText;

  public final CommonTopBackBinding topBack;

  /**
   * Stores each view exactly as it is passed, so the subclass alone decides which found view lands
   * in which field.
   */
  public CalendarBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, TextView monthText,
      TextView yearText, CommonTopBackBinding topBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.monthText = monthText;
    this.yearText = yearText;
    this.topBack = topBack;
  }

  /**
   * Supplies the library's default binding component.
   */
  public static CalendarBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CalendarBinding2 inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached and has
    // no parent layout parameters; the caller must add it to a container or set it as content.
    return (CalendarBinding2) ViewDataBinding.inflateInternal(inflater, LayoutRes.calendar, null, false, component);
  }
}
