// Stand-in for com.hyphenate.easeui.widget.EaseRecyclerView (Hyphenate EaseIMKit, not served by the
// Maven registry): a RecyclerView as in the kit; only what the code calls.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class EaseRecyclerView extends RecyclerView {
    public EaseRecyclerView(Context context) {
        super(context);
    }

    public EaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
