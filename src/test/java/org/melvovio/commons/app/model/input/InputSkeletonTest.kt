/*
 * Checks that InputSkeleton writes its state flow through whatever contextual MutableStateFlow
 * serializer the caller registers in the Json instance. It also checks that an absent initial
 * value is read as None.
 */
package org.melvovio.commons.app.model.input

import arrow.core.None
import arrow.core.Some
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import org.melvovio.commons.kotlin.mapper.Mapper
import org.melvovio.commons.kotlin.serialization.MappingKSerializer
import kotlin.test.Test
import kotlin.test.assertEquals

class InputSkeletonTest {

    @Test
    fun stateIsWrittenWithTheSerializerTheCallerProvides() {
        val json = Json {
            serializersModule = SerializersModule {
                // For MutableStateFlow, registers a serializer that writes the flow's value with
                // the element serializer args[0] and wraps each decoded value in a new
                // MutableStateFlow.
                contextual(MutableStateFlow::class) { args ->
                    @Suppress("UNCHECKED_CAST")
                    MappingKSerializer(args[0] as KSerializer<Any?>, Mapper(::MutableStateFlow, MutableStateFlow<Any?>::value))
                }
            }
        }
        // In the encoded text below, the state is written as an Int and initialValue as a String.
        val serializer = InputSkeleton.serializer(Int.serializer(), String.serializer())
        // Some("a") is written as the bare string and the flow as its current value 7.
        val text = json.encodeToString(serializer, InputSkeleton(Some("a"), MutableStateFlow(7)))
        assertEquals("""{"initialValue":"a","state":7}""", text)
        // A JSON null initialValue is read back as None, and state 3 becomes a flow holding 3.
        val read = json.decodeFromString(serializer, """{"initialValue":null,"state":3}""")
        assertEquals(None, read.initialValue)
        assertEquals(3, read.state.value)
    }
}
