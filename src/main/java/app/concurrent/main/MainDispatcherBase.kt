package app.concurrent.main

import app.coroutines.e2_2
import app.coroutines.t0_2

/**
 * Shared supertype for main-thread dispatchers; MainDispatchers.mainDispatcher is declared with
 * this type.
 */
abstract class MainDispatcherBase : e2_2(), t0_2
