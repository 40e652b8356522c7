// Stand-in for the library org.melvovio.commons.kotlin, which is not served: only the members that this project calls.

package org.melvovio.commons.kotlin

fun lerp(
    start: Double,
    stop: Double,
    fraction: Double,
): Double = start + (stop - start) * fraction
