/*
 * Transforms preferences in both directions: reads pass through a mapper's direct function into a
 * state flow in the given scope, and writes pass through its reverse function before the original
 * update.
 */
package org.melvovio.commons.app.model.preferences

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import kotlinx.coroutines.CoroutineScope
import org.melvovio.commons.kotlin.coroutines.flow.state.mapState
import org.melvovio.commons.kotlin.mapper.Mapper

/**
 * Lifts the mapper over Option, so None stays None in both directions.
 */
fun <I, O> Preference<Option<I>>.map(
    scope: CoroutineScope,
    mapper: Mapper<I, O>,
): Preference<Option<O>> = Mapper<Option<I>, Option<O>>(
    direct = { it.map(mapper.direct) },
    reverse = { it.map(mapper.reverse) },
).let { mapOption(scope, it) }

fun <I, O> Preference<Option<I>>.mapOption(
    scope: CoroutineScope,
    mapper: Mapper<Option<I>, O>,
): Preference<O> = Preference(
    value = value.mapState(scope) { mapper.direct.invoke(it) },
    update = { newValue -> update(mapper.reverse.invoke(newValue)) },
)

inline fun <T> Preference<Option<T>>.withDefault(
    scope: CoroutineScope,
    noinline default: () -> T,
): Preference<T> = Mapper<Option<T>, T>(
    direct = { valueOrNone -> when (valueOrNone) {
        is Some -> valueOrNone.value
        // A missing value reads as default(), while writing always stores Some, so writing 5
        // stores Some(5).
        None -> default.invoke()
    }},
    reverse = ::Some,
).let { mapOption(scope, it) }
