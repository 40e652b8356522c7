/*
 * Wraps validation checks and plain mappers as ParsingMapper values whose reverse step returns the
 * input unchanged or through the mapper, and whose direct step yields Either.
 */
package org.melvovio.commons.app.model.input.parser

import arrow.core.Either
import org.melvovio.commons.kotlin.mapper.Mapper

/**
 * Right(Unit) from validate becomes Right of the checked value, and a Left keeps its error.
 */
fun <V, E> ParsingMapper.Companion.createValidator(
    validate: (value: V) -> Either<E, Unit>,
): ParsingMapper<V, V, E> = ParsingMapper(
    reverse = { value -> value },
    direct = { value ->
        when (val either = validate(value)) {

            is Either.Right -> Either.Right(value)
            is Either.Left -> Either.Left(either.value)

        }
    },
)

/**
 * The error type is Nothing because this direct step can only produce Right.
 */
fun <S, V> Mapper<S, V>.toParsingMapper(): ParsingMapper<S, V, Nothing> = ParsingMapper(
    reverse = this.reverse,
    direct = { state -> Either.Right(this.direct.invoke(state)) },
)
