/*
 * Routes log output from Rust into a Kotlin LogWriter: register installs a vtable of
 * writeToBuffer, flush and uniffiFree. Each call resolves its handle in
 * FfiConverterTypeLogWriter.handleMap. writeToBuffer receives message bytes and flush takes no
 * arguments. Both return nothing, so only failures are sent back through the call status.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Pointer

public object uniffiCallbackInterfaceLogWriter {
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeLogWriter.handleMap.remove(handle)
        }
    }

    internal object writeToBuffer : UniffiCallbackInterfaceLogWriterMethod0 {
        override fun callback(
            uniffiHandle: Long,
            message: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeLogWriter.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.writeToBuffer(
                    FfiConverterByteArray.lift(message),
                )
            }
            // The Kotlin method returns Unit, so nothing is written and uniffiOutReturn is left as
            // received.
            val writeReturn = { _: Unit -> }

            try {
                // On success the status is left unchanged. An exception from lifting the message
                // or from writeToBuffer is reported as code 2 with its toString text.
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Status code 2 reports an unexpected error to the Rust side
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    internal object flush : UniffiCallbackInterfaceLogWriterMethod1 {
        override fun callback(
            uniffiHandle: Long,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeLogWriter.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.flush()
            }
            // Same empty return as writeToBuffer: flush only signals completion or failure.
            val writeReturn = { _: Unit -> }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Status code 2 reports an unexpected error to the Rust side
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
    }

    /**
     * Arguments are positional, so this order decides which slot each callback fills.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceLogWriter.UniffiByValue(
            writeToBuffer,
            flush,
            uniffiFree,
        )

    // Registers the foreign callback with the Rust side.
    // This method is generated for each callback interface.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_mobile_sdk_rs_fn_init_callback_vtable_logwriter(vtable)
    }
}
