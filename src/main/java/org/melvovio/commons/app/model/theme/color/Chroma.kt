package org.melvovio.commons.app.model.theme.color

import org.melvovio.commons.kotlin.requireInRange

/**
 * Параметр, определяющий, насколько цвет является "более" того или иного цвета. Принимает целочисленные значения от 0 до 100 включительно.
 */
@JvmInline
value class Chroma private constructor(val raw: Int) : Comparable<Chroma> {

    companion object {

        /**
         * Bounds are getters, so getMin and getMax use the private constructor directly and skip
         * the check.
         */
        private val minRaw: Int
            get() = 0

        private val maxRaw: Int
            get() = 100

        /**
         * @return Экземпляр [Chroma] с указанным "сырым" значением, которое проверяется на попадание в диапазон 0..100.
         */
        fun create(raw: Int): Chroma {
            // Every public path to a new value, including map, combineWith and the operators, goes
            // through this range check, so 60 + 50 = 110 does not pass it. times and div convert
            // the factor with toInt first, so times(1.5) equals times(1).
            requireInRange(
                entityName = "Chroma",
                value = raw,
                range = minRaw..maxRaw,
            )
            return Chroma(
                raw = raw,
            )
        }

        /**
         * @return Минимально-возможное значение для [Chroma]
         */
        fun getMin() = Chroma(raw = Chroma.minRaw)

        /**
         * @return Максимально-возможное значение для [Chroma]
         */
        fun getMax() = Chroma(raw = Chroma.maxRaw)
    }

    /**
     * Трансформация "сырого" значения [Chroma]
     */
    inline fun map(transform: (Int) -> Int) = create(transform(raw))

    /**
     * @return Значение [Chroma], полученное объединением "сырых" значений текущего и указаного параметра
     */
    inline fun combineWith(other: Chroma, combine: (Int, Int) -> Int) = create(combine(raw, other.raw))

    /**
     * @return Результат сложения "сырых" значений параметра этого экземпляра [Chroma] и указанного
     */
    operator fun plus(other: Chroma) = combineWith(other, Int::plus)

    /**
     * @return Результат вычитания "сырых" значений параметра этого экземпляра [Chroma] и указанного
     */
    operator fun minus(other: Chroma) = combineWith(other, Int::minus)

    /**
     * @return Текущее значение [Chroma], умноженное на указанное число.
     */
    operator fun times(factor: Number) = map { raw -> raw * factor.toInt() }

    /**
     * @return Текущее значение [Chroma], делённое на указанное число.
     */
    operator fun div(factor: Number) = map { raw -> raw / factor.toInt() }

    /**
     * Ordering follows raw, so getMin() sorts first and getMax() last.
     */
    override fun compareTo(other: Chroma): Int =
        raw.compareTo(other.raw)
}
