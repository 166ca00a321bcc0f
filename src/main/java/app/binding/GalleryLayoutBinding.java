/*
 * Declares the bound views of the upload progress item layout and inflates it by layout id through
 * the data binding runtime. The constructor takes ten views in a fixed order and stores each in
 * its field. Eight of them are also stored under a second field name, so each such pair refers to
 * the very same view object. The inflate overloads chain from one argument to four, filling in no
 * parent and then the default binding component before calling inflateInternal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the bound views of the layout that ImageGalleryBinding maps; subclasses pass them in this order.
 */
public abstract class GalleryLayoutBinding extends ViewDataBinding  {

    public final ConstraintLayout containerLayout;
    /**
     * thirdImage and progressBar have no second name; every other constructor view gets one at the
     * end of the constructor.
     */
    public final ImageFilterView thirdImage;
    public final ImageFilterView firstImage;
    public final ImageFilterView secondImage;
    public final LinearLayout headerLayout;
    public final FrameLayout contentFrame;
    public final LinearLayout innerLayout;
    public final ProgressBar progressBar;
    public final AppCompatTextView statusText;
    public final TextView headerText;
    public final ImageFilterView ivImage;
    public final ImageFilterView ivImageBlur;
    public final ConstraintLayout clError;
    public final LinearLayout llDefault;
    public final LinearLayout llProgressBar;
    public final FrameLayout llDelete;
    public final TextView titleText;
    public final AppCompatTextView progressText;

    public GalleryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout containerLayout
        , ImageFilterView thirdImage
        , ImageFilterView firstImage
        , ImageFilterView secondImage
        , LinearLayout headerLayout
        , FrameLayout contentFrame
        , LinearLayout innerLayout
        , ProgressBar progressBar
        , AppCompatTextView statusText
        , TextView headerText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.thirdImage = thirdImage;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.headerLayout = headerLayout;
        this.contentFrame = contentFrame;
        this.innerLayout = innerLayout;
        this.progressBar = progressBar;
        this.statusText = statusText;
        this.headerText = headerText;
        // From here on each field is an alias of a parameter already stored: ivImage is
        // firstImage, ivImageBlur is secondImage, clError is containerLayout, llDefault is
        // headerLayout, llProgressBar is innerLayout, llDelete is contentFrame, titleText is
        // headerText and progressText is statusText. A change made through either name, such as
        // setVisibility, shows on the one shared view.
        this.ivImage = firstImage;
        this.ivImageBlur = secondImage;
        this.clError = containerLayout;
        this.llDefault = headerLayout;
        this.llProgressBar = innerLayout;
        this.llDelete = contentFrame;
        this.titleText = headerText;
        this.progressText = statusText;
    }

    public static GalleryLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static GalleryLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GalleryLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (GalleryLayoutBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_UPLOAD_PROGRESS, root, attachToRoot, bindingComponent);
    }
}
