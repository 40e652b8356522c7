/*
 * Lists the six palette roles a tonal palette can be created for; default is deprecated.
 */
package org.melvovio.commons.app.model.theme.palette

enum class PaletteType {
    Primary,
    Secondary,
    Tertiary,
    Neutral,
    NeutralVariant,
    Error;

    companion object {

        @Deprecated("Use Mood and Saturation instead")
        val default: PaletteType
            get() = Primary
    }
}
