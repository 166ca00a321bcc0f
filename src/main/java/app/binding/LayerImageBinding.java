/*
 * Holds the views of a layout built from five numbered groups, each an AppCompatImageView, a Layer
 * and a text view, plus a root ConstraintLayout and one ImageFilterView. A subclass constructor
 * passes every view in, and the fields stay fixed once assigned. Text fields 3 and 5 are typed
 * AppCompatTextView while 1, 2 and 4 are plain TextView, so only the former expose
 * AppCompat-specific methods.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayerImageBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ImageFilterView imageFilter;
    public final AppCompatImageView image1;
    public final AppCompatImageView image2;
    public final AppCompatImageView image3;
    public final AppCompatImageView image4;
    public final AppCompatImageView image5;
    /**
     * A Layer is a ConstraintLayout helper that can transform the views it references as one
     * group.
     */
    public final Layer layer1;
    public final Layer layer2;
    public final Layer layer3;
    public final Layer layer4;
    public final Layer layer5;
    public final TextView text1;
    public final TextView text2;
    public final AppCompatTextView text3;
    public final TextView text4;
    public final AppCompatTextView text5;

    /**
     * Parameters are grouped by kind, not by number: all images, then all layers, then all texts,
     * so a caller must keep that grouping.
     */
    public LayerImageBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, ImageFilterView imageFilter, AppCompatImageView image1, AppCompatImageView image2, AppCompatImageView image3, AppCompatImageView image4, AppCompatImageView image5, Layer layer1, Layer layer2, Layer layer3, Layer layer4, Layer layer5, TextView text1, TextView text2, AppCompatTextView text3, TextView text4, AppCompatTextView text5) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.imageFilter = imageFilter;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.layer1 = layer1;
        this.layer2 = layer2;
        this.layer3 = layer3;
        this.layer4 = layer4;
        this.layer5 = layer5;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
    }
}
