/*
 * Abstract holder for data-binding classes with an ImageFilterView and three text views;
 * subclasses find the views and pass them in, and final fields store them.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;

public abstract class ImageTextBaseBinding2 extends ViewDataBinding {
	@NotNull
	public final ImageFilterView imageView;
	@NotNull
	public final TextView titleText;
	@NotNull
	public final TextView subtitleText;
	@NotNull
	public final TextView valueText;
	public ImageTextBaseBinding2(@NotNull Object _bindingComponent, @NotNull View _root,
									int _localFieldCount,
									@NotNull ImageFilterView imageView,
									@NotNull TextView titleText,
									@NotNull TextView subtitleText,
									@NotNull TextView valueText) {
		// The views are stored as given, so a subclass must pass them in image, title, subtitle,
		// value order.
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.valueText = valueText;
	}
}
