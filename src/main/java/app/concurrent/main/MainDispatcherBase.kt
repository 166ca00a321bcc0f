/*
 * Abstract main-thread coroutine dispatcher that also implements Delay, an internal coroutines API
 * that needs an opt-in.
 */
package app.concurrent.main

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
abstract class MainDispatcherBase : MainCoroutineDispatcher(), Delay
