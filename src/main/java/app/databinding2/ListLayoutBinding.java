/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a RecyclerView and a
 * LinearLayout. Both inflate overloads end in bind, which finds the two children by id and throws,
 * naming the first id it cannot find.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class ListLayoutBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout rootView;

	@NotNull
	public final RecyclerView listView;

	@NotNull
	public final LinearLayout containerLayout;

	public ListLayoutBinding(@NotNull ConstraintLayout rootView, @NotNull RecyclerView listView,
							  @NotNull LinearLayout containerLayout) {
		this.rootView = rootView;
		this.listView = listView;
		this.containerLayout = containerLayout;
	}

	@Override
	@NotNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NotNull
	public static ListLayoutBinding bind(@NotNull View rootView) {
		int id;
		missingId:{
			id = ViewIds.list_view;
			RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
			if (listView != null) {
				// Checked only after list_view was found, so a layout missing both views reports
				// list_view.
				id = ViewIds.tab_container;
				LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
				if (containerLayout != null) {
					return new ListLayoutBinding((ConstraintLayout)rootView, listView, containerLayout);
				}
			}
		}
		String missingId = rootView.getResources().getResourceName(id);
		// getResourceName gives the full package:type/name string of the id, so the message points
		// at the exact view.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NotNull
	public static ListLayoutBinding inflate(@NotNull LayoutInflater inflater) {
		// With no parent, the root gets no layout params from a container and is not attached; the
		// caller adds it itself.
		return inflate(inflater, (ViewGroup)null, false);
	}

	@NotNull
	public static ListLayoutBinding inflate(@NotNull LayoutInflater inflater, @Nullable
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutRes.list_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
