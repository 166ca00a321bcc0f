/*
 * Holds typed references to the views of the contact list layout: an included header binding, a
 * contact list, two divider views, an empty-state label and a hint label. The inflate methods
 * build the layout without a parent and return the concrete subclass, which fills these fields
 * through its constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;
import app.chat.share.LayoutRes;

public abstract class ContactListBinding extends ViewDataBinding {
  public final CommonTopBackBinding includedHeader;

  public final RecyclerView rvContacts;

  public final View divider1;

  public final View divider2;

  public final TextView tvEmpty;

  public final TextView tvHint;

  public ContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBinding includedHeader, RecyclerView rvContacts, View divider1, View divider2,
      TextView tvEmpty, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.rvContacts = rvContacts;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.tvEmpty = tvEmpty;
    this.tvHint = tvHint;
  }

  public static ContactListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ContactListBinding inflate(LayoutInflater inflater, Object component) {
    // Because the parent is null and attachToParent is false, the caller must attach getRoot()
    // itself.
    return (ContactListBinding)ViewDataBinding.<ContactListBinding>inflateInternal(inflater, LayoutRes.contact_list, null, false, component);
  }
}
