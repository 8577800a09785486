package com.tortefen.mobile.sdk.rs

import java.nio.ByteBuffer

public  object FfiConverterTypeFlowState: FfiConverterRustBuffer<FlowState>{
    /**
     * The leading 4-byte tag picks the variant: 1 ProofingRequired, 2 AwaitingManualReview, 3
     * ReadyToProvision, 4 ApplicationDenied. Any other tag throws instead of guessing.
     */
    override fun read(buf: ByteBuffer): FlowState = when(buf.getInt()) {
            1 -> FlowState.ProofingRequired(
                FfiConverterString.read(buf),
                )
            2 -> FlowState.AwaitingManualReview
            3 -> FlowState.ReadyToProvision(
                FfiConverterString.read(buf),
                )
            4 -> FlowState.ApplicationDenied
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Fieldless variants need only the 4-byte tag. The other two add their string's size, so
     * ProofingRequired is 4 plus the encoded size of proofingUrl.
     */
    override fun allocationSize(value: FlowState) = when(value) {
        is FlowState.ProofingRequired -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.proofingUrl)
            )
        }
        is FlowState.AwaitingManualReview -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is FlowState.ReadyToProvision -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.openidCredentialOffer)
            )
        }
        is FlowState.ApplicationDenied -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
    }

    /**
     * The tags written here must equal those in read, or a round trip yields a different variant.
     */
    override fun write(value: FlowState, buf: ByteBuffer) {
        when(value) {
            is FlowState.ProofingRequired -> {
                buf.putInt(1)
                FfiConverterString.write(value.proofingUrl, buf)
                Unit
            }
            is FlowState.AwaitingManualReview -> {
                buf.putInt(2)
                Unit
            }
            is FlowState.ReadyToProvision -> {
                buf.putInt(3)
                FfiConverterString.write(value.openidCredentialOffer, buf)
                Unit
            }
            is FlowState.ApplicationDenied -> {
                buf.putInt(4)
                Unit
            }
        }
    }
}
