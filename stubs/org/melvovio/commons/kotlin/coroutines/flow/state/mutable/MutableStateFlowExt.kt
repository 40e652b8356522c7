// Stand-in for the library org.melvovio.commons.kotlin, which is not served: only the members that this project calls.

package org.melvovio.commons.kotlin.coroutines.flow.state.mutable

import kotlinx.coroutines.flow.MutableStateFlow

fun <T> T.toMutableStateFlowAsInitial(): MutableStateFlow<T> =
    MutableStateFlow(this)
