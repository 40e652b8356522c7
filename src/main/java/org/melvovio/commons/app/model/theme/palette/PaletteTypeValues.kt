package org.melvovio.commons.app.model.theme.palette

/**
 * Values of one type, one for each [PaletteType].
 */
data class PaletteTypeValues<T>(
    val primary: T,
    val secondary: T,
    val tertiary: T,
    val neutral: T,
    val neutralVariant: T,
    val error: T,
) {

    companion object {

        /**
         * Creates [PaletteTypeValues] by calling createValue once for each [PaletteType], in declaration order.
         */
        inline fun <T> create(
            createValue: (PaletteType) -> T,
        ) = PaletteTypeValues(
            primary = createValue(PaletteType.Primary),
            secondary = createValue(PaletteType.Secondary),
            tertiary = createValue(PaletteType.Tertiary),
            neutral = createValue(PaletteType.Neutral),
            neutralVariant = createValue(PaletteType.NeutralVariant),
            error = createValue(PaletteType.Error),
        )
    }
}
