/*
 * Holds typed references to the search bar layout: a text input and an included header binding
 * exposed under two field names. The inflate methods build the layout detached from any parent and
 * return the concrete subclass.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CommonTopBackBinding;
import app.chat.share.LayoutRes;

public abstract class SearchBarBinding extends ViewDataBinding {
  public final EditText etInput;

  public final CommonTopBackBinding includedHeader;

  /** The announcement screen names includedHeader so. */
  public final CommonTopBackBinding include;

  /**
   * The one header argument is stored in both includedHeader and include, so the two fields always
   * refer to the same binding.
   */
  public SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInput, CommonTopBackBinding includedHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInput = etInput;
    this.includedHeader = includedHeader;
    this.include = includedHeader;
  }

  public static SearchBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SearchBarBinding inflate(LayoutInflater inflater, Object component) {
    return (SearchBarBinding)ViewDataBinding.<SearchBarBinding>inflateInternal(inflater, LayoutRes.search_bar, null, false, component);
  }
}
