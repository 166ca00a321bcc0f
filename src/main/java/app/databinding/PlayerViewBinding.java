package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrivan.core.widget.exoplayer.AppPlayerView;

import app.binding.ViewThreeTextBinding;
import app.home.LayoutIds;

/**
 * A player view binding.
 */
public abstract class PlayerViewBinding extends ViewDataBinding {
    public final AppCompatImageView imageButton;
    public final ImageView imageView;
    /**
     * A nested binding for an included layout, not a view.
     */
    public final ViewThreeTextBinding topBar;
    public final AppPlayerView playerView;
    /** The player screen's name for imageView (its top-right more/share button). */
    public final ImageView commonMore;

    /**
     * The parameter order fixes which argument lands in which field. imageButton and imageView
     * differ in type.
     */
    public PlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             AppCompatImageView imageButton, ImageView imageView, ViewThreeTextBinding topBar,
                             AppPlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageButton = imageButton;
        this.imageView = imageView;
        this.topBar = topBar;
        this.playerView = playerView;
        this.commonMore = imageView;
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the player view binding
     */
    public static PlayerViewBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @param component the component
     * @return the player view binding
     */
    public static PlayerViewBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated with no parent and not attached, so the caller must attach the returned root.
        return inflateInternal(inflater, LayoutIds.player_view, null, false, component);
    }
}
