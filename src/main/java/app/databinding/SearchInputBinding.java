/*
 * Abstract data binding for the search_input layout. It holds a constraint root with a Flow
 * helper, an input field, an included top bar, four dividers, a list and two texts. Four extra
 * fields alias existing views under other names. The constructor fills them from the same
 * parameters, so each pair always refers to one object. The static inflate methods create the
 * binding with no parent through the data binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CommonTopBackBinding;
import app.home.LayoutIds;

public abstract class SearchInputBinding extends ViewDataBinding {

  @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull public final Flow flowLayout;

  @NonNull public final EditText inputField;

  /**
   * A nested binding for the included top bar, not a view.
   */
  @NonNull public final CommonTopBackBinding includeTopBack;

  @NonNull public final androidx.appcompat.widget.AppCompatImageView clearButton;

  @NonNull public final View dividerTop;

  @NonNull public final View dividerBottom;

  @NonNull public final View dividerStart;

  @NonNull public final View dividerEnd;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView hintText;

  @NonNull public final androidx.appcompat.widget.AppCompatTextView cancelText;

  /** The same views under the names the image upload screen uses. */
  public final CommonTopBackBinding include;
  /**
   * layoutSet holds the cancel text and tvTitlePublic holds the hint text.
   */
  public final AppCompatTextView layoutSet, tvTitlePublic;
  /**
   * Holds the bottom divider.
   */
  public final View line2;

  public SearchInputBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout rootLayout, final Flow flowLayout,
      final EditText inputField, final CommonTopBackBinding includeTopBack,
      final AppCompatImageView clearButton, final View dividerTop, final View dividerBottom,
      final View dividerStart, final View dividerEnd, final RecyclerView recyclerView,
      final AppCompatTextView hintText, final AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.flowLayout = flowLayout;
    this.inputField = inputField;
    this.includeTopBack = includeTopBack;
    this.clearButton = clearButton;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerStart = dividerStart;
    this.dividerEnd = dividerEnd;
    this.recyclerView = recyclerView;
    this.hintText = hintText;
    this.cancelText = cancelText;
    // Aliases are set after the primary fields and from the same parameters; any new alias must be
    // assigned here too, since a final field needs a value before the constructor ends.
    this.include = includeTopBack;
    this.layoutSet = cancelText;
    this.tvTitlePublic = hintText;
    this.line2 = dividerBottom;
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull final LayoutInflater inflater) {
    // Uses the default component, which is null unless the app has set one.
    return SearchInputBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchInputBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Inflated without a parent, so the root carries no parent-derived LayoutParams until the
    // caller attaches it.
    return ViewDataBinding.<SearchInputBinding>inflateInternal(inflater, LayoutIds.search_input, null, false, component);
  }
}
