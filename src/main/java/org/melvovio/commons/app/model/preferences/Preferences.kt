/*
 * Keyed access to optional string preferences, plus a factory that builds them within a scope by
 * suspending.
 */
package org.melvovio.commons.app.model.preferences

import arrow.core.Option
import kotlinx.coroutines.CoroutineScope

interface Preferences {

    fun get(
        key: String,
    ): Preference<Option<String>>

    interface Factory {

        suspend fun createPreferences(scope: CoroutineScope): Preferences

    }

}
