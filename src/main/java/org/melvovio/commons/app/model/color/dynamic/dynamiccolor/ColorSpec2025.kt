package org.melvovio.commons.app.model.color.dynamic.dynamiccolor

/**
 * Palettes of the 2025 spec, handed on to the served colour library.
 */
open class ColorSpec2025 : ColorSpec2021(com.materialkolor.dynamiccolor.ColorSpec2025())
