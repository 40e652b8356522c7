/*
 * Provides a handler flow that stays null, and a combinator that swaps null handlers for a
 * fallback flow.
 */
package org.melvovio.commons.app.model.goback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.melvovio.commons.kotlin.coroutines.flow.state.flatMapWithScope
import org.melvovio.commons.kotlin.coroutines.flow.state.mutable.toMutableStateFlowAsInitial

/**
 * Exposed as StateFlow, so holders of this reference cannot change its null value.
 */
val NeverGoBackHandler: StateFlow<GoBackHandler> =
    MutableStateFlow(null)

/**
 * Each non-null handler becomes a state flow starting with it; a null one is replaced by the flow
 * that createFallback builds with the scope given to the lambda.
 */
fun StateFlow<GoBackHandler>.withFallback(
    scope: CoroutineScope,
    createFallback: (CoroutineScope) -> StateFlow<GoBackHandler>,
): StateFlow<GoBackHandler> =
    flatMapWithScope(scope = scope) { lambdaScope, goBackOrNull ->
        goBackOrNull
            ?.toMutableStateFlowAsInitial()
            ?: createFallback(lambdaScope)
    }
