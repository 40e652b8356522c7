// Stand-in for the library org.melvovio.commons.kotlin, which is not served: only the members that this project calls.

package org.melvovio.commons.kotlin.coroutines.flow.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal fun CoroutineScope.childScope(): CoroutineScope =
    CoroutineScope(coroutineContext + Job(coroutineContext[Job]))

/**
 * Its value is the transform of the source's value at once, and follows the source while scope
 * lives. Each value's transform gets its own child scope of scope, cancelled when the next value
 * replaces it.
 */
fun <T, R> StateFlow<T>.mapWithScope(
    scope: CoroutineScope,
    transform: (CoroutineScope, T) -> R,
): StateFlow<R> {
    var sourceValue = value
    var childScope = scope.childScope()
    val result = MutableStateFlow(transform(childScope, sourceValue))
    scope.launch(start = CoroutineStart.UNDISPATCHED) {
        collect { newValue ->
            if (newValue != sourceValue) {
                sourceValue = newValue
                childScope.cancel()
                childScope = scope.childScope()
                result.value = transform(childScope, newValue)
            }
        }
    }
    return result
}

fun <T, R> StateFlow<T>.mapState(
    scope: CoroutineScope,
    transform: (T) -> R,
): StateFlow<R> = mapWithScope(scope) { _, value -> transform(value) }

/**
 * Its value follows the StateFlow made for the source's current value; that flow's scope is
 * cancelled when the source moves on.
 */
fun <T, R> StateFlow<T>.flatMapWithScope(
    scope: CoroutineScope,
    transform: (CoroutineScope, T) -> StateFlow<R>,
): StateFlow<R> {
    val flows = mapWithScope(scope, transform)
    val result = MutableStateFlow(flows.value.value)
    flows.mapWithScope(scope) { collectScope, flow ->
        collectScope.launch(start = CoroutineStart.UNDISPATCHED) {
            flow.collect { result.value = it }
        }
    }
    return result
}

/**
 * Like mapState, but items made through the ReusableStateScope are kept for the next runs that ask
 * for the same key.
 */
fun <T, K, V, R> StateFlow<T>.mapReusable(
    scope: CoroutineScope,
    transform: (ReusableStateScope<K, V>, T) -> R,
): StateFlow<R> {
    val reusable = ReusableStateScope<K, V>(scope)
    return mapState(scope) { value -> reusable.run(transform, value) }
}
