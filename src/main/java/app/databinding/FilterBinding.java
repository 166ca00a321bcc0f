/*
 * Abstract data binding base for the filter_item layout that holds one ImageFilterView and
 * inflates that layout through the data binding runtime. A concrete subclass finds the view and
 * passes it to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.home.LayoutIds;

public abstract class FilterBinding extends ViewDataBinding {

    public final ImageFilterView imageFilter;
    public FilterBinding(Object bindingComponent, View root, int localFieldCount
        , ImageFilterView imageFilter
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageFilter = imageFilter;
    }
    /**
     * Uses the process-wide default component from DataBindingUtil, so this overload picks up
     * whatever component was installed as the default.
     */
    public static FilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal builds whichever binding the runtime has registered for filter_item. The
        // cast throws ClassCastException if that binding is not a FilterBinding.
        return (FilterBinding)inflateInternal(inflater, LayoutIds.filter_item, root, attachToRoot, bindingComponent);
    }
}
