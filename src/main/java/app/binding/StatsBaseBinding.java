/*
 * Holds four AppCompatTextView labels and a value TextView for a stats layout, along with extra
 * field names that point at some of those same views. Views come in through the constructor from a
 * subclass. The static inflate methods build the binding from CommonLayoutIds.statsLayout with no
 * parent, the single-argument form adding the default binding component first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

public abstract class StatsBaseBinding extends ViewDataBinding  {

    public final AppCompatTextView firstLabel;
    public final AppCompatTextView secondLabel;
    public final AppCompatTextView thirdLabel;
    public final AppCompatTextView fourthLabel;
    public final TextView valueText;
    /** The names the favourites' text rows use for the title, author and time labels. */
    public final TextView tvTitle, tvAuthor, tvTime;
    public final View layoutTime;

    public StatsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView firstLabel
        , AppCompatTextView secondLabel
        , AppCompatTextView thirdLabel
        , AppCompatTextView fourthLabel
        , TextView valueText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.valueText = valueText;
        // tvTitle, tvAuthor and tvTime add no views: they reuse valueText, firstLabel and
        // thirdLabel. layoutTime is typed View but holds the same thirdLabel object as tvTime.
        this.tvTitle = valueText;
        this.tvAuthor = firstLabel;
        this.tvTime = thirdLabel;
        this.layoutTime = thirdLabel;
    }

    public static StatsBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static StatsBaseBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the caller is responsible for adding the
        // returned root view to a container.
        return (StatsBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.statsLayout, null, false, bindingComponent);
    }
}
