package app.modules.living.viewmodel

import app.module.living.viewmodel.CoversViewModel
import com.solrivan.living.bean.Flow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the covers and hands them (null on failure) to the callback; the continuation is launch's own. */
class CoversFetchJob(
    private val viewModel: CoversViewModel,
    private val callback: (List<Flow.DictionariesByTypeResponse>?) -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = callback(viewModel.covers())
}
