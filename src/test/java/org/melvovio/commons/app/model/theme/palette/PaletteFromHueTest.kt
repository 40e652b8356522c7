/*
 * For each brightness, builds all six palettes from hue 264 and checks that tone 0 is opaque black
 * and tone 100 opaque white. It also checks that the error palette's tone 40 is 0xFFBA1A1A. A
 * second loop then builds a dark primary palette for every spec version from the default config.
 */
package org.melvovio.commons.app.model.theme.palette

import org.melvovio.commons.app.model.color.dynamic.dynamiccolor.ColorSpec
import org.melvovio.commons.app.model.color.dynamic.palettes.TonalPalette
import org.melvovio.commons.app.model.theme.ThemeBrightness
import org.melvovio.commons.app.model.theme.color.Hue
import kotlin.test.Test
import kotlin.test.assertEquals

class PaletteFromHueTest {

    @Test
    fun palettesFromOneHue() {
        for (brightness in ThemeBrightness.entries) {
            val palettes = TonalPalette.createAll(Hue(264), brightness)
            with(palettes) { listOf(primary, secondary, tertiary, neutral, neutralVariant, error) }.forEach {
                assertEquals(0xFF000000.toInt(), it.tone(0))
                assertEquals(0xFFFFFFFF.toInt(), it.tone(100))
            }
            // The same error colour is expected in both light and dark.
            assertEquals(0xFFBA1A1A.toInt(), palettes.error.tone(40))
        }
        for (spec in ColorSpec.SpecVersion.entries) {
            // copy changes only the spec, so each spec version is compared under otherwise equal
            // settings.
            val config = PalettesGenerateConfig.default.copy(spec = spec)
            val palette = TonalPalette.create(Hue(264), PaletteType.Primary, ThemeBrightness.Dark, config)
            assertEquals(0xFF000000.toInt(), palette.tone(0))
        }
    }
}
