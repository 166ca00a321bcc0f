package com.solrivan.core.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the picture viewer. It can be turned to a given angle.
 */
public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns the picture to the given angle in degrees.
     */
    public void setRotationTo(float rotationDegree) {
        setRotation(rotationDegree % 360);
    }
}
