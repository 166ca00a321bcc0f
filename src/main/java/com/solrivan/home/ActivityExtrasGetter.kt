/*
 * Produces ViewModel creation extras each time it is invoked, reading them from the given activity
 * when needed.
 */
package com.solrivan.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasGetter(
    private val extrasProvider: Function0<CreationExtras>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The activity's defaults apply only when no provider was passed in.
        return extrasProvider?.invoke() ?: activity.getDefaultViewModelCreationExtras()
    }
}
