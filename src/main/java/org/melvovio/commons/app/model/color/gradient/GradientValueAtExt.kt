/*
 * Samples a gradient at a fraction by finding the first step whose cumulative-weight end reaches
 * it, then interpolating from the previous color with the supplied lerp.
 */
package org.melvovio.commons.app.model.color.gradient

fun <C> Gradient<C>.valueAt(
    fraction: Float,
    lerp: (a: C, b: C, t: Float) -> C,
): C {
    // A total weight of zero or less returns the head unchanged.
    val totalWeight = tail
        .sumOf { it.weight }
        .takeIf { it > 0f }
        ?: return head
    val clamped = fraction.coerceIn(0f, 1f)
    var cumulativeWeight = 0f
    var previousColor: C = head
    var previousEnd = 0f
    for ((weight, color) in tail) {
        cumulativeWeight += weight
        val endPos = cumulativeWeight / totalWeight
        // Example: weights 1 and 3 at fraction 0.5 skip the first end 0.25, then give localT
        // (0.5-0.25)/0.75, about 0.33.
        if (clamped <= endPos) {
            val segmentLength = endPos - previousEnd
            // A zero-weight step has no length, so it passes t 0 to lerp.
            val localT = if (segmentLength > 0f) {
                (clamped - previousEnd) / segmentLength
            } else {
                0f
            }
            return lerp(previousColor, color, localT)
        }
        previousColor = color
        previousEnd = endPos
    }
    return head
}
