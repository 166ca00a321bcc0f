// Stand-in for cn.bingoogolapple.bgabanner.BGABanner (BGABanner-Android, not served by the Maven
// registry): the banner container; only what the code calls.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BGABanner extends RelativeLayout {
    public BGABanner(Context context) {
        super(context);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
