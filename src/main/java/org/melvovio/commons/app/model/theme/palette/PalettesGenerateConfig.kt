package org.melvovio.commons.app.model.theme.palette

import com.materialkolor.scheme.DynamicScheme
import com.materialkolor.scheme.Variant
import org.melvovio.commons.app.model.color.dynamic.dynamiccolor.ColorSpec

/**
 * How palettes are built from a hue: chroma is the seed colour's, contrast the level from -1 to 1.
 */
data class PalettesGenerateConfig(
    val variant: Variant,
    val platform: DynamicScheme.Platform,
    val spec: ColorSpec.SpecVersion,
    val chroma: Int,
    val contrast: Double,
) {

    companion object {

        /**
         * The served colour library's defaults, with a seed chroma of 48.
         */
        val default: PalettesGenerateConfig = PalettesGenerateConfig(
            variant = Variant.TONAL_SPOT,
            platform = DynamicScheme.Platform.PHONE,
            spec = ColorSpec.SpecVersion.SPEC_2021,
            chroma = 48,
            contrast = 0.0,
        )
    }
}
