/*
 * Push and pop helpers for stacks held in a flow; popping never removes the last element, so the
 * stack stays non-empty.
 */
package org.melvovio.commons.app.model.stack

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

fun <T> MutableStateFlow<NonEmptyStack<T>>.push(
    element: T,
) {
    // update reapplies the transform if another writer changes the value meanwhile, so a
    // concurrent push is not lost.
    update { stack -> stack + element }
}

/**
 * For head [a, b] and tail c, this returns head [a] and tail b.
 */
fun <T> NonEmptyStack<out T>.tryDropLast(): NonEmptyStack<T>? {
    if (head.isEmpty()) {
        return null
    }
    return NonEmptyStack(
        head = head.dropLast(1),
        tail = head.last(),
    )
}

fun <T> MutableStateFlow<NonEmptyStack<T>>.tryDropLast(): Boolean {
    val stack = value
        .tryDropLast() ?: return false
    value = stack
    return true
}
