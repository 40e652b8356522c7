package org.melvovio.commons.app.model.theme.color

/**
 * Contrast value, used beside others color components to describe some color.
 */
@JvmInline
value class Contrast(
    val contrast: Double,
) : Comparable<Contrast> {

    companion object {

        /**
         * @return Контраст, равный нулю.
         */
        val zero: Contrast
            get() = Contrast(0.0)

        /**
         * @return Контраст, равный единице - минимальное значение контраста, соответствующее значению контрастности 1:1.
         */
        val min: Contrast
            get() = Contrast(1.0)

        /**
         * @return Контраст, равный двадцати одной единице - максимальное значение контраста, соответствующее значению контрастности 21:1.
         */
        val max: Contrast
            get() = Contrast(21.0)

        /**
         * @return Контраст, соответствующий значению контрастности 3:1.
         */
        val c30: Contrast
            get() = Contrast(3.0)

        /**
         * @return Контраст, соответствующий значению контрастности 4.5:1.
         */
        val c45: Contrast
            get() = Contrast(4.5)

        /**
         * @return Контраст, соответствующий значению контрастности 7:1.
         */
        val c70: Contrast
            get() = Contrast(7.0)
    }

    /**
     * Трансформация "сырого" значения [Contrast].
     */
    inline fun map(transform: (Double) -> Double) = Contrast(transform(contrast))

    /**
     * @return Значение [Contrast], полученное объединением "сырых" значений текущего и указаного параметра.
     */
    inline fun combineWith(other: Contrast, combine: (Double, Double) -> Double) = Contrast(combine(contrast, other.contrast))

    /**
     * @return Результат сложения "сырых" значений параметра этого экземпляра [Contrast] и указанного.
     */
    operator fun plus(other: Contrast) = combineWith(other, Double::plus)

    /**
     * @return Результат вычитания "сырых" значений параметра этого экземпляра [Contrast] и указанного.
     */
    operator fun minus(other: Contrast) = combineWith(other, Double::minus)

    /**
     * @return Текущее значение [Contrast], умноженное на указанное число.
     */
    operator fun times(factor: Number) = map { it * factor.toDouble() }

    /**
     * @return Текущее значение [Contrast], делённое на указанное число.
     */
    operator fun div(factor: Number) = map { it / factor.toDouble() }

    /**
     * Double.compareTo is a total order: NaN sorts above every value and -0.0 below 0.0, unlike
     * the < operator on raw doubles.
     */
    override fun compareTo(other: Contrast): Int =
        contrast.compareTo(other.contrast)
}
