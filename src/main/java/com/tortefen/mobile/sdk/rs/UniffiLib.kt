/*
 * Declares the JNA binding through which Kotlin calls the exported functions of the mobile_sdk_rs
 * native library, following the UniFFI calling scheme. Rust objects cross the boundary as opaque
 * Pointer handles kept alive with clone and free calls, and compound values cross as RustBuffer
 * structs. Booleans cross as Byte, and synchronous fallible calls report failure through a
 * UniffiRustCallStatus out-parameter instead of throwing. Calls that return a Long and take no
 * status start asynchronous work and hand back a future handle, driven by the rust_future
 * functions for the matching result type. The companion object loads the library on first use,
 * runs the integrity checks on a separate binding, then registers the callback interfaces before
 * exposing INSTANCE.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// The FFI functions are split over two interfaces:
// * UniffiLib (this)
// * IntegrityCheckingUniffiLib
//
// The contract version check and all checksum checks go through
// `IntegrityCheckingUniffiLib` and are run only once, when the library is loaded.
internal interface UniffiLib : Library {
    /**
     * Each clone function takes a handle to a live object of the named kind and returns a second
     * handle to the same Rust object, with its reference count raised by one. The returned handle
     * belongs to the caller and must reach the matching free function exactly once. The ptr
     * argument must not have been freed already, because a freed handle no longer refers to a live
     * object.
     */
    fun uniffi_mobile_sdk_rs_fn_clone_activitylog(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    /**
     * JNA binds every method of this interface to the exported symbol with exactly the same name,
     * so these names must match the library verbatim. JNA looks a symbol up only when its method
     * is first invoked, so a misspelt or missing export shows up as an UnsatisfiedLinkError at
     * that first call, not when the library is loaded.
     */
    fun uniffi_mobile_sdk_rs_fn_clone_activitylogentry(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_apduhandoverdriver(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_asynchttpclient(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_cborinteger(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    /**
     * Each clone or free entry is tied to one object kind, and handles are untyped Pointers, so
     * nothing here stops a handle of one kind from reaching another kind's function; the Kotlin
     * wrapper class for each kind has to call only its own pair.
     */
    fun uniffi_mobile_sdk_rs_fn_clone_cbortag(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_client(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_credentialissuermetadata(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_credentialrequest(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_crypto(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_cryptocurveutils(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_cwt(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_defaultverifier(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_delegatedverifier(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_didmethodutils(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_grants(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_holder(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_ihttpclient(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_inprocessrecord(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_inprogressrequest180137(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_inprogressrequestdcapi(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_iosiso18013mobiledocumentrequest(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_iosiso18013mobiledocumentrequestdocumentrequest(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_iosiso18013mobiledocumentrequestdocumentrequestset(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_iosiso18013mobiledocumentrequestelementinfo(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_iosiso18013mobiledocumentrequestpresentmentrequest(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_issuanceendpoints(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_issuanceserviceclient(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_jsonldpresentationbuilder(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_jsonvc(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_jwtvc(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_keystore(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_logwriter(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_mdlpresentationsession(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_mdlsessionmanager(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_mdoc(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_mobileidcapabilitydescriptorbuilder(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_negotiatedcarrierinfo(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_oid4vci(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_oid4vcimetadata(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_oid4vcisession(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_oid4vp180137(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_parsedcredential(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_permissionrequest(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_permissionresponse(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_presentablecredential(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_requestedfield(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_requestmatch180137(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_saattestationobjectvaluebuilder(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_signingkey(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    /**
     * Status and Status20240406 are separate object kinds, each with its own clone, free and
     * method set (see the status and status20240406 methods further down), so a handle from one
     * must never reach the other's functions.
     */
    fun uniffi_mobile_sdk_rs_fn_clone_status(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_status20240406(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_storagemanagerinterface(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_synchttpclient(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_tokenresponse(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_vcdm2sdjwt(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_vdccollection(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_walletendpoints(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_clone_walletserviceclient(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    /**
     * Each free function gives up the one reference held by ptr. After it returns, that handle
     * must not go to any other function, including a second free, because the object may already
     * be gone once the last reference drops. The return type is Unit, so the status out-parameter
     * is the only place a failure during release would show up.
     */
    fun uniffi_mobile_sdk_rs_fn_free_activitylog(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_activitylogentry(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_apduhandoverdriver(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_asynchttpclient(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_cborinteger(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_cbortag(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_client(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_credentialissuermetadata(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_credentialrequest(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_crypto(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_cryptocurveutils(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_cwt(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_defaultverifier(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_delegatedverifier(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_didmethodutils(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_grants(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_holder(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_ihttpclient(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_inprocessrecord(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_inprogressrequest180137(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_inprogressrequestdcapi(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_iosiso18013mobiledocumentrequest(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_iosiso18013mobiledocumentrequestdocumentrequest(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_iosiso18013mobiledocumentrequestdocumentrequestset(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_iosiso18013mobiledocumentrequestelementinfo(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_iosiso18013mobiledocumentrequestpresentmentrequest(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_issuanceendpoints(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_issuanceserviceclient(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_jsonldpresentationbuilder(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_jsonvc(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_jwtvc(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_keystore(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_logwriter(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_mdlpresentationsession(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_mdlsessionmanager(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_mdoc(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_mobileidcapabilitydescriptorbuilder(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_negotiatedcarrierinfo(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_oid4vci(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_oid4vcimetadata(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_oid4vcisession(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_oid4vp180137(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_parsedcredential(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_permissionrequest(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_permissionresponse(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_presentablecredential(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_requestedfield(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_requestmatch180137(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_saattestationobjectvaluebuilder(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_signingkey(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_status(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_status20240406(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_storagemanagerinterface(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_synchttpclient(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_tokenresponse(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_vcdm2sdjwt(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_vdccollection(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_walletendpoints(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_mobile_sdk_rs_fn_free_walletserviceclient(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * This constructor takes no status parameter and returns a Long, so it runs asynchronously.
     * The Long is a future handle, not an object. Because the eventual result is an object, the
     * handle goes through the pointer-typed poll, complete and free functions, and any error is
     * reported by complete_pointer's status rather than here.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_activitylog_load(`credentialId`: RustBuffer.ByValue, `storage`: Pointer, ): Long
    /**
     * Building an object from JSON can fail, so the returned Pointer is meaningful only when the
     * status out-parameter reports success. A caller must check the status before wrapping or
     * freeing the result.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_activitylogentry_from_json_bytes(`bytes`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_activitylogentry_from_json_str(`jsonStr`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer
    /**
     * Under UniFFI's ownership rules, every RustBuffer passed as an argument transfers ownership
     * to the Rust side. Here that covers all six buffers. The caller must not free any of them
     * afterwards, even when the status reports an error.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_activitylogentry_new(`credentialId`: RustBuffer.ByValue,`type`: RustBuffer.ByValue,`description`: RustBuffer.ByValue,`interactionWith`: RustBuffer.ByValue,`fields`: RustBuffer.ByValue,`url`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * Booleans are lowered to Byte as 1 for true and 0 for false. For example, negotiated = true
     * and strict = false go across as 1 and 0.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_apduhandoverdriver_new(`negotiated`: Byte,`strict`: Byte,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * This is a constructor with no inputs, so the status parameter is its only argument besides
     * the implicit return handle.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_cryptocurveutils_secp256r1(uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * Two constructors exist for the same object kind and differ only in how the payload buffer is
     * encoded. Both can fail, so the Pointer is valid only on success.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_cwt_new_from_base10(`payload`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_cwt_new_from_bytes(`payload`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_defaultverifier_new(uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * This is an asynchronous constructor. Unlike the sync constructors around it, it has no
     * status parameter, so a bad baseUrl surfaces only when the future is completed through
     * complete_pointer.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_delegatedverifier_new_client(`baseUrl`: RustBuffer.ByValue, ): Long
    fun uniffi_mobile_sdk_rs_fn_constructor_didmethodutils_new(`method`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * The vdcCollection object arrives as a Pointer, while signer arrives as a Long. The Long is
     * the form UniFFI uses for a handle to an object implemented on the Kotlin side, so the Kotlin
     * implementation must remain registered until Rust is done with it. The call is asynchronous
     * and returns a future handle.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_holder_new(`vdcCollection`: Pointer,`trustedDids`: RustBuffer.ByValue,`signer`: Long,`contextMap`: RustBuffer.ByValue, ): Long
    /**
     * This has the same shape as holder_new, except the credentials come as a serialized buffer
     * instead of a collection handle; it is also asynchronous and resolved through the pointer
     * future functions.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_holder_new_with_credentials(`providedCredentials`: RustBuffer.ByValue,`trustedDids`: RustBuffer.ByValue,`signer`: Long,`contextMap`: RustBuffer.ByValue, ): Long
    /**
     * Both ihttpclient constructors take the client implementation as an object Pointer and return
     * a new handle synchronously. The async and sync variants differ only in which symbol is
     * called.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_ihttpclient_new_async(`clientImpl`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_ihttpclient_new_sync(`clientImpl`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_iosiso18013mobiledocumentrequest_new(`presentmentRequests`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_iosiso18013mobiledocumentrequestdocumentrequest_new(`documentType`: RustBuffer.ByValue,`namespaces`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_iosiso18013mobiledocumentrequestdocumentrequestset_new(`requests`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * isRetaining is a Byte-encoded boolean, so 1 means true and 0 means false.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_iosiso18013mobiledocumentrequestelementinfo_new(`isRetaining`: Byte,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * The request sets are passed as one serialized buffer, which Rust then owns. isMandatory is a
     * Byte-encoded boolean.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_iosiso18013mobiledocumentrequestpresentmentrequest_new(`documentRequestSets`: RustBuffer.ByValue,`isMandatory`: Byte,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_issuanceserviceclient_new(`baseUrl`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * This constructor takes five string-like buffers, then a Long signer handle and a context-map
     * buffer. The signer is a handle to a Kotlin-side implementation, not a Rust object Pointer,
     * so it is not cloned or freed through this interface.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_jsonldpresentationbuilder_new(`id`: RustBuffer.ByValue,`holder`: RustBuffer.ByValue,`proofPurpose`: RustBuffer.ByValue,`challenge`: RustBuffer.ByValue,`domain`: RustBuffer.ByValue,`signer`: Long,`contextMap`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * This is one of three JSON constructors for the same kind. They differ in whether an id and a
     * key alias are supplied, and every one can fail on malformed input, so the status must be
     * checked before using the handle.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_jsonvc_from_json_with_id_and_key(`id`: RustBuffer.ByValue,`utf8JsonString`: RustBuffer.ByValue,`keyAlias`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_jsonvc_new_from_json(`utf8JsonString`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_jsonvc_new_from_json_with_key(`utf8JsonString`: RustBuffer.ByValue,`keyAlias`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_jwtvc_new_from_compact_jws(`jws`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_jwtvc_new_from_compact_jws_with_key(`jws`: RustBuffer.ByValue,`keyAlias`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * There are three mdoc constructors, each taking the document in a different encoding plus a
     * keyAlias buffer. All are synchronous and report decoding failures through the status.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_mdoc_from_cbor_encoded_document(`cborEncodedDocument`: RustBuffer.ByValue,`keyAlias`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_mdoc_from_stringified_document(`stringifiedDocument`: RustBuffer.ByValue,`keyAlias`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_mdoc_new_from_base64url_encoded_issuer_signed(`base64urlEncodedIssuerSigned`: RustBuffer.ByValue,`keyAlias`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_mobileidcapabilitydescriptorbuilder_new(uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_negotiatedcarrierinfo_from_cbor(`value`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * There are five oid4vci constructors. Two take an existing client Pointer, chosen by symbol
     * as async or sync, and three build their own default client. All return a handle
     * synchronously.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_oid4vci_new(uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_oid4vci_new_with_async_client(`client`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_oid4vci_new_with_default_async_client(uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_oid4vci_new_with_default_sync_client(uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_oid4vci_new_with_sync_client(`client`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * The credential list is passed as one buffer, and the keystore is passed as an object
     * Pointer. Creation is synchronous and fallible.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_oid4vp180137_new(`credentials`: RustBuffer.ByValue,`keystore`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_parsedcredential_from_string_with_id_and_format(`id`: RustBuffer.ByValue,`format`: RustBuffer.ByValue,`credential`: RustBuffer.ByValue,`keyAlias`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * Each new_* constructor in this group wraps an existing object handle of a specific
     * credential kind (cwt, jwtVc, jsonVc, mdoc or sdJwtVc) into a new handle, so the argument
     * Pointer must come from the matching kind.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_parsedcredential_new_cwt(`cwt`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_parsedcredential_new_from_json(`jsonString`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_parsedcredential_new_from_string_with_format(`format`: RustBuffer.ByValue,`credential`: RustBuffer.ByValue,`keyAlias`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_parsedcredential_new_jwt_vc_json(`jwtVc`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_parsedcredential_new_jwt_vc_json_ld(`jwtVc`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_parsedcredential_new_ldp_vc(`jsonVc`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_parsedcredential_new_mso_mdoc(`mdoc`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_parsedcredential_new_sd_jwt(`sdJwtVc`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_parsedcredential_parse_from_credential(`credential`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * saIndex and saInterface are passed as Long. The same values can be read back with
     * get_sa_index and get_sa_interface on the resulting builder.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_saattestationobjectvaluebuilder_new(`saIndex`: Long,`saInterface`: Long,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * There are three constructors for this kind from a compact input string, with or without id
     * and key alias. Ownership of every argument buffer passes to Rust.
     */
    fun uniffi_mobile_sdk_rs_fn_constructor_vcdm2sdjwt_from_compact_sd_jwt_with_id_and_key(`id`: RustBuffer.ByValue,`input`: RustBuffer.ByValue,`keyAlias`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_vcdm2sdjwt_new_from_compact_sd_jwt(`input`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_vcdm2sdjwt_new_from_compact_sd_jwt_with_key(`input`: RustBuffer.ByValue,`keyAlias`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_vdccollection_new(`engine`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_constructor_walletserviceclient_new(`baseUrl`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * This is a synchronous conversion. The returned RustBuffer is owned by the caller, who must
     * pass it to ffi_mobile_sdk_rs_rustbuffer_free exactly once after reading it. It is valid only
     * when the status reports success.
     */
    fun uniffi_mobile_sdk_rs_fn_func_base10_string_to_bytes_num(`base10Str`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * This function is asynchronous and takes two object Pointers, selectedMatch and keyStore,
     * among its arguments. Errors reach the caller only through the future's complete step.
     */
    fun uniffi_mobile_sdk_rs_fn_func_build_annex_c_response(`request`: RustBuffer.ByValue,`origin`: RustBuffer.ByValue,`selectedMatch`: Pointer,`parsedCredentials`: RustBuffer.ByValue,`approvedResponse`: RustBuffer.ByValue,`keyStore`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_func_bytes_to_base10_string_num(`bytes`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * This is an async free function with two buffer arguments and no status. The Long result must
     * be driven to completion, then freed.
     */
    fun uniffi_mobile_sdk_rs_fn_func_cbor_ld_encode_to_bytes(`credentialStr`: RustBuffer.ByValue,`loader`: RustBuffer.ByValue,): Long
    /**
     * The function returns Unit, so the status out-parameter is the only signal of whether the
     * logger writer was accepted.
     */
    fun uniffi_mobile_sdk_rs_fn_func_configure_logger(`writer`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Unit
    fun uniffi_mobile_sdk_rs_fn_func_cose_key_ec2_p256_public_key(`x`: RustBuffer.ByValue,`y`: RustBuffer.ByValue,`kid`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * The signer arrives as an object Pointer here. Elsewhere signers passed as Long are
     * Kotlin-side handles, so the two forms must not be mixed.
     */
    fun uniffi_mobile_sdk_rs_fn_func_cose_sign1(`signer`: Pointer,`payload`: RustBuffer.ByValue,`x509ChainOpts`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_func_decode_reveal_sd_jwt(`input`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_func_default_ld_json_context(uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * tagPayload is a Byte-encoded boolean, with 1 for true and 0 for false.
     */
    fun uniffi_mobile_sdk_rs_fn_func_encode_to_cbor_bytes(`payload`: RustBuffer.ByValue,`tagPayload`: Byte,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_func_establish_session(`uri`: RustBuffer.ByValue,`requestedItems`: RustBuffer.ByValue,`trustAnchorRegistry`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * generate_pop_prepare is asynchronous and generate_pop_complete is synchronous. The complete
     * step takes the signing input and a DER signature as buffers, and its returned buffer is
     * valid only on success.
     */
    fun uniffi_mobile_sdk_rs_fn_func_generate_pop_complete(`signingInput`: RustBuffer.ByValue,`signatureDer`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_func_generate_pop_prepare(`audience`: RustBuffer.ByValue,`nonce`: RustBuffer.ByValue,`didMethod`: RustBuffer.ByValue,`publicJwk`: RustBuffer.ByValue,`durationInSecs`: RustBuffer.ByValue,): Long
    /**
     * Both test-mdl generators return an object handle synchronously. The keyManager is an object
     * Pointer, and the handle they return belongs to the caller.
     */
    fun uniffi_mobile_sdk_rs_fn_func_generate_test_mdl(`keyManager`: Pointer,`keyAlias`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_func_generate_test_mdl_with_data(`keyManager`: Pointer,`keyAlias`: RustBuffer.ByValue,`data`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * This is an asynchronous request handler that takes an mdoc object Pointer plus three
     * buffers. There is no status parameter, so all failures come through the future.
     */
    fun uniffi_mobile_sdk_rs_fn_func_handle_dc_api_request(`dcqlCredentialId`: RustBuffer.ByValue,`mdoc`: Pointer,`origin`: RustBuffer.ByValue,`requestJson`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_func_handle_response(`state`: Pointer,`response`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * Two entry points cover the same step. This one is asynchronous and works from an mdoc id and
     * a storage manager; the one below is synchronous, takes an mdoc object, and returns the
     * session handle directly.
     */
    fun uniffi_mobile_sdk_rs_fn_func_initialize_mdl_presentation(`mdocId`: RustBuffer.ByValue,`uuid`: RustBuffer.ByValue,`engagement`: RustBuffer.ByValue,`storageManager`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_func_initialize_mdl_presentation_from_bytes(`mdoc`: Pointer,`centralClientMode`: RustBuffer.ByValue,`peripheralServerMode`: RustBuffer.ByValue,`engagement`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_func_list_sd_fields(`input`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * The free functions in this group take an explicit session and httpClient Pointer. The
     * oid4vci object methods further down run the same exchanges on their own instance. The token
     * and credential exchanges are asynchronous.
     */
    fun uniffi_mobile_sdk_rs_fn_func_oid4vci_exchange_credential(`session`: Pointer,`proofsOfPossession`: RustBuffer.ByValue,`options`: RustBuffer.ByValue,`contextMap`: RustBuffer.ByValue,`httpClient`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_func_oid4vci_exchange_token(`session`: Pointer,`httpClient`: Pointer,): Long
    /**
     * get_metadata is the only synchronous call in this group. It returns an object handle valid
     * only on success.
     */
    fun uniffi_mobile_sdk_rs_fn_func_oid4vci_get_metadata(`session`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_func_oid4vci_initiate(`baseUrl`: RustBuffer.ByValue,`clientId`: RustBuffer.ByValue,`redirectUrl`: RustBuffer.ByValue,`httpClient`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_func_oid4vci_initiate_with_offer(`credentialOffer`: RustBuffer.ByValue,`clientId`: RustBuffer.ByValue,`redirectUrl`: RustBuffer.ByValue,`httpClient`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_func_vc_to_signed_vp(`vc`: RustBuffer.ByValue,`keyStr`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_func_verified_response_as_json_string(`response`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * Each verify_* function here is asynchronous and takes only buffers. Verification failure is
     * reported through the future's complete step, not through a status on this call.
     */
    fun uniffi_mobile_sdk_rs_fn_func_verify_json_vc_string(`json`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_func_verify_jwt_vp(`jwtVp`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_func_verify_pdf417_barcode(`payload`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_func_verify_vcb_qrcode_against_mrz(`mrzPayload`: RustBuffer.ByValue,`qrPayload`: RustBuffer.ByValue,): Long
    /**
     * Each init_callback_vtable function hands Rust a struct of function pointers through which
     * Rust calls back into Kotlin. JNA passes a Structure argument by reference, and UniFFI's Rust
     * side keeps the table it receives, so the Kotlin struct must stay strongly reachable for the
     * life of the process.
     */
    fun uniffi_mobile_sdk_rs_fn_init_callback_vtable_asynchttpclient(`vtable`: UniffiVTableCallbackInterfaceAsyncHttpClient,
    ): Unit
    fun uniffi_mobile_sdk_rs_fn_init_callback_vtable_crypto(`vtable`: UniffiVTableCallbackInterfaceCrypto,
    ): Unit
    fun uniffi_mobile_sdk_rs_fn_init_callback_vtable_keystore(`vtable`: UniffiVTableCallbackInterfaceKeyStore,
    ): Unit
    fun uniffi_mobile_sdk_rs_fn_init_callback_vtable_logwriter(`vtable`: UniffiVTableCallbackInterfaceLogWriter,
    ): Unit
    /**
     * The presentation signer table is declared here in alphabetical order, but the companion
     * object registers it last. The order in which the tables are installed does not follow this
     * listing.
     */
    fun uniffi_mobile_sdk_rs_fn_init_callback_vtable_presentationsigner(`vtable`: UniffiVTableCallbackInterfacePresentationSigner,
    ): Unit
    fun uniffi_mobile_sdk_rs_fn_init_callback_vtable_signingkey(`vtable`: UniffiVTableCallbackInterfaceSigningKey,
    ): Unit
    fun uniffi_mobile_sdk_rs_fn_init_callback_vtable_storagemanagerinterface(`vtable`: UniffiVTableCallbackInterfaceStorageManagerInterface,
    ): Unit
    /**
     * All eight vtable installers return Unit and take no status. A bad table cannot be rejected
     * here, so it shows up only when Rust first calls through it.
     */
    fun uniffi_mobile_sdk_rs_fn_init_callback_vtable_synchttpclient(`vtable`: UniffiVTableCallbackInterfaceSyncHttpClient,
    ): Unit
    /**
     * Every ActivityLog method is asynchronous: it takes the object Pointer and its arguments and
     * returns a future handle. The caller's handle stays theirs to free after the future
     * completes.
     */
    fun uniffi_mobile_sdk_rs_fn_method_activitylog_add(`ptr`: Pointer,`entry`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_activitylog_entries(`ptr`: Pointer,`filter`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_activitylog_export_entries(`ptr`: Pointer,`filter`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_activitylog_export_entries_csv(`ptr`: Pointer,`filter`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_activitylog_get(`ptr`: Pointer,`entryId`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_activitylog_remove(`ptr`: Pointer,`entryId`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_activitylog_remove_all(`ptr`: Pointer,): Long
    /**
     * shouldHide is a Byte-encoded boolean. Passing 1 hides the entry and passing 0 shows it.
     */
    fun uniffi_mobile_sdk_rs_fn_method_activitylog_set_hidden(`ptr`: Pointer,`entryId`: RustBuffer.ByValue,`shouldHide`: Byte,): Long
    /**
     * The ActivityLogEntry getters are synchronous. Each returned RustBuffer belongs to the caller
     * and must be freed once read.
     */
    fun uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_credential_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_date(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_description(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_fields(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * The hidden flag comes back as a Byte. Any value other than 0 is read as true, so 1 means
     * hidden.
     */
    fun uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_hidden(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_interaction_with(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * The timestamp is returned as a raw Long, and the status must still be checked before the
     * value is trusted.
     */
    fun uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_timestamp(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Long
    fun uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_type(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_activitylogentry_get_url(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * There are two serializations of the same entry, one returned as bytes and one as a string.
     * Both are caller-owned buffers.
     */
    fun uniffi_mobile_sdk_rs_fn_method_activitylogentry_to_json_bytes(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_activitylogentry_to_json_string(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_apduhandoverdriver_get_carrier_info(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * The APDU command buffer is consumed by Rust, and the response comes back as a new
     * caller-owned buffer. The driver object keeps state between calls, so reset and
     * regenerate_static_ble_keys act on later process_apdu results.
     */
    fun uniffi_mobile_sdk_rs_fn_method_apduhandoverdriver_process_apdu(`ptr`: Pointer,`command`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_apduhandoverdriver_regenerate_static_ble_keys(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Unit
    fun uniffi_mobile_sdk_rs_fn_method_apduhandoverdriver_reset(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Unit
    /**
     * The async HTTP client method returns a future handle. The synchronous counterpart,
     * synchttpclient_http_client further down, returns its response buffer directly.
     */
    fun uniffi_mobile_sdk_rs_fn_method_asynchttpclient_http_client(`ptr`: Pointer,`request`: RustBuffer.ByValue,): Long
    /**
     * The CBOR integer is read through two Long-returning getters plus a text form. Each getter is
     * synchronous and fallible.
     */
    fun uniffi_mobile_sdk_rs_fn_method_cborinteger_lower_bytes(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Long
    fun uniffi_mobile_sdk_rs_fn_method_cborinteger_to_text(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_cborinteger_upper_bytes(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Long
    fun uniffi_mobile_sdk_rs_fn_method_cbortag_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Long
    fun uniffi_mobile_sdk_rs_fn_method_cbortag_value(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * The certificate, payload and signature are all passed as buffers owned by Rust after the
     * call. The verification result comes back as a caller-owned buffer.
     */
    fun uniffi_mobile_sdk_rs_fn_method_crypto_p256_verify(`ptr`: Pointer,`certificateDer`: RustBuffer.ByValue,`payload`: RustBuffer.ByValue,`signature`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_cryptocurveutils_ensure_raw_fixed_width_signature_encoding(`ptr`: Pointer,`bytes`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_cwt_claims(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_cwt_claims_json(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_cwt_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_cwt_key_alias(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * The status, verify and verify_with_certs methods on Cwt are asynchronous, unlike the other
     * Cwt getters, so their results come only through the future functions.
     */
    fun uniffi_mobile_sdk_rs_fn_method_cwt_status(`ptr`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_cwt_type(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_cwt_verify(`ptr`: Pointer,`crypto`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_cwt_verify_with_certs(`ptr`: Pointer,`trustedCertsPem`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_delegatedverifier_poll_verification_status(`ptr`: Pointer,`url`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_delegatedverifier_request_delegated_verification(`ptr`: Pointer,`url`: RustBuffer.ByValue,): Long
    /**
     * did_from_jwk is synchronous with a status, while vm_from_jwk on the same object is
     * asynchronous. A caller must use the right completion path for each.
     */
    fun uniffi_mobile_sdk_rs_fn_method_didmethodutils_did_from_jwk(`ptr`: Pointer,`jwk`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_didmethodutils_vm_from_jwk(`ptr`: Pointer,`jwk`: RustBuffer.ByValue,): Long
    /**
     * Both Holder methods are asynchronous. submit_permission_response takes a PermissionResponse
     * object Pointer, not a buffer.
     */
    fun uniffi_mobile_sdk_rs_fn_method_holder_authorization_request(`ptr`: Pointer,`req`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_holder_submit_permission_response(`ptr`: Pointer,`response`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_inprogressrequest180137_matches(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_inprogressrequest180137_requested_by(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_inprogressrequest180137_respond(`ptr`: Pointer,`approvedResponse`: RustBuffer.ByValue,): Long
    /**
     * get_match returns a new object handle, which the caller owns, alongside the buffer-returning
     * get_origin.
     */
    fun uniffi_mobile_sdk_rs_fn_method_inprogressrequestdcapi_get_match(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_inprogressrequestdcapi_get_origin(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * respond needs a keystore object Pointer and the approved fields buffer, and returns a future
     * handle.
     */
    fun uniffi_mobile_sdk_rs_fn_method_inprogressrequestdcapi_respond(`ptr`: Pointer,`keystore`: Pointer,`approvedFields`: RustBuffer.ByValue,): Long
    /**
     * This converts the request to matches against a serialized list of parsed credentials. It
     * runs synchronously and the list buffer passes to Rust.
     */
    fun uniffi_mobile_sdk_rs_fn_method_iosiso18013mobiledocumentrequest_to_matches(`ptr`: Pointer,`parsedCredentials`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * The IssuanceServiceClient mixes two call styles. format_endpoint is synchronous with a
     * status; check_status, get_or_fetch_endpoints and new_issuance are asynchronous.
     */
    fun uniffi_mobile_sdk_rs_fn_method_issuanceserviceclient_check_status(`ptr`: Pointer,`issuanceId`: RustBuffer.ByValue,`walletAttestation`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_issuanceserviceclient_format_endpoint(`ptr`: Pointer,`path`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_issuanceserviceclient_get_or_fetch_endpoints(`ptr`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_issuanceserviceclient_new_issuance(`ptr`: Pointer,`walletAttestation`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_jsonldpresentationbuilder_issue_presentation(`ptr`: Pointer,`credentials`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_jsonvc_credential_as_json_encoded_utf8_string(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jsonvc_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jsonvc_key_alias(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jsonvc_status(`ptr`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_jsonvc_type(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jsonvc_types(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jsonvc_vcdm_version(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jwtvc_credential_as_json_encoded_utf8_string(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jwtvc_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jwtvc_jws_header_as_json_encoded_utf8_string(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jwtvc_jws_payload_as_json_encoded_utf8_string(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jwtvc_key_alias(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jwtvc_type(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jwtvc_types(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_jwtvc_vcdm_version(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * This returns a signing key object handle for the alias. The handle is valid only when the
     * status reports success and must be freed by the caller.
     */
    fun uniffi_mobile_sdk_rs_fn_method_keystore_get_signing_key(`ptr`: Pointer,`alias`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_logwriter_flush(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Unit
    /**
     * The log message buffer is handed to Rust. Both LogWriter methods return Unit, so the status
     * is their only failure signal.
     */
    fun uniffi_mobile_sdk_rs_fn_method_logwriter_write_to_buffer(`ptr`: Pointer,`message`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Unit
    /**
     * The MdlPresentationSession methods are all synchronous and fallible. Each returns a
     * caller-owned buffer, and they act on the state held by one session object.
     */
    fun uniffi_mobile_sdk_rs_fn_method_mdlpresentationsession_generate_response(`ptr`: Pointer,`permittedItems`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mdlpresentationsession_get_ble_ident(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mdlpresentationsession_get_qr_handover(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mdlpresentationsession_handle_request(`ptr`: Pointer,`request`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mdlpresentationsession_reader_name(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mdlpresentationsession_submit_response(`ptr`: Pointer,`signature`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mdlpresentationsession_terminate_session(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * Each of the two MdlSessionManager getters returns its transport details as a buffer.
     */
    fun uniffi_mobile_sdk_rs_fn_method_mdlsessionmanager_ble_central_client_details(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mdlsessionmanager_ble_peripheral_server_details(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * mdoc_activity_log is asynchronous and takes a storage object Pointer. The other Mdoc getters
     * below are synchronous.
     */
    fun uniffi_mobile_sdk_rs_fn_method_mdoc_activity_log(`ptr`: Pointer,`storage`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_mdoc_details(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mdoc_doctype(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mdoc_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mdoc_invalidation_date(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mdoc_key_alias(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * Every builder step in this group returns a Pointer, and each returned handle is a reference
     * the caller owns. When calls are chained, every intermediate handle plus the original must
     * each be freed once. For example, three add calls on one builder leave four handles to
     * release.
     */
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_add_app_data_transmission_interface(`ptr`: Pointer,`p1`: Long,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_add_app_engagement_interface(`ptr`: Pointer,`p1`: Long,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_add_app_supported_dev_feature(`ptr`: Pointer,`feature`: Long,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_add_certification_bytes(`ptr`: Pointer,`cert`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_add_certification_text(`ptr`: Pointer,`cert`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * saEncoding is a Byte, and saAttestationObjectValue is an object Pointer produced by the
     * SaAttestationObjectValueBuilder functions.
     */
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_add_secure_area_attestation_object(`ptr`: Pointer,`saEncoding`: Byte,`saAttestationObjectValue`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_app_attestation_key_from_coordinates(`ptr`: Pointer,`x`: RustBuffer.ByValue,`y`: RustBuffer.ByValue,`kid`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_app_attestation_key_from_cose_key_bytes(`ptr`: Pointer,`coseKeyBytes`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * build ends the chain by returning a serialized buffer instead of another handle. The builder
     * handle itself still has to be freed.
     */
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_build(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_get_app_data_transmission_interfaces(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_get_app_engagement_interfaces(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_get_app_supported_dev_features(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * Both counts come back as a JVM Int.
     */
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_get_certifications_count(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Int
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_get_secure_area_attestation_objects_count(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Int
    /**
     * get_version reads back as a Long what the version setter below accepts as a Long. The
     * setter, like the other steps, returns a new handle.
     */
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_get_version(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Long
    fun uniffi_mobile_sdk_rs_fn_method_mobileidcapabilitydescriptorbuilder_version(`ptr`: Pointer,`version`: Long,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_negotiatedcarrierinfo_get_uuid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_negotiatedcarrierinfo_to_cbor(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * set_context_map and clear_context_map change state on the Oid4vci object and return Unit.
     * Their effect applies to that instance's later exchange calls.
     */
    fun uniffi_mobile_sdk_rs_fn_method_oid4vci_clear_context_map(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Unit
    /**
     * These instance methods mirror the oid4vci_* free functions above, but act on this object and
     * take no httpClient Pointer. The exchange and initiate calls are asynchronous.
     */
    fun uniffi_mobile_sdk_rs_fn_method_oid4vci_exchange_credential(`ptr`: Pointer,`proofsOfPossession`: RustBuffer.ByValue,`options`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_oid4vci_exchange_token(`ptr`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_oid4vci_get_metadata(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_oid4vci_initiate(`ptr`: Pointer,`baseUrl`: RustBuffer.ByValue,`clientId`: RustBuffer.ByValue,`redirectUrl`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_oid4vci_initiate_with_offer(`ptr`: Pointer,`credentialOffer`: RustBuffer.ByValue,`clientId`: RustBuffer.ByValue,`redirectUrl`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_oid4vci_set_context_map(`ptr`: Pointer,`values`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Unit
    /**
     * The Oid4vciMetadata getters are synchronous accessors returning caller-owned buffers.
     */
    fun uniffi_mobile_sdk_rs_fn_method_oid4vcimetadata_authorization_servers(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_oid4vcimetadata_batch_credential_endpoint(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_oid4vcimetadata_credential_endpoint(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_oid4vcimetadata_deferred_credential_endpoint(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_oid4vcimetadata_issuer(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_oid4vcimetadata_notification_endpoint(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_oid4vcimetadata_to_json(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * process_request takes a URL buffer and runs asynchronously.
     */
    fun uniffi_mobile_sdk_rs_fn_method_oid4vp180137_process_request(`ptr`: Pointer,`url`: RustBuffer.ByValue,): Long
    /**
     * The as_* conversions each return a buffer and are fallible. The status must be checked for
     * each before reading the buffer.
     */
    fun uniffi_mobile_sdk_rs_fn_method_parsedcredential_as_cwt(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_parsedcredential_as_json_vc(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_parsedcredential_as_jwt_vc(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_parsedcredential_as_mso_mdoc(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_parsedcredential_as_sd_jwt(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_parsedcredential_format(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_parsedcredential_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_parsedcredential_into_generic_form(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_parsedcredential_key_alias(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_parsedcredential_type(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_permissionrequest_client_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * create_permission_response is asynchronous. The other PermissionRequest accessors around it
     * are synchronous.
     */
    fun uniffi_mobile_sdk_rs_fn_method_permissionrequest_create_permission_response(`ptr`: Pointer,`selectedCredentials`: RustBuffer.ByValue,`selectedFields`: RustBuffer.ByValue,`responseOptions`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_permissionrequest_credentials(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_permissionrequest_domain(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * Both multi-credential flags are Byte-encoded booleans, where any value other than 0 means
     * true.
     */
    fun uniffi_mobile_sdk_rs_fn_method_permissionrequest_is_multi_credential_matching(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_permissionrequest_is_multi_credential_selection(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_permissionrequest_purpose(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * requested_fields takes a credential object Pointer in addition to the request's own handle.
     */
    fun uniffi_mobile_sdk_rs_fn_method_permissionrequest_requested_fields(`ptr`: Pointer,`credential`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_permissionresponse_selected_credentials(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_permissionresponse_vp_token(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * as_parsed_credential returns a new object handle, which the caller owns.
     */
    fun uniffi_mobile_sdk_rs_fn_method_presentablecredential_as_parsed_credential(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_presentablecredential_selective_disclosable(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_requestedfield_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_requestedfield_input_descriptor_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_requestedfield_name(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_requestedfield_path(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_requestedfield_purpose(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_requestedfield_raw_fields(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * required and retained are Byte-encoded booleans.
     */
    fun uniffi_mobile_sdk_rs_fn_method_requestedfield_required(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_requestedfield_retained(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_requestmatch180137_credential_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_requestmatch180137_requested_fields(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * Each SaAttestationObjectValueBuilder step returns a fresh caller-owned Pointer, under the
     * same chaining rule as the capability descriptor builder above.
     */
    fun uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_add_certification_bytes(`ptr`: Pointer,`cert`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_add_certification_text(`ptr`: Pointer,`cert`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_add_sa_supported_user_auth(`ptr`: Pointer,`auth`: Long,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * These two getters return the Long values given to the saattestationobjectvaluebuilder_new
     * constructor.
     */
    fun uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_get_sa_index(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Long
    fun uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_get_sa_interface(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Long
    fun uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_get_sa_supported_user_auth(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_get_sa_type(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_sa_attestation_format(`ptr`: Pointer,`format`: Long,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_sa_attestation_key_from_coordinates(`ptr`: Pointer,`x`: RustBuffer.ByValue,`y`: RustBuffer.ByValue,`kid`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_sa_attestation_key_from_cose_key_bytes(`ptr`: Pointer,`coseKeyBytes`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_sa_attestation_statement(`ptr`: Pointer,`statement`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun uniffi_mobile_sdk_rs_fn_method_saattestationobjectvaluebuilder_sa_type(`ptr`: Pointer,`saType`: Long,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    /**
     * The SigningKey methods are synchronous. sign consumes the payload buffer and returns the
     * signature as a caller-owned buffer.
     */
    fun uniffi_mobile_sdk_rs_fn_method_signingkey_jwk(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_signingkey_sign(`ptr`: Pointer,`payload`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * The is_* flags of both status kinds come back as Bytes, where 0 is false and anything else
     * is true. messages and purpose return buffers.
     */
    fun uniffi_mobile_sdk_rs_fn_method_status20240406_is_message(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_status20240406_is_revoked(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_status20240406_is_suspended(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_status20240406_messages(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_status20240406_purpose(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_status_is_message(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_status_is_revoked(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_status_is_suspended(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_status_messages(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_status_purpose(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * The StorageManagerInterface methods are asynchronous, so each add, get, list or remove
     * yields a future handle that must be completed and freed.
     */
    fun uniffi_mobile_sdk_rs_fn_method_storagemanagerinterface_add(`ptr`: Pointer,`key`: RustBuffer.ByValue,`value`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_storagemanagerinterface_get(`ptr`: Pointer,`key`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_storagemanagerinterface_list(`ptr`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_storagemanagerinterface_remove(`ptr`: Pointer,`key`: RustBuffer.ByValue,): Long
    /**
     * The sync HTTP client returns its response buffer directly and reports failure through the
     * status.
     */
    fun uniffi_mobile_sdk_rs_fn_method_synchttpclient_http_client(`ptr`: Pointer,`request`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_vcdm2sdjwt_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_vcdm2sdjwt_key_alias(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_vcdm2sdjwt_revealed_claims_as_json_string(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * status is the only asynchronous Vcdm2SdJwt method. The others are synchronous getters.
     */
    fun uniffi_mobile_sdk_rs_fn_method_vcdm2sdjwt_status(`ptr`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_vcdm2sdjwt_type(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * Every VdcCollection method is asynchronous. Each returns a future handle that must be
     * completed and freed.
     */
    fun uniffi_mobile_sdk_rs_fn_method_vdccollection_add(`ptr`: Pointer,`credential`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_vdccollection_all_entries(`ptr`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_vdccollection_all_entries_by_type(`ptr`: Pointer,`ctype`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_vdccollection_delete(`ptr`: Pointer,`id`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_vdccollection_dump(`ptr`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_vdccollection_get(`ptr`: Pointer,`id`: RustBuffer.ByValue,): Long
    /**
     * The WalletServiceClient mixes two call styles. The formatting, header, client id, token and
     * validity getters are synchronous; get_or_fetch_endpoints, login and nonce are asynchronous.
     */
    fun uniffi_mobile_sdk_rs_fn_method_walletserviceclient_format_endpoint(`ptr`: Pointer,`path`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_walletserviceclient_get_auth_header(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_walletserviceclient_get_client_id(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    fun uniffi_mobile_sdk_rs_fn_method_walletserviceclient_get_or_fetch_endpoints(`ptr`: Pointer,): Long
    fun uniffi_mobile_sdk_rs_fn_method_walletserviceclient_get_token(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * is_token_valid returns a Byte-encoded boolean, where 0 is false.
     */
    fun uniffi_mobile_sdk_rs_fn_method_walletserviceclient_is_token_valid(`ptr`: Pointer,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun uniffi_mobile_sdk_rs_fn_method_walletserviceclient_login(`ptr`: Pointer,`appAttestation`: RustBuffer.ByValue,): Long
    fun uniffi_mobile_sdk_rs_fn_method_walletserviceclient_nonce(`ptr`: Pointer,): Long
    /**
     * This asks Rust to allocate a buffer of at least size bytes. The buffer it returns is
     * Rust-owned memory that must eventually go to rustbuffer_free or be passed as an argument,
     * which also hands over ownership.
     */
    fun ffi_mobile_sdk_rs_rustbuffer_alloc(`size`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * This builds a RustBuffer from a ForeignBytes view of JVM-side bytes. The ForeignBytes struct
     * is passed by value.
     */
    fun ffi_mobile_sdk_rs_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * Every RustBuffer received from Rust must reach this function exactly once, unless it is
     * passed back as an argument instead. Freeing it twice, or freeing a buffer already handed to
     * Rust, leaves two owners for one allocation.
     */
    fun ffi_mobile_sdk_rs_rustbuffer_free(`buf`: RustBuffer.ByValue,uniffi_out_err: UniffiRustCallStatus, ): Unit
    /**
     * This returns a buffer with room for at least additional more bytes. The returned buffer
     * replaces the one passed in, which must not be used or freed afterwards.
     */
    fun ffi_mobile_sdk_rs_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * Each async result type has four functions, used in this order. poll registers callback
     * together with callbackData, and Rust calls callback with that same callbackData and a poll
     * code when the future may have progressed. The caller polls again until the code says ready,
     * then calls complete to collect the result, then free.
     */
    fun ffi_mobile_sdk_rs_rust_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    /**
     * cancel asks the future to stop but does not release it, so free is still needed afterwards.
     */
    fun ffi_mobile_sdk_rs_rust_future_cancel_u8(`handle`: Long,): Unit
    /**
     * free must be the last call on a handle, made exactly once. After it, the Long no longer
     * names any future.
     */
    fun ffi_mobile_sdk_rs_rust_future_free_u8(`handle`: Long,): Unit
    /**
     * JVM types have no unsigned forms, so a u8 result arrives as a signed Byte and must be
     * reinterpreted. For example, 200 comes back as -56, and toUByte() restores 200.
     */
    fun ffi_mobile_sdk_rs_rust_future_complete_u8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun ffi_mobile_sdk_rs_rust_future_poll_i8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_cancel_i8(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_free_i8(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_complete_i8(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Byte
    fun ffi_mobile_sdk_rs_rust_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_cancel_u16(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_free_u16(`handle`: Long,): Unit
    /**
     * u16 results share Short with i16. For example, 40000 arrives as 40000 - 65536 = -25536, and
     * toUShort() restores it.
     */
    fun ffi_mobile_sdk_rs_rust_future_complete_u16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Short
    fun ffi_mobile_sdk_rs_rust_future_poll_i16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_cancel_i16(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_free_i16(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_complete_i16(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Short
    fun ffi_mobile_sdk_rs_rust_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_cancel_u32(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_free_u32(`handle`: Long,): Unit
    /**
     * u32 results share Int with i32. For example, 3000000000 arrives as 3000000000 - 4294967296 =
     * -1294967296.
     */
    fun ffi_mobile_sdk_rs_rust_future_complete_u32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Int
    fun ffi_mobile_sdk_rs_rust_future_poll_i32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_cancel_i32(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_free_i32(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_complete_i32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Int
    fun ffi_mobile_sdk_rs_rust_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_cancel_u64(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_free_u64(`handle`: Long,): Unit
    /**
     * u64 results share Long with i64, so values above Long.MAX_VALUE come back negative and need
     * toULong().
     */
    fun ffi_mobile_sdk_rs_rust_future_complete_u64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Long
    fun ffi_mobile_sdk_rs_rust_future_poll_i64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_cancel_i64(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_free_i64(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_complete_i64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Long
    fun ffi_mobile_sdk_rs_rust_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_cancel_f32(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_free_f32(`handle`: Long,): Unit
    /**
     * Floating-point results need no reinterpretation: f32 maps to Float and f64 to Double.
     */
    fun ffi_mobile_sdk_rs_rust_future_complete_f32(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Float
    fun ffi_mobile_sdk_rs_rust_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_cancel_f64(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_free_f64(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_complete_f64(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Double
    fun ffi_mobile_sdk_rs_rust_future_poll_pointer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_cancel_pointer(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_free_pointer(`handle`: Long,): Unit
    /**
     * A pointer future completes with an object handle, which the caller then owns. This is the
     * path for the asynchronous constructors above.
     */
    fun ffi_mobile_sdk_rs_rust_future_complete_pointer(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Pointer
    fun ffi_mobile_sdk_rs_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_cancel_rust_buffer(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_free_rust_buffer(`handle`: Long,): Unit
    /**
     * A rust_buffer future completes with a caller-owned buffer. The buffer must be freed with
     * rustbuffer_free after it is read, independently of freeing the future itself.
     */
    fun ffi_mobile_sdk_rs_rust_future_complete_rust_buffer(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): RustBuffer.ByValue
    /**
     * Void futures still follow poll, complete, free. complete returns Unit, so its status is the
     * only way to learn whether the work succeeded.
     */
    fun ffi_mobile_sdk_rs_rust_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_cancel_void(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_free_void(`handle`: Long,): Unit
    fun ffi_mobile_sdk_rs_rust_future_complete_void(`handle`: Long,uniffi_out_err: UniffiRustCallStatus, ): Unit

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so this block runs on the first read of INSTANCE
         * and concurrent first readers wait for one result. If any step throws, nothing is cached
         * and the next read runs the whole block again, including the checks.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // The name from findLibraryName is what JNA resolves against the platform's library
            // search path.
            val libraryName = findLibraryName("mobile_sdk_rs")
            // This first binding goes through IntegrityCheckingUniffiLib. It is used only for the
            // two checks below and is not the value returned.
            val lib =
                Native.load<IntegrityCheckingUniffiLib>(
                    libraryName,
                    IntegrityCheckingUniffiLib::class.java
                )
            // Both checks run before the callable binding is created, so any exception they raise
            // leaves INSTANCE uninitialized and no function here becomes reachable.
            uniffiCheckContractApiVersion(lib)
            uniffiCheckApiChecksums(lib)
            // The same library name is loaded again, this time bound to UniffiLib, and this
            // binding is the one every call in the program goes through.
            val libraryName1 = findLibraryName("mobile_sdk_rs")
            val lib1 =
                Native.load<UniffiLib>(
                    libraryName1,
                    UniffiLib::class.java
                )
            // Each callback interface object receives the binding before it is published, so
            // whatever setup register performs is complete before any other code can read
            // INSTANCE.
            uniffiCallbackInterfaceAsyncHttpClient.register(lib1)
            uniffiCallbackInterfaceCrypto.register(lib1)
            uniffiCallbackInterfaceKeyStore.register(lib1)
            uniffiCallbackInterfaceLogWriter.register(lib1)
            uniffiCallbackInterfaceSigningKey.register(lib1)
            uniffiCallbackInterfaceStorageManagerInterface.register(lib1)
            uniffiCallbackInterfaceSyncHttpClient.register(lib1)
            uniffiCallbackInterfacePresentationSigner.register(lib1)
            // The last expression of the lazy block is the value stored and returned for every
            // later read of INSTANCE.
            lib1
        }

        /**
         * This is also a synchronized lazy, so UniffiCleaner.create() runs at most once
         * successfully, on the first read of CLEANER, and every later read gets that same cleaner.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }
}
