// Stand-in for the library org.melvovio.commons.kotlin, which is not served: only the members that this project calls.

package org.melvovio.commons.kotlin.mapper

/**
 * Converts S to V with direct and back with reverse.
 */
data class Mapper<S, V>(
    val direct: (S) -> V,
    val reverse: (V) -> S,
)
