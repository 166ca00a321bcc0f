/*
 * Abstract data binding base holding a title and a subtitle as AppCompatTextView and a detail as a
 * plain TextView. Subclasses pass the views in title, subtitle, detail order, which differs from
 * the order the fields are declared in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public final TextView detailText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public ThreeTextBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , TextView detailText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }

}
