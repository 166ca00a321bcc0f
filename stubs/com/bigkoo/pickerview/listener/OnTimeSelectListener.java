// Stand-in for Android-PickerView (com.bigkoo.pickerview), which no registry serves: the listener
// its date picker hands the picked date to.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
