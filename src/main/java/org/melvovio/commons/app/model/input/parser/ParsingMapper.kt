package org.melvovio.commons.app.model.input.parser

import arrow.core.Either

/**
 * Like a mapper, but direct may fail with an error of type E.
 */
data class ParsingMapper<S, V, E>(
    val direct: (S) -> Either<E, V>,
    val reverse: (V) -> S,
) {

    companion object
}
