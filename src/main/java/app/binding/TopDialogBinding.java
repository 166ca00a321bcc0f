/*
 * Inflates the popup layout and, in the private constructor, looks up its three action labels and
 * the third action's divider once, so callers reach them as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solrivan.student.R;

/**
 * The top-right action popup: up to three actions, each under a divider line.
 */
public final class TopDialogBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final View lineThird;

    private TopDialogBinding(View rootView) {
        this.rootView = rootView;
        tvFirst = rootView.findViewById(R.id.tvFirst);
        tvSecond = rootView.findViewById(R.id.tvSecond);
        tvThird = rootView.findViewById(R.id.tvThird);
        lineThird = rootView.findViewById(R.id.lineThird);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static TopDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent, the popup root's own XML layout params are not applied at inflate
        // time.
        return new TopDialogBinding(inflater.inflate(R.layout.top_dialog, null, false));
    }
}
