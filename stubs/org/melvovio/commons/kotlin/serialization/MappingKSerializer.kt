// Stand-in for the library org.melvovio.commons.kotlin, which is not served: only the members that this project calls.

package org.melvovio.commons.kotlin.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import org.melvovio.commons.kotlin.mapper.Mapper

/**
 * Writes V as the S that mapper.reverse gives, and reads it back through mapper.direct.
 */
open class MappingKSerializer<S, V>(
    private val serializer: KSerializer<S>,
    private val mapper: Mapper<S, V>,
) : KSerializer<V> {

    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    override fun serialize(encoder: Encoder, value: V) {
        encoder.encodeSerializableValue(serializer, mapper.reverse(value))
    }

    override fun deserialize(decoder: Decoder): V =
        mapper.direct(decoder.decodeSerializableValue(serializer))
}
