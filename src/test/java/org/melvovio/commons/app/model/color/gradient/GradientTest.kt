/*
 * Checks how Gradient turns step weights into stops and how valueAt interpolates between them.
 * export lays the stops out as running sums of the weights divided by their total. valueAt finds
 * the segment that holds a position and passes the local fraction to the given lerp.
 */
package org.melvovio.commons.app.model.color.gradient

import kotlin.test.Test
import kotlin.test.assertEquals

class GradientTest {

    @Test
    fun exportGivesCumulativeStops() {
        val gradient = Gradient("a", listOf(Gradient.Step(1, "b"), Gradient.Step(3, "c")))
        // The weights sum to 4, so b sits at 1/4 = 0.25 and c at 4/4 = 1.
        assertEquals(listOf(0f to "a", 0.25f to "b", 1f to "c"), gradient.export().toList())
        // With a total weight of 0, only head's stop at 0 is exported.
        assertEquals(listOf(0f to "a"), Gradient("a", listOf(Gradient.Step(0, "b"))).export().toList())
    }

    @Test
    fun valueAtInterpolatesWithinSegments() {
        val lerp = { a: Float, b: Float, t: Float -> a + (b - a) * t }
        // Weights 1, 0 and 1 sum to 2, so the stops are 0, 0.5, 0.5 and 1.
        val gradient = Gradient(0, listOf(Gradient.Step(1, 10), Gradient.Step(0, 20), Gradient.Step(1, 40)))
            .map { it.toFloat() }
        // 0.25 lies halfway through the first segment: 0 + (10 - 0) * 0.5 = 5.
        assertEquals(5f, gradient.valueAt(0.25f, lerp))
        assertEquals(10f, gradient.valueAt(0.5f, lerp))
        // Past the zero-weight step, the next segment starts from its colour.
        assertEquals(30f, gradient.valueAt(0.75f, lerp))
        // Positions below 0 give head, and positions above 1 give the last colour.
        assertEquals(0f, gradient.valueAt(-1f, lerp))
        assertEquals(40f, gradient.valueAt(2f, lerp))
        // When no weight is positive, head is returned at any position.
        assertEquals(7f, Gradient(7f, listOf(Gradient.Step(0, 9f))).valueAt(0.5f, lerp))
    }
}
