/*
 * Wraps a tone as a Double kept within 0.0 to 100.0. create checks that range, and every operator
 * sends its result back through create by way of map or combineWith, so results that leave the
 * range fail the same check. The min and max getters call the private constructor directly with
 * the bound constants.
 */
package org.melvovio.commons.app.model.theme.color

import org.melvovio.commons.kotlin.requireInRange

@JvmInline
value class Tone private constructor(
    val raw: Double,
) : Comparable<Tone> {

    companion object {

        fun create(
            raw: Double,
        ): Tone {
            requireInRange(
                "Tone",
                raw,
                minRaw..maxRaw,
            )
            return Tone(raw = raw)
        }

        val min: Tone
            get() = Tone(minRaw)

        val max: Tone
            get() = Tone(maxRaw)

        private const val minRaw = 0.0

        private const val maxRaw = 100.0

        /**
         * Evaluates to (0.0 + 100.0) / 2 = 50.0.
         */
        val avg: Tone = Tone.create((min.raw + max.raw) / 2)
    }

    fun map(
        transform: (Double) -> Double,
    ): Tone = Tone.create(
        raw = transform(raw),
    )

    fun combineWith(
        other: Tone,
        combine: (Double, Double) -> Double,
    ): Tone = Tone.create(
        raw = combine(raw, other.raw),
    )

    operator fun plus(
        other: Tone,
    ): Tone = combineWith(
        other = other,
        combine = Double::plus,
    )

    operator fun minus(
        other: Tone,
    ): Tone = combineWith(
        other = other,
        combine = Double::minus,
    )

    /**
     * For example, Tone 60.0 times 2 gives 120.0, which fails the range check in create.
     */
    operator fun times(
        factor: Number,
    ): Tone = map { tone -> tone * factor.toDouble() }

    operator fun div(
        factor: Number,
    ): Tone = map { tone -> tone / factor.toDouble() }

    override fun compareTo(
        other: Tone,
    ): Int = raw.compareTo(other.raw)
}
