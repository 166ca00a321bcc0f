/*
 * Declares the views of the text comment item layout and inflates that layout by id through the
 * data binding runtime. Four views come in (avatar, name, time and content text), and each is
 * stored under two field names, so the eight fields hold four distinct views. The inflate
 * overloads chain down to inflateInternal, filling in no parent and then the default binding
 * component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.CommonLayoutIds;

/**
 * Holds the views of the layout its subclass binds.
 */
public abstract class ItemCommentTextBaseBinding extends ViewDataBinding  {

    public final ImageFilterView avatarImage;
    public final ImageFilterView headLogo;
    public final TextView nameText;
    public final TextView teacherName;
    public final TextView timeText;
    public final TextView deleteView;
    public final TextView contentText;
    public final TextView commentText;

    public ItemCommentTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView avatarImage
        , TextView nameText
        , TextView timeText
        , TextView contentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        // headLogo, teacherName, deleteView and commentText alias avatarImage, nameText, timeText
        // and contentText; both names of a pair reach the same view.
        this.headLogo = avatarImage;
        this.nameText = nameText;
        this.teacherName = nameText;
        this.timeText = timeText;
        this.deleteView = timeText;
        this.contentText = contentText;
        this.commentText = contentText;
    }

    public static ItemCommentTextBaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    public static ItemCommentTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommentTextBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only when the binding made for this layout id extends this class.
        return (ItemCommentTextBaseBinding)ViewDataBinding.inflateInternal(inflater, CommonLayoutIds.ITEM_COMMENT_TEXT, root, attachToRoot, bindingComponent);
    }
}
