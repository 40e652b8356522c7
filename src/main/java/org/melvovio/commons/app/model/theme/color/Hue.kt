package org.melvovio.commons.app.model.theme.color

import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import org.melvovio.commons.kotlin.mapper.Mapper
import org.melvovio.commons.kotlin.serialization.MappingKSerializer
import kotlin.math.abs

/**
 * Represents a hue in degrees.
 *
 * This value class is used to represent the chromatic identity of a color.
 *
 * @property degrees The hue value in degrees.
 */
@Serializable(with = Hue.Serializer::class)
@JvmInline
value class Hue(val degrees: Int) {

    /**
     * calcDefault takes the remainder before abs, so the result is always 0..359 and Int.MIN_VALUE
     * cannot overflow abs. For example, -725 % 360 is -5, giving 5. The constructor accepts any
     * Int, negatives included.
     */
    companion object {

        /**
         * Mapper that converts between an [Int] and [Hue].
         * Used for serialization and mapping purposes.
         */
        val intMapper: Mapper<Int, Hue> = Mapper(
            ::Hue,
            Hue::degrees,
        )

        /**
         * Calculates a default [Hue] corresponding to a given integer hash.
         *
         * @param hash An integer used to determine the hue.
         * @return A [Hue] where degrees is the absolute value of [hash] modulo 360.
         */
        fun calcDefault(
            hash: Int,
        ): Hue = Hue(
            degrees = abs(hash % 360),
        )
    }

    /**
     * Serializer for the [Hue] class.
     * Maps the [Int] representation of hue to the inline class.
     */
    object Serializer : MappingKSerializer<Int, Hue>(
        Int.serializer(),
        intMapper,
    )
}
