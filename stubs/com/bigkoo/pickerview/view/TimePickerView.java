// Stand-in for Android-PickerView's date picker (com.bigkoo.pickerview), which no registry
// serves: a dialog with the caller's layout and the platform's DatePicker in its "timepicker"
// view; returnData hands the picked date to the listener with the view it was shown for.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final DatePicker picker;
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
        picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        options.listener.onTimeSelect(picked.getTime(), clickView);
    }
}
