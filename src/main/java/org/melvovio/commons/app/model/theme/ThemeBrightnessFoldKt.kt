@file:JvmName("ThemeBrightnessFoldKt")

package org.melvovio.commons.app.model.theme

/**
 * @return Результат обработки, указанной лямбды, в соответствии с яркостью темы.
 */
inline fun <R> ThemeBrightness.foldRaw(
    ifLight: (ThemeBrightness) -> R,
    ifDark: (ThemeBrightness) -> R,
): R = when (this) {
    // Exhaustive when without else, so adding a constant fails compilation here rather than
    // falling through.
    ThemeBrightness.Light -> ifLight(this)
    ThemeBrightness.Dark -> ifDark(this)
}

/**
 * @return Результат обработки, указанной лямбды, в соответствии с яркостью темы.
 */
inline fun <R> ThemeBrightness.fold(
    ifLight: () -> R,
    ifDark: () -> R,
): R = foldRaw(
    ifLight = { ifLight() },
    ifDark = { ifDark() }
)
