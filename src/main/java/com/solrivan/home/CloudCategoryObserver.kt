package com.solrivan.home

import androidx.lifecycle.Observer

class CloudCategoryObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) {

        function(value)
    }

    // Observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is CloudCategoryObserver<*> && function == other.function

    /**
     * Hashes the wrapped function so the result stays consistent with equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
