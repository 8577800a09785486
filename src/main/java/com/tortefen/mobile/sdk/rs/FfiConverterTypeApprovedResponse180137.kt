/*
 * Serializes ApprovedResponse180137 as the credentialId string followed by the approvedFields
 * sequence, each through its own converter.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterTypeApprovedResponse180137: FfiConverterRustBuffer<ApprovedResponse180137> {
    override fun read(buf: ByteBuffer): ApprovedResponse180137 {
        // read, allocationSize and write must keep the same field order, credentialId first and
        // then approvedFields. Otherwise the sequence would be parsed from the string's bytes.
        return ApprovedResponse180137(
            FfiConverterString.read(buf),
            FfiConverterSequenceTypeFieldId180137.read(buf),
        )
    }

    override fun allocationSize(value: ApprovedResponse180137) = (
            FfiConverterString.allocationSize(value.credentialId) +
            FfiConverterSequenceTypeFieldId180137.allocationSize(value.approvedFields)
    )

    override fun write(value: ApprovedResponse180137, buf: ByteBuffer) {
            FfiConverterString.write(value.credentialId, buf)
            FfiConverterSequenceTypeFieldId180137.write(value.approvedFields, buf)
    }
}
