@file:JvmName("ThemeBrightnessKt")

package org.melvovio.commons.app.model.theme

/**
 * @return True если [ThemeBrightness.Dark].
 */
val ThemeBrightness.isDark: Boolean
    get() = fold(
        ifLight = { false },
        ifDark = { true },
    )
