/*
 * Abstract binding for the imageTextItem layout that holds an image view and a text view passed in
 * by a concrete subclass. Both inflate methods end in inflateInternal. The three-argument form
 * fills in the default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.LayoutIds;

public abstract class ImageTextItemBinding2 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatTextView textView;

    public ImageTextItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imageView
            , AppCompatTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds, which may be null if
        // none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ImageTextItemBinding2 inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // Which concrete binding comes back depends on the data binding mapper for
        // LayoutIds.imageTextItem. The cast assumes that binding is a subclass of this type.
        return (ImageTextItemBinding2) ViewDataBinding.<ImageTextItemBinding2>inflateInternal(inflater,
                LayoutIds.imageTextItem, root, attachToRoot, component);
    }
}
