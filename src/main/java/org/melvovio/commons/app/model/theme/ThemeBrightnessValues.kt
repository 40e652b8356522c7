package org.melvovio.commons.app.model.theme

/**
 * Пара значений одного типа, по одному для каждой возможной яркости темы.
 */
data class ThemeBrightnessValues<T>(
    val light: T,
    val dark: T,
) {

    /**
     * @return Значение из пары значений, соответствующее указанной яркости темы.
     */
    fun get(themeBrightness: ThemeBrightness): T = themeBrightness.fold(
        ifLight = { light },
        ifDark = { dark },
    )

    /**
     * @return A new ThemeBrightnessValues as the result of applying [transform] to each value.
     */
    inline fun <R> map(transform: (ThemeBrightness, T) -> R) =
        ThemeBrightnessValues(
            light = transform(ThemeBrightness.Light, light),
            dark = transform(ThemeBrightness.Dark, dark),
        )

    /**
     * @return A new ThemeBrightnessValues as the result of applying [transform] to each value.
     */
    inline fun <R> map(transform: (T) -> R) = map { _, value -> transform(value) }


    /**
     * Combining values that match [ThemeBrightness] into new values.
     */
    inline fun <O, R> combineWith(
        other: ThemeBrightnessValues<out O>,
        combine: (ThemeBrightness, T, O) -> R,
    ) = ThemeBrightnessValues(
        light = combine(ThemeBrightness.Light, light, other.light),
        dark = combine(ThemeBrightness.Dark, dark, other.dark),
    )

    /**
     * Combining values that match [ThemeBrightness] into new values.
     */
    inline fun <O, R> combineWith(
        other: ThemeBrightnessValues<out O>,
        combine: (T, O) -> R,
    ) = combineWith(
        other = other,
        combine = { _, self, another -> combine(self, another) },
    )

    /**
     * create, like map and combineWith, evaluates light before dark, each exactly once, so side
     * effects run in that order. Being inline without crossinline, the lambdas may return from the
     * enclosing function, and then no ThemeBrightnessValues is built.
     */
    companion object {

        /**
         * Создаёт [ThemeBrightnessValues] с помощью указанной генерирующей функции, вызываемой дважды (со значением светлой и со значением тёмной темы).
         */
        inline fun <T> create(
            createValue: (ThemeBrightness) -> T,
        ) = ThemeBrightnessValues(
            light = createValue(ThemeBrightness.Light),
            dark = createValue(ThemeBrightness.Dark),
        )
    }
}
