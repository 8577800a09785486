package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

/**
 * MDocItem goes over the wire as a 4-byte variant tag, then that variant's payload. ItemMap and
 * Array hold nested MDocItems, so they pass back through this converter.
 */
public object FfiConverterTypeMDocItem: FfiConverterRustBuffer<MDocItem> {
    override fun read(buf: ByteBuffer): MDocItem {
        
            // The tag must be 1 to 5, matching the numbers write emits. Any other value means the
            // buffer is out of step with this type, so reading stops rather than guessing a
            // variant.
            return when(buf.getInt()) {
            1 -> MDocItem.Text(
                FfiConverterString.read(buf),
                )
            2 -> MDocItem.Bool(
                FfiConverterBoolean.read(buf),
                )
            3 -> MDocItem.Integer(
                FfiConverterLong.read(buf),
                )
            4 -> MDocItem.ItemMap(
                FfiConverterMapStringTypeMDocItem.read(buf),
                )
            5 -> MDocItem.Array(
                FfiConverterSequenceTypeMDocItem.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * This must equal the exact bytes write emits for the same value, or the buffer will be
     * mis-sized. For example, Text is 4 tag bytes plus whatever the string converter reports.
     */
    override fun allocationSize(value: MDocItem) = when(value) {
        is MDocItem.Text -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
        is MDocItem.Bool -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterBoolean.allocationSize(value.v1)
            )
        }
        is MDocItem.Integer -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterLong.allocationSize(value.v1)
            )
        }
        is MDocItem.ItemMap -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterMapStringTypeMDocItem.allocationSize(value.v1)
            )
        }
        is MDocItem.Array -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterSequenceTypeMDocItem.allocationSize(value.v1)
            )
        }
    }

    override fun write(value: MDocItem, buf: ByteBuffer) {
        when(value) {
            is MDocItem.Text -> {
                // These tag numbers are the wire format shared with read. Renumbering on one side
                // only would decode every item as the wrong variant.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is MDocItem.Bool -> {
                buf.putInt(2)
                FfiConverterBoolean.write(value.v1, buf)
                Unit
            }
            is MDocItem.Integer -> {
                buf.putInt(3)
                FfiConverterLong.write(value.v1, buf)
                Unit
            }
            is MDocItem.ItemMap -> {
                buf.putInt(4)
                FfiConverterMapStringTypeMDocItem.write(value.v1, buf)
                Unit
            }
            is MDocItem.Array -> {
                buf.putInt(5)
                FfiConverterSequenceTypeMDocItem.write(value.v1, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
