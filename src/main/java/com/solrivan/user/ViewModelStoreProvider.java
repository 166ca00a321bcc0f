/*
 * Supplies the view-model store for ViewModelLazy; for index 0 or 1 it returns the owning
 * activity's store, so both view models live and are cleared with that activity.
 */
package com.solrivan.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  public final int index;
  public final Object owner;

  public ViewModelStoreProvider(int index, Object owner) {
    super(0);
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    // both view models share the activity's store
    switch (index) {
      case 0:
      case 1:
        ViewModelStore viewModelStore = ((ComponentActivity) this.owner).getViewModelStore();
        return viewModelStore;
      default:
        // Any other index ends in a NullPointerException.
        throw null;
    }
  }
}
