/*
 * Wraps a native capability-descriptor builder held behind a JNA Pointer, giving one Kotlin method
 * per native operation. Each method goes through callWithPointer, lowers its arguments, calls the
 * matching native function with a status object, checks that status and lifts the result back to a
 * Kotlin value. Lifetime rests on callCounter: it starts at 1 for the owner, each in-flight call
 * adds 1, and destroy removes the owner's 1 once. Whichever decrement reaches zero runs the
 * cleaner, which frees the native object. Methods marked with CryptoException check status with
 * its handler; the others use the null handler.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Implements both Disposable and AutoCloseable, so it can be released with destroy() or in a use
 * block; both paths end in the same one-time release.
 */
public open class MobileIdCapabilityDescriptorBuilder : Disposable, AutoCloseable, MobileIdCapabilityDescriptorBuilderInterface {

    /**
     * The cleanup action gets only the pointer, not this object, so registering with the cleaner
     * does not keep the wrapper reachable.
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        cleanable =
            UniffiLib.CLEANER.register(
                this,
                UniffiCleanAction(pointer),
            )
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        // Instances built this way pass the counter check in callWithPointer, but
        // uniffiClonePointer then throws NullPointerException on pointer!!, so no native call is
        // made.
        this.pointer = null
        // This reads the property just set to null, so the cleanup action's run() finds no pointer
        // and does nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates a fresh native builder; the status is checked before the pointer reaches the primary
     * constructor, so a failed creation throws before any cleaner is registered.
     */
    constructor() :
        this(
            kotlin.run {
                val _status = UniffiRustCallStatus()
                val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_constructor_mobileidcapabilitydescriptorbuilder_new(_status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
                result
            }
        )

    private val pointer: Pointer?
    private val cleanable: UniffiCleaner.Cleanable

    /**
     * Ensures the owner's initial count is dropped at most once, however many times destroy or
     * close are called.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Holds 1 for the owner plus 1 per call in progress. Example: owner plus two concurrent calls
     * gives 3; destroy takes it to 2; the calls finish at 1 and then 0, and the second call to
     * finish frees the native object.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs only if no call is in progress; otherwise the last call to finish reaches
                // zero in callWithPointer and cleans there.
                cleanable.clean()
            }
        }
    }

    /**
     * Only delegates; a repeated close is a no-op because destroy's compare-and-set fails the
     * second time.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Every native method runs inside this block, so the native object cannot be freed while a
     * call is using it. If the block throws, the finally still removes the count it added.
     */
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the object has been released or is being released, so the count must not
            // be raised back above zero.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stops the increment from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a cloned pointer from the native clone function, not the stored
            // pointer.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was in progress, this is the final decrement and
                // the native object is freed here.
                cleanable.clean()
            }
        }
    }

    // Nested class rather than a closure, so the cleaner action holds no reference to this object.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * Does nothing for a null pointer, which covers instances built with NoPointer; otherwise
         * it calls the native free function and checks its status.
         */
        override fun run() {
            pointer?.let { ptr ->
                val _status = UniffiRustCallStatus()
                UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_mobileidcapabilitydescriptorbuilder(ptr, _status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            }
        }
    }

    /**
     * Must be called only while the counter is held, as callWithPointer does, so the stored
     * pointer is not freed during the clone.
     */
    fun uniffiClonePointer(): Pointer {
        val _status = UniffiRustCallStatus()
        val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_mobileidcapabilitydescriptorbuilder(pointer!!, _status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
        return result
    }

    /**
     * Like the other builder-style methods, this returns a wrapper lifted from the pointer the
     * native call returns, so calls can be chained.
     */
    override fun `addAppDataTransmissionInterface`(`interfaceId`: kotlin.Long): MobileIdCapabilityDescriptorBuilder = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_add_app_data_transmission_interface(
                it,
                FfiConverterLong.lower(`interfaceId`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            result
        }.let {
            // The lifted wrapper has its own counter and cleaner, separate from this instance.
            FfiConverterTypeMobileIdCapabilityDescriptorBuilder.lift(it)
        }

    
    override fun `addAppEngagementInterface`(`interfaceId`: kotlin.Long): MobileIdCapabilityDescriptorBuilder = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_add_app_engagement_interface(
                it,
                FfiConverterLong.lower(`interfaceId`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            result
        }.let {
            FfiConverterTypeMobileIdCapabilityDescriptorBuilder.lift(it)
        }

    
    /**
     * The feature value is passed as a Long with no range check on the Kotlin side.
     */
    override fun `addAppSupportedDevFeature`(`feature`: kotlin.Long): MobileIdCapabilityDescriptorBuilder = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_add_app_supported_dev_feature(
                it,
                FfiConverterLong.lower(`feature`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            result
        }.let {
            FfiConverterTypeMobileIdCapabilityDescriptorBuilder.lift(it)
        }

    
    /**
     * The byte array is lowered as a whole; certifications added this way are included in
     * getCertificationsCount.
     */
    override fun `addCertificationBytes`(`cert`: kotlin.ByteArray): MobileIdCapabilityDescriptorBuilder = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_add_certification_bytes(
                it,
                FfiConverterByteArray.lower(`cert`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            result
        }.let {
            FfiConverterTypeMobileIdCapabilityDescriptorBuilder.lift(it)
        }

    
    /**
     * A text form of the certification call; it differs from addCertificationBytes only in
     * lowering a String.
     */
    override fun `addCertificationText`(`cert`: kotlin.String): MobileIdCapabilityDescriptorBuilder = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_add_certification_text(
                it,
                FfiConverterString.lower(`cert`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            result
        }.let {
            FfiConverterTypeMobileIdCapabilityDescriptorBuilder.lift(it)
        }

    
    /**
     * A failure status is turned into a CryptoException by its error handler. The attestation
     * value builder is lowered through its own converter.
     */
    @Throws(CryptoException::class)
    override fun `addSecureAreaAttestationObject`(`saEncoding`: kotlin.UByte, `saAttestationObjectValue`: SaAttestationObjectValueBuilder): MobileIdCapabilityDescriptorBuilder = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_add_secure_area_attestation_object(
                it,
                FfiConverterUByte.lower(`saEncoding`),
                FfiConverterTypeSaAttestationObjectValueBuilder.lower(`saAttestationObjectValue`),
                _status)
            uniffiCheckCallStatus(CryptoException.ErrorHandler, _status)
            result
        }.let {
            FfiConverterTypeMobileIdCapabilityDescriptorBuilder.lift(it)
        }

    
    /**
     * Takes the key as separate x and y coordinates plus a key id, all as raw bytes. A native
     * failure surfaces as a CryptoException.
     */
    @Throws(CryptoException::class)
    override fun `appAttestationKeyFromCoordinates`(`x`: kotlin.ByteArray, `y`: kotlin.ByteArray, `kid`: kotlin.ByteArray): MobileIdCapabilityDescriptorBuilder = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_app_attestation_key_from_coordinates(
                it,
                FfiConverterByteArray.lower(`x`),
                FfiConverterByteArray.lower(`y`),
                FfiConverterByteArray.lower(`kid`),
                _status)
            uniffiCheckCallStatus(CryptoException.ErrorHandler, _status)
            result
        }.let {
            FfiConverterTypeMobileIdCapabilityDescriptorBuilder.lift(it)
        }

    
    /**
     * The alternative to the coordinates form: the key is given as already encoded COSE key bytes.
     */
    @Throws(CryptoException::class)
    override fun `appAttestationKeyFromCoseKeyBytes`(`coseKeyBytes`: kotlin.ByteArray): MobileIdCapabilityDescriptorBuilder = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_app_attestation_key_from_cose_key_bytes(
                it,
                FfiConverterByteArray.lower(`coseKeyBytes`),
                _status)
            uniffiCheckCallStatus(CryptoException.ErrorHandler, _status)
            result
        }.let {
            FfiConverterTypeMobileIdCapabilityDescriptorBuilder.lift(it)
        }

    
    /**
     * Returns the encoded descriptor as bytes; a native failure surfaces as a CryptoException
     * instead of returning a partial result.
     */
    @Throws(CryptoException::class)
    override fun `build`(): kotlin.ByteArray = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_build(it, _status)
            uniffiCheckCallStatus(CryptoException.ErrorHandler, _status)
            result
        }.let {
            FfiConverterByteArray.lift(it)
        }

    
    /**
     * The native result is lifted as a sequence into a Kotlin List of Long.
     */
    override fun `getAppDataTransmissionInterfaces`(): List<kotlin.Long> = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_get_app_data_transmission_interfaces(it, _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            result
        }.let {
            FfiConverterSequenceLong.lift(it)
        }

    
    override fun `getAppEngagementInterfaces`(): List<kotlin.Long> = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_get_app_engagement_interfaces(it, _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            result
        }.let {
            FfiConverterSequenceLong.lift(it)
        }

    
    override fun `getAppSupportedDevFeatures`(): List<kotlin.Long> = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_get_app_supported_dev_features(it, _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            result
        }.let {
            FfiConverterSequenceLong.lift(it)
        }

    
    /**
     * Returns an unsigned count lifted from the native result.
     */
    override fun `getCertificationsCount`(): kotlin.UInt = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_get_certifications_count(it, _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            result
        }.let {
            FfiConverterUInt.lift(it)
        }

    
    override fun `getSecureAreaAttestationObjectsCount`(): kotlin.UInt = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_get_secure_area_attestation_objects_count(it, _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            result
        }.let {
            FfiConverterUInt.lift(it)
        }

    
    /**
     * Reads the current version; the setter with the same meaning is version(ULong) below.
     */
    override fun `getVersion`(): kotlin.ULong = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_get_version(it, _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            result
        }.let {
            FfiConverterULong.lift(it)
        }

    
    /**
     * Sets the version and returns a lifted builder wrapper, like the add methods.
     */
    override fun `version`(`version`: kotlin.ULong): MobileIdCapabilityDescriptorBuilder = 
        callWithPointer {
            val _status = UniffiRustCallStatus()
            val result = UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_version(
                it,
                FfiConverterULong.lower(`version`),
                _status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
            result
        }.let {
            FfiConverterTypeMobileIdCapabilityDescriptorBuilder.lift(it)
        }

    
    
    companion object
    
}
