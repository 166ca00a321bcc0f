/*
 * Shows a popup with a title, content and message text, and left, right and extra buttons, all
 * looked up in onViewCreated. A left click runs the primary listener and then always dismisses.
 * Right and extra clicks go to the secondary listener when one is set, and otherwise just dismiss.
 * The constructors set texts immediately after setContentView, so the views must already be bound
 * at that point.
 */
package com.solrivan.core.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

import app.base.CommonLayoutIds;
import app.base.ResourceIds;

public class PopDialog extends BasePopupWindow {

    public TextView titleView;

    public LinearLayout buttonLayout;

    public TextView contentView;

    public TextView messageView;

    // 左部按钮
    public TextView leftButton;

    // 右部按钮 && 额外按钮
    public TextView rightButton;

    public TextView extraButton;

    // 主按钮回调，将被隐藏
    public PrimaryClickListener primaryListener;

    // 副按钮回调，设置后点击右部或额外按钮不会自动关闭弹窗
    public SecondaryClickListener secondaryListener;

    /**
     * titleView is assigned only in onViewCreated, so these setText calls rely on onViewCreated having run during
     * super(context).
     */
    public PopDialog(Context context, String title) {
        super(context);
        setContentView(onCreateContentView());
        // Dereferences titleView, so it throws if binding has not happened by the time
        // setContentView returns.
        titleView.setText(title);
    }

    public PopDialog(Context context, String title, String left, String right) {
        super(context);
        setContentView(onCreateContentView());
        titleView.setText(title);
        leftButton.setText(left);
        rightButton.setText(right);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        titleView = view.findViewById(ResourceIds.popTitle);
        buttonLayout = view.findViewById(ResourceIds.popButtonLayout);
        contentView = view.findViewById(ResourceIds.popContent);
        messageView = view.findViewById(ResourceIds.popMessage);
        leftButton = view.findViewById(ResourceIds.popLeftButton);
        rightButton = view.findViewById(ResourceIds.popRightButton);
        extraButton = view.findViewById(ResourceIds.popExtraButton);
        // Method references tie each button to its handler once, when the views are bound.
        leftButton.setOnClickListener(this::onLeftClick);
        rightButton.setOnClickListener(this::onRightClick);
        extraButton.setOnClickListener(this::onExtraClick);
    }

    public final void onLeftClick(View view) {
        if (primaryListener != null) {
            primaryListener.onPrimaryClick(this);
        }
        // Dismissal follows the listener call, so the listener still runs while the popup is
        // showing.
        dismiss();
    }

    public final void onRightClick(View view) {
        if (secondaryListener != null) {
            // With a secondary listener set, the popup stays open, so the listener must call
            // dismiss itself if it wants it closed.
            secondaryListener.onSecondaryClick(this);
        } else {
            dismiss();
        }
    }

    public final void onExtraClick(View view) {
        if (secondaryListener != null) {
            // Calls the same listener as the right button with only the dialog as argument, so the
            // callback cannot tell which of the two buttons was pressed.
            secondaryListener.onSecondaryClick(this);
        } else {
            dismiss();
        }
    }

    public View onCreateContentView() {
        return createPopupById(CommonLayoutIds.popDialog);
    }

    /**
     * 设置主要点击监听回调
     */
    public void setPrimaryListener(PrimaryClickListener primaryListener) {
        // Passing null removes the callback, and a left click then only dismisses.
        this.primaryListener = primaryListener;
    }

    /**
     * 设置次要点击回调
     */
    public void setSecondaryListener(SecondaryClickListener secondaryListener) {
        // Passing null restores the default of dismissing on a right or extra click.
        this.secondaryListener = secondaryListener;
    }

    public interface PrimaryClickListener {
        void onPrimaryClick(PopDialog popDialog);
    }

    public interface SecondaryClickListener {
        void onSecondaryClick(PopDialog popDialog);
    }
}
