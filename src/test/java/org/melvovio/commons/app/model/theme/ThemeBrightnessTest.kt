/*
 * Checks that ThemeBrightness lists Light before Dark with matching isDark values, and that
 * ThemeBrightnessValues pairs one value with each brightness through create, get, map and
 * combineWith.
 */
package org.melvovio.commons.app.model.theme

import kotlin.test.Test
import kotlin.test.assertEquals

class ThemeBrightnessTest {

    @Test
    fun foldsAndValuesPerBrightness() {
        assertEquals(listOf(false, true), ThemeBrightness.entries.map { it.isDark })
        val names = ThemeBrightnessValues.create { it.name }
        assertEquals(ThemeBrightnessValues("Light", "Dark"), names)
        assertEquals("Dark", names.get(ThemeBrightness.Dark))
        // Mapping to lengths gives 5 for "Light" and 4 for "Dark".
        assertEquals(ThemeBrightnessValues(5, 4), names.map { it.length })
        assertEquals(
            ThemeBrightnessValues("Light1", "Dark2"),
            names.combineWith(ThemeBrightnessValues(1, 2)) { name, number -> "$name$number" },
        )
    }
}
