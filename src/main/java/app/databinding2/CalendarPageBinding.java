/*
 * Abstract binding for the calendar_page layout. It holds the CalendarLayout, CalendarView, month
 * and year labels and the included top-back binding as final fields, which the subclass
 * constructor sets once. The static inflate methods create it through
 * ViewDataBinding.inflateInternal with no parent, so the returned root is not attached. The
 * one-argument form uses the default DataBindingUtil component.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import app.binding.CommonTopBackBinding;
import calendar.LayoutRes;

public abstract class CalendarPageBinding extends ViewDataBinding {

    public final CalendarLayout calendarLayout;
    public final CalendarView calendarView;
    public final TextView monthText;
    public final TextView yearText;
    /**
     * A binding object for the included layout, not a view; the include's views are reached
     * through it.
     */
    public final CommonTopBackBinding topBackBinding;

    public CalendarPageBinding(Object o, View root, int layoutId
            , CalendarLayout calendarLayout
            , CalendarView calendarView
            , TextView monthText
            , TextView yearText
            , CommonTopBackBinding topBackBinding) {
        super(o, root, layoutId);
        this.calendarLayout = calendarLayout;
        this.calendarView = calendarView;
        this.monthText = monthText;
        this.yearText = yearText;
        this.topBackBinding = topBackBinding;
    }

    public static CalendarPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the process-wide default component, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CalendarPageBinding inflate(@NonNull LayoutInflater inflater, Object dataBindingComponent) {
        // A null parent and false mean the caller must add getRoot() to a container itself. The
        // cast holds only if calendar_page is mapped to a CalendarPageBinding subclass.
        return (CalendarPageBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.calendar_page
                , null, false, dataBindingComponent);
    }

}
