/*
 * Holds typed references to the settings layout: eight row containers, three section containers,
 * an included header binding, a list, three switches, a label and a value text. The inflate
 * methods build the layout without a parent and return the concrete subclass, which fills every
 * field through the constructor in the order the parameters are declared.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivan.core.widget.TextViewPlus;

import app.binding.CommonTopBackBinding;
import app.chat.share.LayoutRes;

public abstract class SettingsBinding extends ViewDataBinding {
  public final ConstraintLayout clItem1;

  public final ConstraintLayout clItem2;

  public final ConstraintLayout clItem3;

  public final ConstraintLayout clItem4;

  public final ConstraintLayout clItem5;

  public final ConstraintLayout clItem6;

  public final ConstraintLayout clItem7;

  public final ConstraintLayout clItem8;

  public final CommonTopBackBinding includedHeader;

  public final LinearLayout llSection1;

  public final LinearLayout llSection2;

  public final LinearLayout llSection3;

  public final RecyclerView rvList;

  public final Switch swSwitch1;

  public final Switch swSwitch2;

  public final Switch swSwitch3;

  public final TextView tvLabel;

  /**
   * A TextView subclass from a shared widget package; the other fields use platform or AndroidX
   * types.
   */
  public final TextViewPlus tvValue;

  /**
   * Eighteen view arguments follow the local field count. The subclass passes them in this exact
   * order, so adding or moving a parameter means changing its casts as well.
   */
  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem1, ConstraintLayout clItem2, ConstraintLayout clItem3,
      ConstraintLayout clItem4, ConstraintLayout clItem5, ConstraintLayout clItem6,
      ConstraintLayout clItem7, ConstraintLayout clItem8, CommonTopBackBinding includedHeader,
      LinearLayout llSection1, LinearLayout llSection2, LinearLayout llSection3,
      RecyclerView rvList, Switch swSwitch1, Switch swSwitch2, Switch swSwitch3, TextView tvLabel,
      TextViewPlus tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem1 = clItem1;
    this.clItem2 = clItem2;
    this.clItem3 = clItem3;
    this.clItem4 = clItem4;
    this.clItem5 = clItem5;
    this.clItem6 = clItem6;
    this.clItem7 = clItem7;
    this.clItem8 = clItem8;
    this.includedHeader = includedHeader;
    this.llSection1 = llSection1;
    this.llSection2 = llSection2;
    this.llSection3 = llSection3;
    this.rvList = rvList;
    this.swSwitch1 = swSwitch1;
    this.swSwitch2 = swSwitch2;
    this.swSwitch3 = swSwitch3;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  public static SettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static SettingsBinding inflate(LayoutInflater inflater, Object component) {
    // The caller must attach getRoot() itself, since no parent is given and attachToParent is
    // false.
    return (SettingsBinding)ViewDataBinding.<SettingsBinding>inflateInternal(inflater, LayoutRes.settings, null, false, component);
  }
}
