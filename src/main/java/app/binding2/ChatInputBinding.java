/*
 * Holds typed references to the views of the chat input layout: an included header binding, a text
 * input, a message list, a send icon and a hint label. The inflate methods build that layout
 * detached from any parent and return the concrete subclass, which fills these fields through the
 * constructor.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hyphenate.easeui.widget.EaseRecyclerView;

import app.binding.CommonTopBackBinding;
import app.chat.share.LayoutRes;

public abstract class ChatInputBinding extends ViewDataBinding {
  public final CommonTopBackBinding includedHeader;

  public final EditText etInput;

  public final EaseRecyclerView rvMessages;

  public final ImageView ivSend;

  public final TextView tvHint;

  public ChatInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTopBackBinding includedHeader, EditText etInput, EaseRecyclerView rvMessages,
      ImageView ivSend, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedHeader = includedHeader;
    this.etInput = etInput;
    this.rvMessages = rvMessages;
    this.ivSend = ivSend;
    this.tvHint = tvHint;
  }

  public static ChatInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ChatInputBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null parent with attachToParent false returns an unattached tree, so the caller
    // must add getRoot() to a container itself.
    return (ChatInputBinding)ViewDataBinding.<ChatInputBinding>inflateInternal(inflater, LayoutRes.chat_input, null, false, component);
  }
}
