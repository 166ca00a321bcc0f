/*
 * Abstract holder for data-binding classes whose layouts contain an image, a linear container, a
 * frame and two texts. A subclass finds these views and passes them up once. The fields are final,
 * so they keep the same view objects for the binding's life.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import org.jetbrains.annotations.NotNull;

public abstract class ImageBaseBinding extends ViewDataBinding {
	@NotNull
	public final ImageView imageView;
	@NotNull
	public final LinearLayout containerLayout;
	@NotNull
	public final FrameLayout frameLayout;
	@NotNull
	public final TextView titleText;
	@NotNull
	public final AppCompatTextView subtitleText;
	public ImageBaseBinding(@NotNull Object _bindingComponent, @NotNull View _root,
							   int _localFieldCount,
							   @NotNull ImageView imageView,
							   @NotNull LinearLayout containerLayout,
							   @NotNull FrameLayout frameLayout,
							   @NotNull TextView titleText,
							   @NotNull AppCompatTextView subtitleText) {
		// _localFieldCount tells the library how many observed fields the subclass will track.
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.containerLayout = containerLayout;
		this.frameLayout = frameLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}
}
