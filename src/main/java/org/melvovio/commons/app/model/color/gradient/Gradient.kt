package org.melvovio.commons.app.model.color.gradient

/**
 * Colours from head through the tail's steps; each step's weight is its share of the whole length.
 */
data class Gradient<C>(
    val head: C,
    val tail: List<Step<C>>,
) {

    data class Step<C>(
        val weight: Int,
        val color: C,
    )
}
