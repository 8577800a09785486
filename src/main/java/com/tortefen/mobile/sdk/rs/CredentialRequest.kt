/*
 * Holds a native CredentialRequest object through a JNA Pointer and provides lifecycle and cloning
 * only. The constructor registers a UniffiCleanAction carrying the pointer with UniffiLib.CLEANER,
 * and destroy or close fires it.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean

open class CredentialRequest : Disposable, AutoCloseable {
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    private val pointer: Pointer?
    private val cleanable: UniffiCleaner.Cleanable
    private val wasDestroyed = AtomicBoolean(false)

    override fun destroy() {
        // The first successful compareAndSet cleans; every later or concurrent destroy does
        // nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            this.cleanable.clean()
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // When the pointer is null the native free call is skipped.
            pointer?.let { ptr ->
                uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_free_credentialrequest(ptr, status) }
            }
        }
    }

    fun uniffiClonePointer(): Pointer = uniffiRustCall { status ->
        UniffiLib.INSTANCE.uniffi_mobile_sdk_rs_fn_clone_credentialrequest(pointer!!, status)
    }

    companion object
}
