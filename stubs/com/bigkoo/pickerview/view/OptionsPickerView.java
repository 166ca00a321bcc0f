// Stand-in for Android-PickerView's option picker (com.bigkoo.pickerview), which no registry
// serves: a platform list dialog of the options; a tapped one goes to the listener by position.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder options;
    private List<T> items;

    public OptionsPickerView(OptionsPickerBuilder options) {
        this.options = options;
    }

    public void setPicker(List<T> items) {
        this.items = items;
    }

    public void show() {
        CharSequence[] labels = new CharSequence[items.size()];
        for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
        new AlertDialog.Builder(options.context)
                .setTitle(options.titleText)
                .setItems(labels, (dialog, which) -> options.listener.onOptionsSelect(which, 0, 0, null))
                .setNegativeButton(options.cancelText, null)
                .show();
    }
}
