package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding2 extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;

  public final RecyclerView recyclerView;

  /** The names the choice popup uses: its title (the top text) and its cancel text (the bottom one). */
  public final TextView subtitleText;

  public final TextView tvCancel;

  /**
   * The parameter order differs from the field order. Subclasses pass views by position, so keep
   * recyclerView, firstText, secondText.
   */
  public RecyclerTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.subtitleText = secondText;
    this.tvCancel = firstText;
  }
}
