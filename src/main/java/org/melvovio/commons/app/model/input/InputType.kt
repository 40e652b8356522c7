/*
 * Lists the kinds of input, each fixing the state type it holds: boolean, text, one of several
 * variants, or a value in a range.
 */
package org.melvovio.commons.app.model.input

import arrow.core.NonEmptyList

sealed interface InputType<out S : Any> {

    data object Flag : InputType<Boolean>

    data object Edit : InputType<String>

    /**
     * The private constructor keeps outside code from building this directly; the choices are
     * never empty.
     */
    data class Variant<S : Any> private constructor(
        val variants: NonEmptyList<S>,
    ) : InputType<S>

    data class Fraction<T : Comparable<T>>(
        val range: ClosedRange<T>,
    ) : InputType<T>

}
