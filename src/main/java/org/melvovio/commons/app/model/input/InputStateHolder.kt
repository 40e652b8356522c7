/*
 * Describes an input's observable state: whether it is enabled, its kind, and its current value
 * paired with an optional error.
 */
package org.melvovio.commons.app.model.input

import arrow.core.Option
import kotlinx.coroutines.flow.StateFlow
import org.melvovio.commons.kotlin.KeyValue

interface InputStateHolder<S : Any, out E : Any, out I : InputType<S>> {

    val enabled: StateFlow<Boolean>

    val type: I

    /**
     * The key is the current state; the value holds an error, or None when there is none.
     */
    val stateWithErrorOrNone: StateFlow<KeyValue<S, Option<E>>>

    fun updateState(newState: S)

}
