/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout.
 * inflate creates the view tree from the layout resource and hands its root to bind. bind finds
 * each required child by id in a fixed order and throws with the resource name of the first id it
 * cannot find. Every field is final and set once in the constructor. btRight, btLeft, nameText,
 * typeText, timeText and statusText point at the same objects as the fields they are copied from,
 * so either name reaches the same view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import calendar.LayoutRes;
import calendar.ViewIds;

public final class ButtonGridBinding implements ViewBinding {
	@NotNull
	public final ConstraintLayout rootView;

	@NotNull
	public final MaterialButton positiveButton;
/**
 * Same object as positiveButton, so a change made through either field affects both.
 */
public final MaterialButton btRight;

	@NotNull
	public final MaterialButton negativeButton;
public final MaterialButton btLeft;

	@NotNull
	public final ImageFilterView iconView;

	@NotNull
	public final AppCompatTextView labelText1;
public final AppCompatTextView nameText;

	@NotNull
	public final AppCompatTextView labelText2;
public final AppCompatTextView typeText;

	@NotNull
	public final AppCompatTextView labelText3;
public final AppCompatTextView timeText;

	@NotNull
	public final AppCompatTextView labelText4;
public final AppCompatTextView statusText;

	@NotNull
	public final AppCompatTextView labelText5;

	@NotNull
	public final AppCompatTextView labelText6;

	public ButtonGridBinding(@NotNull ConstraintLayout rootView,
							  @NotNull MaterialButton positiveButton,
							  @NotNull MaterialButton negativeButton,
							  @NotNull ImageFilterView iconView,
							  @NotNull AppCompatTextView labelText1,
							  @NotNull AppCompatTextView labelText2,
							  @NotNull AppCompatTextView labelText3,
							  @NotNull AppCompatTextView labelText4,
							  @NotNull AppCompatTextView labelText5,
							  @NotNull AppCompatTextView labelText6) {
		this.rootView = rootView;
		this.positiveButton = positiveButton;
this.btRight = positiveButton;
		this.negativeButton = negativeButton;
this.btLeft = negativeButton;
		this.iconView = iconView;
		this.labelText1 = labelText1;
// nameText, typeText, timeText and statusText mirror labelText1 to labelText4 in that order;
// labelText5 and labelText6 have no second name.
this.nameText = labelText1;
		this.labelText2 = labelText2;
this.typeText = labelText2;
		this.labelText3 = labelText3;
this.timeText = labelText3;
		this.labelText4 = labelText4;
this.statusText = labelText4;
		this.labelText5 = labelText5;
		this.labelText6 = labelText6;
	}

	@Override
	@NotNull
	public ConstraintLayout getRoot() {
		return this.rootView;
	}

	@NotNull
	public static ButtonGridBinding bind(@NotNull View rootView) {
		int id;
		// Each step writes id before its lookup, so when a lookup returns null, control leaves
		// this block with id still naming the view that was not found.
		missingId:{

			id = ViewIds.positive_button;
			MaterialButton positiveButton = ViewBindings.findChildViewById(rootView, id);
			if (positiveButton != null) {
				id = ViewIds.negative_button;
				MaterialButton negativeButton = ViewBindings.findChildViewById(rootView, id);
				if (negativeButton != null) {
					id = ViewIds.icon_view;
					ImageFilterView iconView = ViewBindings.findChildViewById(rootView, id);
					if (iconView != null) {
						id = ViewIds.title_text;
						AppCompatTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
						if (labelText1 != null) {
							id = ViewIds.detail_text;
							AppCompatTextView labelText2 = ViewBindings.findChildViewById(rootView, id);
							if (labelText2 != null) {
								id = ViewIds.info_text;
								AppCompatTextView labelText3 = ViewBindings.findChildViewById(rootView, id);
								if (labelText3 != null) {
									id = ViewIds.note_text;
									AppCompatTextView labelText4 = ViewBindings.findChildViewById(rootView, id);
									if (labelText4 != null) {
										id = ViewIds.summary_text;
										AppCompatTextView labelText5 = ViewBindings.findChildViewById(rootView, id);
										if (labelText5 != null) {
											id = ViewIds.time_text;
											AppCompatTextView labelText6 = ViewBindings.findChildViewById(rootView, id);
											if (labelText6 != null) {
												// Reached only when all eight lookups succeed; the
												// cast requires the given root to be a
												// ConstraintLayout itself.
												return new ButtonGridBinding((ConstraintLayout)rootView, positiveButton, negativeButton, iconView, labelText1, labelText2, labelText3, labelText4, labelText5, labelText6);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// For example, if both buttons are found but icon_view is not, id equals ViewIds.icon_view
		// here and the message ends with that id's resource name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NotNull
	public static ButtonGridBinding inflate(@NotNull LayoutInflater inflater, @Nullable
			ViewGroup parent, boolean attachToParent) {
		// Inflates with attachToParent false so the returned root is the layout's own top view
		// rather than the parent, which bind needs; attaching, if asked for, is done by hand just
		// after.
		View root = inflater.inflate(LayoutRes.button_grid_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
