/*
 * Builds tonal palettes from a hue. createAll asks PaletteTypeValues.create for a palette for the
 * type it is given, and create turns the hue and the config chroma into a seed Hct. It then picks
 * a color spec by the config's version and asks that spec for the palette matching the type.
 * Brightness contributes only its isDark flag, while variant, platform and contrast pass from the
 * config unchanged.
 */
@file:JvmName("PaletteFromHueExtKt")

package org.melvovio.commons.app.model.theme.palette

import org.melvovio.commons.app.model.color.dynamic.dynamiccolor.ColorSpec
import org.melvovio.commons.app.model.color.dynamic.dynamiccolor.ColorSpec2021
import org.melvovio.commons.app.model.color.dynamic.dynamiccolor.ColorSpec2025
import org.melvovio.commons.app.model.color.dynamic.dynamiccolor.ColorSpec2026
import org.melvovio.commons.app.model.color.dynamic.hct.Hct
import org.melvovio.commons.app.model.color.dynamic.palettes.TonalPalette
import org.melvovio.commons.app.model.theme.ThemeBrightness
import org.melvovio.commons.app.model.theme.isDark
import org.melvovio.commons.app.model.theme.color.Hue
import org.melvovio.commons.app.model.theme.color.Tone

fun TonalPalette.Companion.createAll(
    hue: Hue,
    brightness: ThemeBrightness,
    config: PalettesGenerateConfig = PalettesGenerateConfig.default,
): PaletteTypeValues<TonalPalette> = PaletteTypeValues.create { type ->
    TonalPalette.create(
        hue = hue,
        type = type,
        brightness = brightness,
        config = config,
    )
}

fun TonalPalette.Companion.create(
    hue: Hue,
    type: PaletteType,
    brightness: ThemeBrightness,
    config: PalettesGenerateConfig = PalettesGenerateConfig.default,
): TonalPalette {
    val isDark: Boolean = brightness.isDark
    // The seed tone is fixed at Tone.avg, which is 50.0, so only hue and config chroma change it;
    // for example, Hue(200) gives a seed at hue 200.0 and tone 50.0.
    val mainHct: Hct = Hct.from(
        hue = hue.degrees.toDouble(),
        chroma = config.chroma.toDouble(),
        tone = Tone.avg.raw,
    )
    val contrastLevel: Double = config.contrast
    // All three versions are held through the ColorSpec2021 type, so the palette calls below reach
    // the chosen instance; the when has no else, so a new SpecVersion value stops this from
    // compiling until it gets a branch.
    val spec: ColorSpec2021 = when (config.spec) {
        ColorSpec.SpecVersion.SPEC_2021 -> ColorSpec2021()
        ColorSpec.SpecVersion.SPEC_2025 -> ColorSpec2025()
        ColorSpec.SpecVersion.SPEC_2026 -> ColorSpec2026()
    }
    // Every branch passes the same arguments and differs only in which palette getter it calls,
    // and the when covers every PaletteType constant.
    return when (type) {
        PaletteType.Primary ->
            spec.getPrimaryPalette(
                config.variant,
                mainHct,
                isDark,
                config.platform,
                contrastLevel
            )

        PaletteType.Secondary ->
            spec.getSecondaryPalette(
                config.variant,
                mainHct,
                isDark,
                config.platform,
                contrastLevel
            )

        PaletteType.Tertiary ->
            spec.getTertiaryPalette(
                config.variant,
                mainHct,
                isDark,
                config.platform,
                contrastLevel
            )

        PaletteType.Neutral ->
            spec.getNeutralPalette(
                config.variant,
                mainHct,
                isDark,
                config.platform,
                contrastLevel
            )

        PaletteType.NeutralVariant ->
            spec.getNeutralVariantPalette(
                config.variant,
                mainHct,
                isDark,
                config.platform,
                contrastLevel
            )

        PaletteType.Error ->
            spec.getErrorPalette(
                config.variant,
                mainHct,
                isDark,
                config.platform,
                contrastLevel
            )
    }
}
