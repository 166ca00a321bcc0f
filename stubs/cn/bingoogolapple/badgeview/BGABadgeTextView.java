// Stand-in for cn.bingoogolapple.badgeview.BGABadgeTextView (BGABadgeView-Android, not served by the
// Maven registry): a text view that can carry a badge; only what the code calls.
package cn.bingoogolapple.badgeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class BGABadgeTextView extends TextView {
    public BGABadgeTextView(Context context) {
        super(context);
    }

    public BGABadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
