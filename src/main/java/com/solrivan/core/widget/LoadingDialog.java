package com.solrivan.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import razerdp.basepopup.BasePopupWindow;

import drawable.LoadingDrawable;

import app.base.CommonLayoutIds;
import app.base.ResourceIds;

public class LoadingDialog extends BasePopupWindow {

    /**
     * Set only in onViewCreated, so dismiss() depends on onViewCreated having run first.
     */
    public LoadingDrawable spinner;

    /** Dismissed before a show that waits for the window landed: that show is dropped, so no spent spinner covers the screen. */
    private boolean dismissed;

    public LoadingDialog(Context context) {
        super(context);
        setContentView(onCreateContentView());
        setBackgroundColor(android.R.color.transparent);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        ImageView spinnerImageView = contentView.findViewById(ResourceIds.loadingImage);
        spinner = new LoadingDrawable();
        spinner.setColor(Color.LTGRAY);
        spinnerImageView.setImageDrawable(spinner);
        // The animation starts as soon as the content view is bound, and dismiss() stops it before
        // delegating.
        spinner.start();
    }

    @Override
    public void dismiss() {
        dismissed = true;
        spinner.stop();
        super.dismiss();
    }

    @Override
    public void showPopupWindow() {
        dismissed = false;
        spinner.start();
        super.showPopupWindow();
    }

    @Override
    public boolean onBeforeShow() {
        return !dismissed && super.onBeforeShow();
    }

    public void showLoading() {
        showPopupWindow();
    }

    public void show() {
        showPopupWindow();
    }

    public void hideLoading() {
        dismiss();
    }

    public boolean isLoadingShowing() {
        return isShowing();
    }

    public void dismissLoading() {
        dismiss();
    }

    public View onCreateContentView() {
        return createPopupById(CommonLayoutIds.loadingDialog);
    }
}
