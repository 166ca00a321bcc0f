/*
 * Supplies the view-model factory for ViewModelLazy, returning the owning activity's default
 * factory for index 0 or 1.
 */
package com.solrivan.user;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * owner must be a ComponentActivity, or invoke fails with a ClassCastException.
 */
public final class ViewModelFactoryProvider extends Lambda implements Function0 {
  public final int index;
  public final Object owner;

  public ViewModelFactoryProvider(int index, Object owner) {
    super(0);
    this.index = index;
    this.owner = owner;
  }

  @Override
  public final Object invoke() {
    // both view models use the activity's default factory
    switch (index) {
      case 0:
      case 1:
        ViewModelProvider.Factory defaultViewModelProviderFactory = ((ComponentActivity) this.owner).getDefaultViewModelProviderFactory();
        return defaultViewModelProviderFactory;
      default:
        // Any other index throws a NullPointerException, because throwing null does that in Java.
        throw null;
    }
  }
}
