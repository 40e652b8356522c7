// Stand-in for the library org.melvovio.commons.kotlin, which is not served: only the members that this project calls.

package org.melvovio.commons.kotlin.coroutines.flow.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Hands back the item made for a key in an earlier run; an item that a run no longer asks for is
 * dropped and its scope cancelled.
 */
class ReusableStateScope<K, V> internal constructor(
    private val scope: CoroutineScope,
) {

    private var items: Map<K, Pair<CoroutineScope, V>> = emptyMap()

    private val usedItems = mutableMapOf<K, Pair<CoroutineScope, V>>()

    fun getOrPutItem(
        key: K,
        createItem: (CoroutineScope) -> V,
    ): V = usedItems.getOrPut(key) {
        items[key] ?: scope.childScope().let { itemScope -> itemScope to createItem(itemScope) }
    }.second

    internal fun <T, R> run(
        transform: (ReusableStateScope<K, V>, T) -> R,
        value: T,
    ): R {
        val result = transform(this, value)
        (items - usedItems.keys).values.forEach { (itemScope, _) -> itemScope.cancel() }
        items = usedItems.toMap()
        usedItems.clear()
        return result
    }
}
