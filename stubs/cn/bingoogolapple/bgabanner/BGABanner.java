// Stand-in for cn.bingoogolapple.bgabanner.BGABanner (BGABanner-Android, not served by the Maven
// registry): the banner container; only what the code calls. setData inflates one item view per
// model, has the adapter fill it and hands a tap on it to the delegate.
package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

public class BGABanner extends RelativeLayout {
    public interface Adapter { void fillBannerItem(BGABanner banner, View itemView, Object model, int position); }

    public interface Delegate { void onBannerItemClick(BGABanner banner, View itemView, Object model, int position); }

    private Adapter adapter;
    private Delegate delegate;

    public BGABanner(Context context) {
        super(context);
    }

    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) { this.adapter = adapter; }

    public void setDelegate(Delegate delegate) { this.delegate = delegate; }

    public void setData(int layoutResId, List<?> models, List<String> tips) {
        removeAllViews();
        if (models == null) return;
        for (int i = 0; i < models.size(); i++) {
            final int position = i;
            final Object model = models.get(i);
            final View item = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            addView(item);
            if (adapter != null) adapter.fillBannerItem(this, item, model, position);
            item.setOnClickListener(v -> { if (delegate != null) delegate.onBannerItemClick(this, item, model, position); });
        }
    }
}
