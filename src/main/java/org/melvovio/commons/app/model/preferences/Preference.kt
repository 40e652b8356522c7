/*
 * Pairs an observable current value with a suspending setter.
 */
package org.melvovio.commons.app.model.preferences

import kotlinx.coroutines.flow.StateFlow

data class Preference<T>(
    val value: StateFlow<T>,
    val update: suspend (newValue: T) -> Unit,
)
