package org.melvovio.commons.app.model.theme

/**
 * Enum представляющий яркость темы (тёмная или светлая).
 */
enum class ThemeBrightness {

    Light,
    Dark;

    /**
     * Empty companion exists so extensions can be declared on ThemeBrightness.Companion.
     */
    companion object
}
