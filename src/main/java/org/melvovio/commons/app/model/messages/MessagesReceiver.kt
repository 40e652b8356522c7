/*
 * Sink that accepts messages of type T, one call per message.
 */
package org.melvovio.commons.app.model.messages

interface MessagesReceiver<T> {

    fun sendMessage(message: T): Unit
}
