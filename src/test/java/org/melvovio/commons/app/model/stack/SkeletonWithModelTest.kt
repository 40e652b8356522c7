/*
 * Drives withModels over a stack of string skeletons. Models are reused by key, and a model's
 * scope is cancelled once its skeleton leaves the stack. The combined back handler runs the top
 * model's own handler when it has one and otherwise pops the stack through the given setter.
 */
package org.melvovio.commons.app.model.stack

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import org.melvovio.commons.app.model.goback.GoBackHandler
import org.melvovio.commons.app.model.goback.NeverGoBackHandler
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class SkeletonWithModelTest {

    /**
     * Holds only the back handler that goBackHandler reads from each model.
     */
    private class Model(val goBack: StateFlow<GoBackHandler>)

    @Test
    fun modelsFollowSkeletonsAndGoBackPops() {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val skeletons = MutableStateFlow(NonEmptyStack("home"))
        /**
         * Records each model's scope by skeleton, so the test can check which scopes were
         * cancelled.
         */
        val modelScopes = mutableMapOf<String, CoroutineScope>()
        val dialogGoBack = MutableStateFlow<GoBackHandler>(null)
        val withModels = skeletons.withModels(scope, getKey = { it }) { modelScope, skeleton ->
            modelScopes[skeleton] = modelScope
            Model(if (skeleton == "dialog") dialogGoBack else NeverGoBackHandler)
        }
        val models = withModels.modelsOnly(scope)
        val goBack = withModels.goBackHandler(scope, { it.goBack }) { skeletons.value = it }
        val home = models.value.tail
        /**
         * With one skeleton and no handler of its own there is nothing to do, so the combined
         * handler is null.
         */
        assertNull(goBack.value)

        skeletons.push("details")
        /**
         * The home model made before the push is the same instance afterwards, because it is
         * reused by key.
         */
        assertSame(home, models.value.head.single())
        goBack.value!!.invoke()
        assertEquals(NonEmptyStack("home"), skeletons.value)
        /**
         * Popping "details" cancelled its model's scope, while home's scope stays active.
         */
        assertFalse(modelScopes.getValue("details").isActive)
        assertTrue(modelScopes.getValue("home").isActive)

        skeletons.push("home")
        /**
         * Two entries with the same key share one model instance.
         */
        assertEquals(listOf(home, home), models.value.all)

        skeletons.value = NonEmptyStack(listOf("home"), "dialog")
        var dialogClosed = false
        dialogGoBack.value = { dialogClosed = true }
        /**
         * The dialog model has its own handler, so that handler runs and the stack is left as it
         * was.
         */
        goBack.value!!.invoke()
        assertTrue(dialogClosed)
        assertEquals(listOf("home", "dialog"), skeletons.value.all)
        dialogGoBack.value = null
        /**
         * Once the dialog's handler is null, going back pops the stack instead.
         */
        goBack.value!!.invoke()
        assertEquals(NonEmptyStack("home"), skeletons.value)
        scope.cancel()
    }
}
