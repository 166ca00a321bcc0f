/*
 * Abstract holder for a layout with a list, a title and a divider. Subclasses pass in the three
 * views found in the root, and they are stored as final fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("all")
public abstract class ListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View divider;

    public ListFragmentBinding(@Nullable final Object bindingComponent, @NonNull final View root,final int localFieldCount, @NonNull final RecyclerView recyclerView,
        @NonNull final TextView titleText, @NonNull final View divider) {
      // The superclass receives localFieldCount for its observable-field tracking, and these views
      // are stored after it returns.
      super(bindingComponent, root, localFieldCount);
      this.recyclerView = recyclerView;
      this.titleText = titleText;
      this.divider = divider;
    }
  }
