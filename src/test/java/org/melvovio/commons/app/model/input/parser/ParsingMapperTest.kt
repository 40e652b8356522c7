/*
 * Checks createValidator and toParsingMapper. A validator's direct returns the input when the
 * check gives Unit and the check's error otherwise, while its reverse hands the value back
 * unchanged. toParsingMapper wraps a plain mapper's direct result in Right.
 */
package org.melvovio.commons.app.model.input.parser

import arrow.core.left
import arrow.core.right
import org.melvovio.commons.app.model.theme.color.Hue
import kotlin.test.Test
import kotlin.test.assertEquals

class ParsingMapperTest {

    @Test
    fun validatorAndPlainMapper() {
        val positive = ParsingMapper.createValidator<Int, String> { value ->
            if (value > 0) Unit.right() else "not positive".left()
        }
        assertEquals(5.right(), positive.direct(5))
        assertEquals("not positive".left(), positive.direct(-1))
        assertEquals(-1, positive.reverse(-1))

        val hue = Hue.intMapper.toParsingMapper()
        assertEquals(Hue(10).right(), hue.direct(10))
        assertEquals(10, hue.reverse(Hue(10)))
    }
}
