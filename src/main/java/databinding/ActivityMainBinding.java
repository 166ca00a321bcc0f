/*
 * An abstract data-binding base for the main activity layout: a content container, four tab labels
 * and a message badge, held as final fields that the constructor sets once. The inflate overloads
 * fill in the missing arguments in turn, ending with inflateInternal on R.layout.activity_main and
 * a cast to this type.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrivan.student.R;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ActivityMainBinding extends ViewDataBinding  {

    public final FrameLayout container;
    public final TextView tabHome;
    public final TextView tabSchool;
    public final TextView tabCollect;
    public final TextView messageBadge;
    public final TextView tabMine;

    /**
     * The views arrive in declaration order and are stored unchanged; _localFieldCount goes
     * straight to ViewDataBinding.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , TextView tabHome
        , TextView tabSchool
        , TextView tabCollect
        , TextView messageBadge
        , TextView tabMine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabHome = tabHome;
        this.tabSchool = tabSchool;
        this.tabCollect = tabCollect;
        this.messageBadge = messageBadge;
        this.tabMine = tabMine;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The component comes from DataBindingUtil's app-wide default, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
}
