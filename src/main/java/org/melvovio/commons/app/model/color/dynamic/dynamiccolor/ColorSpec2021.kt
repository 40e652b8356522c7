/*
 * Turns palettes from the colour library's spec object into this project's TonalPalette. Each
 * getter passes its five arguments unchanged to the same-named method of the wrapped spec, then
 * wraps the library palette it gets back. The protected constructor lets a subclass hand in
 * another library spec, as ColorSpec2025 does, while the public one uses the library's 2021 spec.
 * The error getter is the only one with a fallback, because the wrapped spec may return null
 * there.
 */
package org.melvovio.commons.app.model.color.dynamic.dynamiccolor

import com.materialkolor.scheme.DynamicScheme
import com.materialkolor.scheme.Variant
import org.melvovio.commons.app.model.color.dynamic.hct.Hct
import org.melvovio.commons.app.model.color.dynamic.palettes.TonalPalette

/**
 * Palettes of the 2021 spec, handed on to the served colour library.
 */
open class ColorSpec2021 protected constructor(
    private val spec: com.materialkolor.dynamiccolor.ColorSpec2021,
) : ColorSpec {

    /**
     * Builds on the library's own 2021 spec, so a plain ColorSpec2021() yields the 2021 palettes.
     */
    constructor() : this(com.materialkolor.dynamiccolor.ColorSpec2021())

    /**
     * The returned TonalPalette keeps the library palette and answers tone() from it, so later
     * tones follow whatever the wrapped spec computed.
     */
    fun getPrimaryPalette(
        variant: Variant,
        sourceColorHct: Hct,
        isDark: Boolean,
        platform: DynamicScheme.Platform,
        contrastLevel: Double,
    ): TonalPalette = TonalPalette(
        spec.getPrimaryPalette(variant, sourceColorHct, isDark, platform, contrastLevel),
    )

    fun getSecondaryPalette(
        variant: Variant,
        sourceColorHct: Hct,
        isDark: Boolean,
        platform: DynamicScheme.Platform,
        contrastLevel: Double,
    ): TonalPalette = TonalPalette(
        spec.getSecondaryPalette(variant, sourceColorHct, isDark, platform, contrastLevel),
    )

    fun getTertiaryPalette(
        variant: Variant,
        sourceColorHct: Hct,
        isDark: Boolean,
        platform: DynamicScheme.Platform,
        contrastLevel: Double,
    ): TonalPalette = TonalPalette(
        spec.getTertiaryPalette(variant, sourceColorHct, isDark, platform, contrastLevel),
    )

    fun getNeutralPalette(
        variant: Variant,
        sourceColorHct: Hct,
        isDark: Boolean,
        platform: DynamicScheme.Platform,
        contrastLevel: Double,
    ): TonalPalette = TonalPalette(
        spec.getNeutralPalette(variant, sourceColorHct, isDark, platform, contrastLevel),
    )

    /**
     * Same pass-through as the other getters; the wrapped spec's result for neutralVariant is
     * never null here, so no fallback is given.
     */
    fun getNeutralVariantPalette(
        variant: Variant,
        sourceColorHct: Hct,
        isDark: Boolean,
        platform: DynamicScheme.Platform,
        contrastLevel: Double,
    ): TonalPalette = TonalPalette(
        spec.getNeutralVariantPalette(variant, sourceColorHct, isDark, platform, contrastLevel),
    )

    /**
     * Where the served spec gives no error palette, the one its scheme falls back to: hue 25,
     * chroma 84.
     */
    fun getErrorPalette(
        variant: Variant,
        sourceColorHct: Hct,
        isDark: Boolean,
        platform: DynamicScheme.Platform,
        contrastLevel: Double,
    ): TonalPalette = TonalPalette(
        spec.getErrorPalette(variant, sourceColorHct, isDark, platform, contrastLevel)
            ?: com.materialkolor.palettes.TonalPalette.fromHueAndChroma(25.0, 84.0),
    )
}
