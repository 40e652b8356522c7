/*
 * Converts a gradient into color stops: the head sits at 0 and each tail step at its running
 * weight divided by the total weight, so weights 1 and 3 give stops 0, 0.25 and 1.
 */
package org.melvovio.commons.app.model.color.gradient

fun <C> Gradient<C>.export(): Array<Pair<Float, C>> {
    // A total weight of zero or less yields the head stop alone.
    val totalWeight = tail
        .sumOf { it.weight }
        .takeIf { it > 0f }
        ?: return arrayOf(0f to head)
    var collectedWeight = 0f
    return Array(tail.size + 1) { index ->
        if (index == 0) {
            Pair(0f, head)
        } else {
            val (weight, color) = tail[index - 1]
            collectedWeight += weight
            (collectedWeight / totalWeight) to color
        }
    }
}
