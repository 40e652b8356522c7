/*
 * Builds an Int preference on top of a stored Option<String>, using map with a String-to-Int
 * mapper and then withDefault. The checks cover the default while nothing is stored, an update
 * written back as text, and outside changes to the stored flow showing up in the mapped value.
 */
package org.melvovio.commons.app.model.preferences

import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.melvovio.commons.kotlin.mapper.Mapper
import kotlin.test.Test
import kotlin.test.assertEquals

class PreferenceTest {

    @Test
    fun mappedPreferenceWithDefault() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val stored = MutableStateFlow<Option<String>>(None)
        val number = Preference(stored) { stored.value = it }
            .map(scope, Mapper(String::toInt, Int::toString))
            .withDefault(scope) { 7 }
        // Nothing is stored yet (None), so the default 7 is shown.
        assertEquals(7, number.value.value)

        // update is called inside runBlocking; it writes "42" through the mapper's reverse into
        // stored.
        runBlocking { number.update(42) }
        assertEquals(Some("42"), stored.value)
        assertEquals(42, number.value.value)

        // Writing the source directly also reaches the mapped value: "5" becomes 5.
        stored.value = Some("5")
        assertEquals(5, number.value.value)
        scope.cancel()
    }
}
