/*
 * Checks that a message sent before anyone collects is dropped, and that later messages reach the
 * collector in the order they were sent.
 */
package org.melvovio.commons.app.model.messages

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.test.Test
import kotlin.test.assertEquals

class SharedMessagesHolderTest {

    @Test
    fun deliversInOrderWithoutReplay() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val holder = SharedMessagesHolder<String>()
        holder.sendMessage("lost")
        val received = mutableListOf<String>()
        // With Unconfined the collector subscribes before launch returns, so "a" and "b", sent
        // next, reach it.
        scope.launch { holder.messages.collect { received += it } }
        holder.sendMessage("a")
        holder.sendMessage("b")
        assertEquals(listOf("a", "b"), received)
        scope.cancel()
    }
}
