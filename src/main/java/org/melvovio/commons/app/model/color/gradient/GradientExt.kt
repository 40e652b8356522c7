/*
 * Converts a gradient's colors with one transform, applied to the head and each step, while
 * keeping every step weight unchanged.
 */
package org.melvovio.commons.app.model.color.gradient

inline fun <I, O> Gradient<I>.map(transform: (I) -> O): Gradient<O> =
    Gradient(
        head = transform(head),
        tail = tail.map { it.map(transform) },
    )

inline fun <I, O> Gradient.Step<I>.map(transform: (I) -> O): Gradient.Step<O> =
    Gradient.Step(
        weight = weight,
        color = transform(color),
    )
