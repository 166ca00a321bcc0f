/*
 * Supplies the activity's default ViewModelProvider.Factory as a zero-argument function: the
 * factory producer that LivingCoversImageActivity passes to ViewModelLazy.
 */
package com.solrivan.living;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $this_viewModels;

    public DefaultFactoryProvider(ComponentActivity componentActivity) {
        super(0);
        this.$this_viewModels = componentActivity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // Read on each call, so the result is whatever factory the activity reports at that
        // moment.
        ViewModelProvider.Factory factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        return factory;
    }
}
