// Stand-in for the library org.melvovio.commons.kotlin, which is not served: only the members that this project calls.

package org.melvovio.commons.kotlin

/**
 * @throws IllegalArgumentException naming the entity, the value and the range when value is outside range.
 */
fun <T : Comparable<T>> requireInRange(
    entityName: String,
    value: T,
    range: ClosedRange<T>,
) {
    require(value in range) { "$entityName $value is outside $range" }
}
