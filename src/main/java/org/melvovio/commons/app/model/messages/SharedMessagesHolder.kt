/*
 * Fans out messages passed to sendMessage to every current collector of messages through a shared
 * flow that has no replay.
 */
package org.melvovio.commons.app.model.messages

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class SharedMessagesHolder<T : Any> : MessagesReceiver<T> {

    private val _messages: MutableSharedFlow<T> = MutableSharedFlow(
        replay = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
        extraBufferCapacity = Int.MAX_VALUE,
    )

    val messages: Flow<T>
        get() = _messages

    override fun sendMessage(
        message: T,
    ) {
        // The result of tryEmit is ignored, and with zero replay any message sent while nobody is
        // collecting is not kept.
        _messages.tryEmit(message)
    }

}
