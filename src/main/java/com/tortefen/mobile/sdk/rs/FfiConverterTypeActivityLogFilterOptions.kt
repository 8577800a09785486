/*
 * Serializes ActivityLogFilterOptions across the foreign-function boundary field by field, handing
 * each field to its own optional-value converter. read, allocationSize and write all visit the
 * same five fields in one fixed order: fromDate, toDate, type, interactedWith, maxItems.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeActivityLogFilterOptions: FfiConverterRustBuffer<ActivityLogFilterOptions> {
    override fun read(buf: ByteBuffer): ActivityLogFilterOptions {
        // The constructor arguments are positional, so the reads must follow the exact order that
        // write uses. Swapping two converters would misalign every later field.
        return ActivityLogFilterOptions(
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalULong.read(buf),
            FfiConverterOptionalTypeActivityLogEntryType.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalUInt.read(buf),
        )
    }

    /**
     * The total is the sum of the five fields' encoded sizes, so the buffer holds exactly what
     * write emits.
     */
    override fun allocationSize(value: ActivityLogFilterOptions) = (
            FfiConverterOptionalULong.allocationSize(value.fromDate) +
            FfiConverterOptionalULong.allocationSize(value.toDate) +
            FfiConverterOptionalTypeActivityLogEntryType.allocationSize(value.type) +
            FfiConverterOptionalString.allocationSize(value.interactedWith) +
            FfiConverterOptionalUInt.allocationSize(value.maxItems)
    )

    override fun write(value: ActivityLogFilterOptions, buf: ByteBuffer) {
            FfiConverterOptionalULong.write(value.fromDate, buf)
            FfiConverterOptionalULong.write(value.toDate, buf)
            FfiConverterOptionalTypeActivityLogEntryType.write(value.type, buf)
            FfiConverterOptionalString.write(value.interactedWith, buf)
            FfiConverterOptionalUInt.write(value.maxItems, buf)
    }
}
