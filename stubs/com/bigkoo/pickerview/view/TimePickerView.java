// Stand-in for Android-PickerView's date picker (com.bigkoo.pickerview), which no registry
// serves: a dialog with the caller's layout and the platform's DatePicker (under a NumberPicker of
// the hours, when the type asks for them) in its "timepicker" view; returnData hands the picked
// time to the listener with the view it was shown for.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final DatePicker picker;
    private final NumberPicker hours;
    private View clickView;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        View content = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        picker = new DatePicker(options.context);
        int id = options.context.getResources().getIdentifier("timepicker", "id", options.context.getPackageName());
        ((ViewGroup) content.findViewById(id)).addView(picker);
        if (options.startDate != null) picker.setMinDate(options.startDate.getTimeInMillis());
        if (options.endDate != null) picker.setMaxDate(options.endDate.getTimeInMillis());
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        hours = new NumberPicker(options.context);
        hours.setMinValue(0);
        hours.setMaxValue(23);
        hours.setValue(date.get(Calendar.HOUR_OF_DAY));
        if (options.type[3]) ((ViewGroup) content.findViewById(id)).addView(hours, 0);
        if (options.customListener != null) options.customListener.customLayout(content);
        dialog = new Dialog(options.context);
        dialog.setContentView(content);
    }

    public void show(View v) {
        clickView = v;
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void returnData() {
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), options.type[3] ? hours.getValue() : 0, 0);
        options.listener.onTimeSelect(picked.getTime(), clickView);
    }
}
