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
     * Set only in N, so e() depends on N having run first.
     */
    public LoadingDrawable spinner;

    public LoadingDialog(Context context) {
        super(context);
        T(android.R.color.transparent);
    }

    @Override
    public void N(View contentView) {
        super.N(contentView);
        ImageView spinnerImageView = contentView.findViewById(ResourceIds.loadingImage);
        spinner = new LoadingDrawable();
        spinner.setColor(Color.LTGRAY);
        spinnerImageView.setImageDrawable(spinner);
        // The animation starts as soon as the content view is bound, and e() stops it before
        // delegating.
        spinner.start();
    }

    @Override
    public void e() {
        spinner.stop();
        super.e();
    }

    @Override
    public View w() {
        return d(CommonLayoutIds.loadingDialog);
    }
}
