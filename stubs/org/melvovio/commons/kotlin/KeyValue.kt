// Stand-in for the library org.melvovio.commons.kotlin, which is not served: only the members that this project calls.

package org.melvovio.commons.kotlin

data class KeyValue<out K, out V>(
    val key: K,
    val value: V,
)
