/*
 * Gives typed access to a NestedScrollView-rooted layout with a RecyclerView and five text views.
 * inflate creates the view tree and calls bind. bind searches the root for each child by id in a
 * fixed order and throws on the first that is not found, so a binding returned by bind has every
 * field set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class ScrollStatsBinding implements ViewBinding {
	@NotNull
	public final NestedScrollView rootView;

	@NotNull
	public final RecyclerView recyclerView;

	@NotNull
	public final TextView countText;

	@NotNull
	public final TextView dateText;

	@NotNull
	public final TextView nameText;

	@NotNull
	public final TextView priceText;

	@NotNull
	public final TextView statusText;

	public ScrollStatsBinding(@NotNull NestedScrollView rootView, @NotNull RecyclerView recyclerView,
							   @NotNull TextView countText, @NotNull TextView dateText,
							   @NotNull TextView nameText, @NotNull TextView priceText,
							   @NotNull TextView statusText) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
		this.countText = countText;
		this.dateText = dateText;
		this.nameText = nameText;
		this.priceText = priceText;
		this.statusText = statusText;
	}

	@Override
	@NotNull
	public NestedScrollView getRoot() {
		return this.rootView;
	}

	@NotNull
	public static ScrollStatsBinding bind(@NotNull View rootView) {
		int id;
		// id is updated before each lookup, so after the block is left early it names the view
		// whose lookup failed.
		missingId:{
			id = ViewIds.recycler_view;
			RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
			if (recyclerView != null) {
				id = ViewIds.count_text;
				TextView countText = ViewBindings.findChildViewById(rootView, id);
				if (countText != null) {
					id = ViewIds.date_text;
					TextView dateText = ViewBindings.findChildViewById(rootView, id);
					if (dateText != null) {
						id = ViewIds.name_text;
						TextView nameText = ViewBindings.findChildViewById(rootView, id);
						if (nameText != null) {
							id = ViewIds.price_text;
							TextView priceText = ViewBindings.findChildViewById(rootView, id);
							if (priceText != null) {
								id = ViewIds.status_text;
								TextView statusText = ViewBindings.findChildViewById(rootView, id);
								if (statusText != null) {
									// The root itself must be a NestedScrollView; otherwise the
									// cast throws ClassCastException.
									return new ScrollStatsBinding((NestedScrollView)rootView, recyclerView, countText, dateText, nameText, priceText, statusText);
								}
							}
						}
					}
				}
			}
		}
		// Example: if recycler_view, count_text and date_text are found but name_text is not, id
		// is ViewIds.name_text here and the exception message ends with that id's resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NotNull
	public static ScrollStatsBinding inflate(@NotNull LayoutInflater inflater) {
		// Shortcut that inflates without a parent and leaves attachment to the caller.
		return inflate(inflater, (ViewGroup)null, false);
	}

	@NotNull
	public static ScrollStatsBinding inflate(@NotNull LayoutInflater inflater, @Nullable
			ViewGroup parent, boolean attachToParent) {
		// The parent is used only for layout params; passing false keeps the inflated root as the
		// value handed to bind.
		View root = inflater.inflate(LayoutRes.scroll_stats_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
