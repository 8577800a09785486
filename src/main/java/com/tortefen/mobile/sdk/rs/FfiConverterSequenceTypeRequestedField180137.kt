/*
 * Length-prefixed list codec for RequestedField180137: four bytes for the count, then each element
 * as encoded by FfiConverterTypeRequestedField180137.
 */
package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeRequestedField180137: FfiConverterRustBuffer<List<RequestedField180137>> {
    override fun read(buf: ByteBuffer): List<RequestedField180137> {
        val len = buf.getInt()
        return List<RequestedField180137>(len) {
            FfiConverterTypeRequestedField180137.read(buf)
        }
    }

    override fun allocationSize(value: List<RequestedField180137>): ULong {
        val sizeForLength = 4UL
        // Each element's size is asked for and summed, so elements of differing lengths are
        // counted exactly; an empty list yields only the 4 count bytes.
        val sizeForItems = value.map { FfiConverterTypeRequestedField180137.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RequestedField180137>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRequestedField180137.write(it, buf)
        }
    }
}
