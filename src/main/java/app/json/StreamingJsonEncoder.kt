/*
 * Writes values as JSON text through a shared writer, with one encoder instance per structure
 * mode. beginStructure writes newMode.begin and emits any pending class discriminator as the first
 * entry. It then returns this encoder or the one cached for the new mode, creating that one if
 * absent. encodeElement writes separators and field names and sets the unquoted flag according to
 * the mode; the primitive encoders then write through the writer or as raw text.
 * encodeSerializableInternal resolves polymorphic serializers and records the discriminator pair
 * that the next beginStructure consumes, so the pair lands inside the object it describes.
 */
package app.json

import androidx.appcompat.app.w0_2
import androidx.fragment.app.g0
import descriptors.ElementDescriptor
import descriptors.StructureKinds
import encoding.BaseHelper
import json.DiscriminatorMode
import json.JsonFormat
import json.JsonLiterals
import json.JsonOutputEncoder
import json.JsonSettings
import json.TreeElement
import json.TreeElementSerializer
import json.TreeObject
import modules.SerializerModule
import output.StructureEncoder
import output.ValueEncoder
import polymorphic.PolymorphicBaseSerializer
import serializers.ValueSerializer
import writers.JsonTextWriter

class StreamingJsonEncoder(
    @JvmField val writer: w0_2,
    @JvmField val configuration: JsonFormat,
    @JvmField val mode: StructureMode,
    modeReuseCache: Array<JsonOutputEncoder?>?
) : BaseHelper(), JsonOutputEncoder {

    @JvmField
    val serializersModule: SerializerModule = configuration.module

    @JvmField
    val config: JsonSettings = configuration.config

    /**
     * When this flag is set, numbers and booleans go through writeRaw instead of the writer's
     * typed methods; encodeElement sets it for map keys and for the type entry of mode 3.
     */
    @JvmField
    var unquoted: Boolean = false

    /**
     * The pending discriminator pair is set by encodeSerializableInternal (the value also by
     * encodeInline) and cleared by beginStructure once written.
     */
    @JvmField
    var discriminatorName: String? = null

    @JvmField
    var discriminatorValue: String? = null

    @JvmField
    val encoders = modeReuseCache

    /**
     * With a cache present, this encoder always takes the slot for its mode ordinal, so later
     * beginStructure calls for that mode return it.
     */
    init {
        val currentModeIndex = mode.ordinal
        if (encoders != null && (encoders[currentModeIndex] != null || encoders[currentModeIndex] !== this)) {
            encoders[currentModeIndex] = this
        }
    }

    override fun writeRaw(s: String) {
        writer.q(s)
    }

    override fun encodeByte(b: Byte) {
        if (unquoted) {
            writeRaw(b.toString())
        } else {
            writer.k(b)
        }
    }

    override fun encodeShort(s: Short) {
        if (unquoted) {
            writeRaw(s.toString())
        } else {
            writer.p(s)
        }
    }

    override fun encodeInt(i: Int) {
        if (unquoted) {
            writeRaw(i.toString())
        } else {
            writer.m(i)
        }
    }

    override fun encodeLong(l: Long) {
        if (unquoted) {
            writeRaw(l.toString())
        } else {
            writer.n(l)
        }
    }

    override fun encodeFloat(f: Float) {
        if (unquoted) {
            writeRaw(f.toString())
        } else {
            (writer.f as JsonTextWriter).write(f.toString())
        }

        // The check runs after writing, so the exception receives the output text that already
        // includes this value.
        if (f.isInfinite() || f.isNaN()) {
            throw EncodingSupport.nonFiniteNumberException(f, (writer.f as JsonTextWriter).toString())
        }
    }

    override fun encodeDouble(d: Double) {
        if (unquoted) {
            writeRaw(d.toString())
        } else {
            (writer.f as JsonTextWriter).write(d.toString())
        }

        if (d.isInfinite() || d.isNaN()) {
            throw EncodingSupport.nonFiniteNumberException(d, (writer.f as JsonTextWriter).toString())
        }
    }

    override fun encodeBoolean(z: Boolean) {
        if (unquoted) {
            writeRaw(z.toString())
        } else {
            (writer.f as JsonTextWriter).write(z.toString())
        }
    }

    override fun encodeChar(c: Char) {
        writeRaw(c.toString())
    }

    override fun encodeNull() {
        writer.o("null")
    }

    /**
     * Unsigned numbers and unquoted literals get an encoder with no cache, around a dedicated
     * writer built from writer.f and the current unquoted flag; the current writer is reused when
     * it is already that type. Other inline values keep this encoder and only replace a pending
     * discriminator's value with the inline serial name.
     */
    override fun encodeInline(descriptor: ElementDescriptor): ValueEncoder {
        return if (InlineDescriptors.isUnsignedNumber(descriptor)) {
            val currentWriter = if (writer is UnsignedNumberWriter) writer else UnsignedNumberWriter(writer.f as JsonTextWriter, unquoted)
            StreamingJsonEncoder(currentWriter, configuration, mode, null)
        } else if (descriptor.isInline && descriptor == JsonLiterals.unquotedDescriptor) {
            val currentWriter = if (writer is UnquotedLiteralWriter) writer else UnquotedLiteralWriter(writer.f as JsonTextWriter, unquoted)
            StreamingJsonEncoder(currentWriter, configuration, mode, null)
        } else {
            if (discriminatorName != null) discriminatorValue = descriptor.serialName()

            this
        }
    }

    override fun isStructureFlat(): Boolean {
        return false
    }

    override fun encodeSerializableValue(serializer: TreeElement) {
        // A pending discriminator can only be written into an object; any tree element other than
        // an object fails here instead of emitting a structure without it.
        if (discriminatorName != null && serializer !is TreeObject) {
            EncodingSupport.throwElementDiscriminatorError(discriminatorValue, serializer)
        }
        encodeSerializableInternal(TreeElementSerializer.INSTANCE, serializer)
    }

    override fun encodeSerializableElement(
        descriptor: ElementDescriptor,
        index: Int,
        serializer: ValueSerializer,
        value: Any?
    ) {
        // A null element reaches the base implementation only when explicitNulls is set; otherwise
        // nothing is written for it.
        if (value != null || config.explicitNulls) super.encodeSerializableElement(descriptor, index, serializer, value)
    }

    override fun encodeSerializableInternal(serializer: ValueSerializer, value: Any?) {
        // For polymorphic serializers, any discriminator mode other than NONE asks
        // classDiscriminator; for other serializers, ordinals above 2 throw.
        val discriminator = if (serializer is PolymorphicBaseSerializer) {
            if (configuration.config.discriminatorMode == DiscriminatorMode.NONE) null
            else EncodingSupport.classDiscriminator(serializer.descriptor, configuration)
        } else {
            // Only the mode with ordinal 1 writes a discriminator, and only for class and object kinds
            when (configuration.config.discriminatorMode.ordinal) {
                0 -> null
                1 -> {
                    val kind = serializer.descriptor.kind
                    if (kind == StructureKinds.classKind || kind == StructureKinds.objectKind) {
                        EncodingSupport.classDiscriminator(serializer.descriptor, configuration)
                    } else {
                        null
                    }
                }
                2 -> null
                else -> throw g0(0)
            }
        }

        @Suppress("NAME_SHADOWING")
        val serializer = if (serializer is PolymorphicBaseSerializer) {
            // A null value throws first. The serializer returned for this value replaces the
            // polymorphic one only after the discriminator-conflict and kind checks pass.
            requireNotNull(value) {
                "Value for serializer " + serializer.descriptor +
                        " should always be non-null. Please report issue to the kotlinx.serialization tracker."
            }
            val actualSerializer = com.bumptech.glide.d_2.j(serializer, this, value)
            if (discriminator != null) {
                EncodingSupport.validateDiscriminatorConflict(serializer, actualSerializer, discriminator)
            }
            EncodingSupport.checkPolymorphicKind(actualSerializer.descriptor.kind)
            actualSerializer
        } else {
            serializer
        }

        // Recording the discriminator here, with the concrete serial name, lets beginStructure
        // write it as the first entry when serialize opens the object. For example, discriminator
        // type and serial name Foo produce type, ':' and Foo through writeRaw.
        if (discriminator != null) {
            val serialName = serializer.descriptor.serialName()
            discriminatorName = discriminator
            discriminatorValue = serialName
        }
        serializer.serialize(this, value)
    }

    override fun encodeEnum(enumDescriptor: ElementDescriptor, index: Int) {
        writeRaw(enumDescriptor.elementName(index))
    }

    override fun getSerializersModule(): SerializerModule = serializersModule

    override fun beginStructure(descriptor: ElementDescriptor): StructureEncoder {
        val newMode = EncodingSupport.modeFor(descriptor, configuration)
        writer.l(newMode.begin)
        writer.f()

        // Encode discriminator value
        discriminatorName?.let {
            // Without an inline serial name from encodeInline, the structure's own serial name
            // becomes the discriminator value.
            val value = discriminatorValue ?: descriptor.serialName()
            writer.h()
            writeRaw(it)
            writer.l(':')
            writer.t()
            writeRaw(value)
            // Clearing both fields keeps the pair out of nested structures.
            discriminatorName = null
            discriminatorValue = null
        }

        // A different mode gets the cached encoder for that ordinal, or a new one sharing the
        // writer and cache that registers itself in init; endStructure on that encoder then writes
        // its own mode.end.
        if (mode === newMode) return this
        val cachedModes = encoders
        return cachedModes?.get(newMode.ordinal) ?: StreamingJsonEncoder(writer, configuration, newMode, cachedModes)
    }

    override fun endStructure() {
        writer.u()
        writer.i()
        writer.l(mode.end)
    }

    override fun encodeElement(descriptor: ElementDescriptor, index: Int) {
        // Ordinal 1: plain items, 2: alternating keys and values, 3: type entry then value, other: named fields
        when (mode.ordinal) {
            1 -> {
                if (!writer.e) writer.l(',')
                writer.h()
            }
            2 -> {
                // Even indexes are keys, which get a comma and turn unquoted on; odd indexes are
                // values, which get a colon and turn it off. For example, indexes 2 and 3 write
                // ',' then ':'. When writer.e is set, no separator is written and unquoted is
                // turned on.
                if (!writer.e) {
                    val isKey: Boolean
                    if (index % 2 == 0) {
                        writer.l(',')
                        writer.h()
                        isKey = true
                    } else {
                        writer.l(':')
                        writer.t()
                        isKey = false
                    }
                    unquoted = isKey
                } else {
                    unquoted = true
                    writer.h()
                }
            }
            3 -> {
                // Index 0 turns unquoted on for the type entry, and index 1 writes ',' and turns
                // it off for the value; other indexes write nothing.
                if (index == 0) unquoted = true
                if (index == 1) {
                    writer.l(',')
                    writer.t()
                    unquoted = false
                }
            }
            else -> {
                if (!writer.e) {
                    writer.l(',')
                }

                writer.h()
                // The naming check runs before every field name, and each name is written raw and
                // followed by ':'.
                EncodingSupport.checkNamingStrategy(descriptor, configuration)
                writeRaw(descriptor.elementName(index))
                writer.l(':')
                writer.t()
            }
        }
    }
}
