package org.melvovio.commons.app.model.color.dynamic.palettes

/**
 * Tones of one hue and chroma, computed by the served colour library's palette.
 */
class TonalPalette(
    private val palette: com.materialkolor.palettes.TonalPalette,
) {

    /**
     * @return ARGB colour of the tone, 0 (black) to 100 (white).
     */
    fun tone(tone: Int): Int = palette.tone(tone)

    companion object
}
