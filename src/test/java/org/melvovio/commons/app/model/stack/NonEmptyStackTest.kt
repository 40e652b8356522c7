/*
 * Checks pushing onto a NonEmptyStack, that tryDropLast refuses to remove the only element, plus
 * and map across all elements, and a JSON round trip through its serializer.
 */
package org.melvovio.commons.app.model.stack

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class NonEmptyStackTest {

    @Test
    fun pushesAndNeverPopsTheLast() {
        val stack = MutableStateFlow(NonEmptyStack("a"))
        // The stack holds just "a", so nothing is dropped and false is returned.
        assertFalse(stack.tryDropLast())
        stack.push("bb")
        assertEquals(listOf("a", "bb"), stack.value.all)
        // map applies to every element: "a", "bb" and "ccc" become head [1, 2] with last element
        // 3.
        assertEquals(NonEmptyStack(listOf(1, 2), 3), (stack.value + "ccc").map { it.length })

        val serializer = NonEmptyStack.serializer(String.serializer())
        assertEquals(stack.value, Json.decodeFromString(serializer, Json.encodeToString(serializer, stack.value)))

        assertTrue(stack.tryDropLast())
        assertEquals(NonEmptyStack("a"), stack.value)
    }
}
