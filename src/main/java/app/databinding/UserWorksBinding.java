/*
 * Adapts a layout with two AppCompatTextView views and one TextView to ThreeTextBinding, and
 * inflates that layout through ViewDataBinding.inflateInternal by LayoutIds.itemHomeNews. The
 * constructor reorders its arguments: it takes subtitle, detail, title, but hands title to the
 * parent first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.LayoutIds;

/**
 * The ThreeTextBinding of the layout that TextPairBinding maps; subclasses pass its views in this
 * order.
 */
public abstract class UserWorksBinding extends ThreeTextBinding  {

    public UserWorksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView subtitleText
        , AppCompatTextView detailText
        , TextView titleText
        ) {
        // The view passed as titleText must really be an AppCompatTextView, or this cast throws
        // ClassCastException.
        super(_bindingComponent, _root, _localFieldCount, (AppCompatTextView) titleText, subtitleText, detailText);
    }

    public static UserWorksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static UserWorksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same default chain as the other binding bases, ending in a cast of the mapper's binding for
     * itemHomeNews.
     */
    public static UserWorksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (UserWorksBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.itemHomeNews, root, attachToRoot, bindingComponent);
    }
}
