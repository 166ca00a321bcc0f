/*
 * Abstract binding base that keeps a card view and its three text views as public final fields,
 * each set once by the constructor from views a subclass has already looked up; the flag goes
 * straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * 系统生成的布局绑定类。
 */
public abstract class CardStatsBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public final TextView titleText;
    public final TextView countText;
    public final TextView statusText;

    public CardStatsBinding(Object component, View view, int flag, MaterialCardView card, TextView titleText, TextView countText, TextView statusText) {
        super(component, view, flag);
        this.card = card;
        this.titleText = titleText;
        this.countText = countText;
        this.statusText = statusText;
    }
}
