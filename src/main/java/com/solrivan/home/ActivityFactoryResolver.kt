/*
 * Returns the activity's default ViewModel factory, read again on every invocation rather than
 * captured at construction.
 */
package com.solrivan.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryResolver(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.getDefaultViewModelProviderFactory()
    }
}
