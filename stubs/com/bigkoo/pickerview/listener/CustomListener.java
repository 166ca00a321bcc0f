// Stand-in for Android-PickerView (com.bigkoo.pickerview): the hook that wires a custom layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
