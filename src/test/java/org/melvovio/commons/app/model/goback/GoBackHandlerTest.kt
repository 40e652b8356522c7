/*
 * Checks withFallback. While the source holds null, the result follows the flow that the fallback
 * factory builds in a scope of its own. Once the source has a handler, that handler wins and the
 * fallback's scope is cancelled.
 */
package org.melvovio.commons.app.model.goback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlin.test.Test
import kotlin.test.assertFalse
import kotlin.test.assertSame
import kotlin.test.assertTrue

class GoBackHandlerTest {

    @Test
    fun fallbackServesUntilSourceHasHandler() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // A null value stands for "no handler" in this source.
        val source = MutableStateFlow<GoBackHandler>(null)
        val fallback = {}
        var fallbackScope: CoroutineScope? = null
        val handler = source.withFallback(scope) { fallbackScopeGiven ->
            fallbackScope = fallbackScopeGiven
            MutableStateFlow(fallback)
        }
        assertSame(fallback, handler.value)
        // The factory's scope stays active while the fallback is in use.
        assertTrue(fallbackScope!!.isActive)

        val own = {}
        source.value = own
        assertSame(own, handler.value)
        // The fallback's scope is cancelled once the source supplies its own handler.
        assertFalse(fallbackScope.isActive)
        scope.cancel()
    }
}
