@file:JvmName("HttpErrors")

package com.solrivan.request.api.model

// The message lives in HttpErrorKt; Kotlin callers import it as a top-level value.
val CONNECT_ERROR: String get() = HttpErrorKt.getCONNECT_ERROR()
