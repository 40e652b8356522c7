package org.melvovio.commons.app.model.input

import arrow.core.Option
import arrow.core.serialization.OptionSerializer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * A generic skeleton of input element (text field, switcher, etc).
 */
@Serializable
data class InputSkeleton<S : Any, V : Any>(
    @Serializable(with = OptionSerializer::class)
    val initialValue: Option<V>,
    @Contextual
    val state: MutableStateFlow<S>,
)
