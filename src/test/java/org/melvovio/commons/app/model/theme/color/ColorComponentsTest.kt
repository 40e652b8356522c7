/*
 * Checks that Chroma and Tone arithmetic throws IllegalArgumentException when a result leaves its
 * range. It also checks Tone.lerp, Contrast scaling, and Hue defaults and JSON form.
 */
package org.melvovio.commons.app.model.theme.color

import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ColorComponentsTest {

    @Test
    fun resultsOutOfRangeAreRefused() {
        assertEquals(Chroma.create(10), Chroma.create(60) - Chroma.create(50))
        // 60 + 50 = 110 is refused for chroma, and 80.0 + 30.0 = 110.0 for tone.
        assertFailsWith<IllegalArgumentException> { Chroma.create(60) + Chroma.create(50) }
        assertFailsWith<IllegalArgumentException> { Tone.create(80.0) + Tone.create(30.0) }
        assertEquals(Tone.create(75.0), Tone.lerp(Tone.avg, Tone.max, 0.5))
        assertEquals(Contrast.c45, Contrast.c30 * 1.5)
    }

    @Test
    fun hueDefaultAndSerialization() {
        assertEquals(Hue(5), Hue.calcDefault(-725))
        // A Hue is written in JSON as its bare number.
        assertEquals("120", Json.encodeToString(Hue(120)))
        assertEquals(Hue(120), Json.decodeFromString<Hue>("120"))
    }
}
