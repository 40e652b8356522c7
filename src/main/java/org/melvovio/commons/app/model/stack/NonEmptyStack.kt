/*
 * A stack that cannot be empty: tail is the top, and head holds the elements beneath it, bottom
 * first.
 */
package org.melvovio.commons.app.model.stack

import kotlinx.serialization.Serializable

@Serializable
data class NonEmptyStack <T> (
    val head: List<T>,
    val tail: T,
) {

    constructor(tail: T): this(
        head = emptyList(),
        tail = tail,
    )

    val all: List<T>
        get() = head + tail
}

fun <I, O> NonEmptyStack<out I>.map(transform: (I) -> O): NonEmptyStack<O> = NonEmptyStack(
    head = head.map(transform),
    tail = transform(tail),
)

/**
 * Pushing moves the old top into head, so the stack [a] + b gives head [a] and tail b.
 */
operator fun <T> NonEmptyStack<out T>.plus(other: T): NonEmptyStack<T> =
    NonEmptyStack(
        head = all,
        tail = other,
    )
