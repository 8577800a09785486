/*
 * Declares a JNA mapping onto a native library: one query returning an unsigned 32-bit value, then
 * a long run of queries that take no arguments and return a 16-bit Short. A caller gets an
 * instance through JNA's proxy loading, and every method call on it becomes a call to the exported
 * native function whose name equals the Kotlin method name. Nothing is stored on the Kotlin side,
 * so any state involved lives in the loaded library and calls can come in any order. Apart from
 * the first, every method name starts with uniffi_mobile_sdk_rs_checksum_ followed by
 * constructor_, func_ or method_.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Library

/**
 * Being internal, the mapping is reachable only inside its own module. Extending Library is what
 * lets JNA build a dynamic proxy for it; the interface has no implementation of its own, and any
 * object of this type comes from that proxy. JNA looks a native symbol up the first time its
 * method is invoked, so a method whose name is missing from the library fails only then, with
 * UnsatisfiedLinkError, and not when the library is loaded.
 */
internal interface IntegrityCheckingUniffiLib : Library {

    /**
     * Kotlin carries UInt as a JVM int, so JNA performs a 32-bit integer return and the same bits
     * are then read as unsigned: a native result with all 32 bits set arrives as 4294967295u, not
     * -1. This is the only method here with a 32-bit result, and unlike the rest its name begins
     * with ffi_.
     */
    fun ffi_mobile_sdk_rs_uniffi_contract_version(

    ): UInt
    

    /**
     * First of the constructor_ names. JNA reads exactly as many bits as the declared return type,
     * so Short here means a 16-bit native result; widening the declaration to Int would change the
     * call JNA makes, not just the Kotlin type.
     */
    fun uniffi_mobile_sdk_rs_checksum_constructor_activitylog_load(

    ): Short
    

    /**
     * Kotlin Short is signed, so any value returned here lies between -32768 and 32767; a result
     * with its top bit set, such as 0x8001, reads as -32767. Comparing it against an unsigned
     * 16-bit number needs toUShort() first.
     */
    fun uniffi_mobile_sdk_rs_checksum_constructor_activitylogentry_from_json_bytes(

    ): Short
    

    /**
     * Separate export from the from_json_bytes entry above: sharing a prefix does not share a
     * lookup, so the native library must export both names for both calls to work.
     */
    fun uniffi_mobile_sdk_rs_checksum_constructor_activitylogentry_from_json_str(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_activitylogentry_new(

    ): Short
    

    /**
     * Names are matched character for character, including case, with no mangling; renaming a
     * method here, even only to change its casing, breaks the binding.
     */
    fun uniffi_mobile_sdk_rs_checksum_constructor_apduhandoverdriver_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_cryptocurveutils_secp256r1(

    ): Short
    

    /**
     * This entry and the next differ only in their last words, from_base10 versus from_bytes; each
     * is bound and called on its own, and a result from one says nothing about the other.
     */
    fun uniffi_mobile_sdk_rs_checksum_constructor_cwt_new_from_base10(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_cwt_new_from_bytes(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_defaultverifier_new(

    ): Short
    

    /**
     * No parameters are declared, so JNA passes no arguments to the native function; adding a
     * parameter to this Kotlin signature would make JNA pass that value to the same symbol.
     */
    fun uniffi_mobile_sdk_rs_checksum_constructor_delegatedverifier_new_client(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_didmethodutils_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_holder_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_holder_new_with_credentials(

    ): Short
    

    /**
     * new_async and new_sync below are two distinct exports; JNA resolves and caches lookups per
     * method, so calling one does not resolve the other.
     */
    fun uniffi_mobile_sdk_rs_checksum_constructor_ihttpclient_new_async(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_ihttpclient_new_sync(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_iosiso18013mobiledocumentrequest_new(

    ): Short
    

    /**
     * With JNA's default mapping the Kotlin method name is used as the symbol name as it is, so
     * even the longest names in this group cannot be shortened or split for readability.
     */
    fun uniffi_mobile_sdk_rs_checksum_constructor_iosiso18013mobiledocumentrequestdocumentrequest_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_iosiso18013mobiledocumentrequestdocumentrequestset_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_iosiso18013mobiledocumentrequestelementinfo_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_iosiso18013mobiledocumentrequestpresentmentrequest_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_issuanceserviceclient_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_jsonldpresentationbuilder_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_jsonvc_from_json_with_id_and_key(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_jsonvc_new_from_json(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_jsonvc_new_from_json_with_key(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_jwtvc_new_from_compact_jws(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_jwtvc_new_from_compact_jws_with_key(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_mdoc_from_cbor_encoded_document(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_mdoc_from_stringified_document(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_mdoc_new_from_base64url_encoded_issuer_signed(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_mobileidcapabilitydescriptorbuilder_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_negotiatedcarrierinfo_from_cbor(

    ): Short
    

    /**
     * Five oid4vci constructor names start here, a bare new and four new_with_ variants; they are
     * five separate native functions, and none falls back to another if its own export is missing.
     */
    fun uniffi_mobile_sdk_rs_checksum_constructor_oid4vci_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_oid4vci_new_with_async_client(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_oid4vci_new_with_default_async_client(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_oid4vci_new_with_default_sync_client(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_oid4vci_new_with_sync_client(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_oid4vp180137_new(

    ): Short
    

    /**
     * The parsedcredential_ constructor names run from here to parse_from_credential; as with
     * every method in the interface, their order in the source has no effect on which symbol each
     * binds to.
     */
    fun uniffi_mobile_sdk_rs_checksum_constructor_parsedcredential_from_string_with_id_and_format(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_parsedcredential_new_cwt(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_parsedcredential_new_from_json(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_parsedcredential_new_from_string_with_format(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_parsedcredential_new_jwt_vc_json(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_parsedcredential_new_jwt_vc_json_ld(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_parsedcredential_new_ldp_vc(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_parsedcredential_new_mso_mdoc(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_parsedcredential_new_sd_jwt(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_parsedcredential_parse_from_credential(

    ): Short
    

    /**
     * Symbols are case-sensitive, so this all-lowercase spelling must match the exported name
     * exactly, even where the words would usually be written with capitals.
     */
    fun uniffi_mobile_sdk_rs_checksum_constructor_saattestationobjectvaluebuilder_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_vcdm2sdjwt_from_compact_sd_jwt_with_id_and_key(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_vcdm2sdjwt_new_from_compact_sd_jwt(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_vcdm2sdjwt_new_from_compact_sd_jwt_with_key(

    ): Short
    

    /**
     * Declaring two Kotlin methods with the same name and no parameters is a compile error, so no
     * name occurs twice here and no two entries can bind the same symbol by accident.
     */
    fun uniffi_mobile_sdk_rs_checksum_constructor_vdccollection_new(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_constructor_walletserviceclient_new(

    ): Short
    

    /**
     * Each call costs a native transition through JNA; nothing here caches the returned Short, so
     * a caller that needs a value repeatedly either stores it or pays for every call.
     */
    fun uniffi_mobile_sdk_rs_checksum_func_base10_string_to_bytes_num(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_build_annex_c_response(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_bytes_to_base10_string_num(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_cbor_ld_encode_to_bytes(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_configure_logger(

    ): Short
    

    /**
     * cose_key_ec2_p256_public_key and cose_sign1 just below share the cose_ prefix but are
     * unrelated lookups; the native library must export each for its own call to succeed.
     */
    fun uniffi_mobile_sdk_rs_checksum_func_cose_key_ec2_p256_public_key(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_cose_sign1(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_decode_reveal_sd_jwt(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_default_ld_json_context(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_encode_to_cbor_bytes(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_establish_session(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_generate_pop_complete(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_generate_pop_prepare(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_generate_test_mdl(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_generate_test_mdl_with_data(

    ): Short
    

    /**
     * Like the entries around it, this call returns the native Short directly; no separate error
     * channel is declared in the signature, so anything the native side reports must fit in that
     * one value.
     */
    fun uniffi_mobile_sdk_rs_checksum_func_handle_dc_api_request(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_handle_response(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_initialize_mdl_presentation(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_initialize_mdl_presentation_from_bytes(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_list_sd_fields(

    ): Short
    

    /**
     * These five func_oid4vci_ names share their tails with the method_oid4vci_ names further
     * down; the differing middle word makes them separate symbols, so values from the two sets are
     * separate reads.
     */
    fun uniffi_mobile_sdk_rs_checksum_func_oid4vci_exchange_credential(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_oid4vci_exchange_token(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_oid4vci_get_metadata(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_oid4vci_initiate(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_oid4vci_initiate_with_offer(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_vc_to_signed_vp(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_verified_response_as_json_string(

    ): Short
    

    /**
     * Widening with toInt() sign-extends: a returned Short of -1 becomes the Int -1, while
     * toUShort().toInt() gives 65535; code comparing these results with Int constants must pick
     * one of the two consistently.
     */
    fun uniffi_mobile_sdk_rs_checksum_func_verify_json_vc_string(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_verify_jwt_vp(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_verify_pdf417_barcode(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_func_verify_vcb_qrcode_against_mrz(

    ): Short
    

    /**
     * From here every entry is a method_ name, grouped by the word after method_, such as
     * activitylog then activitylogentry; a group shares nothing at the binding level, so one
     * missing export affects only its own method.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_activitylog_add(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylog_entries(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylog_export_entries(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylog_export_entries_csv(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylog_get(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylog_remove(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylog_remove_all(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylog_set_hidden(

    ): Short
    

    /**
     * The activitylogentry_get_ names from here to get_url are ten separate exports, each read by
     * its own call.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_activitylogentry_get_credential_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylogentry_get_date(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylogentry_get_description(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylogentry_get_fields(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylogentry_get_hidden(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylogentry_get_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylogentry_get_interaction_with(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylogentry_get_timestamp(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylogentry_get_type(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylogentry_get_url(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylogentry_to_json_bytes(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_activitylogentry_to_json_string(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_apduhandoverdriver_get_carrier_info(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_apduhandoverdriver_process_apdu(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_apduhandoverdriver_regenerate_static_ble_keys(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_apduhandoverdriver_reset(

    ): Short
    

    /**
     * asynchttpclient_http_client has a counterpart, synchttpclient_http_client, much further
     * down; the two names differ only by their first letter and are distinct symbols.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_asynchttpclient_http_client(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cborinteger_lower_bytes(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cborinteger_to_text(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cborinteger_upper_bytes(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cbortag_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cbortag_value(

    ): Short
    

    /**
     * crypto_p256_verify and the cryptocurveutils_ name that follows differ right after crypto;
     * the underscore in the first is part of its symbol, so the two must not be merged or
     * respelled.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_crypto_p256_verify(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cryptocurveutils_ensure_raw_fixed_width_signature_encoding(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cwt_claims(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cwt_claims_json(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cwt_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cwt_key_alias(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cwt_status(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cwt_type(

    ): Short
    

    /**
     * cwt_verify and cwt_verify_with_certs are separate exports; a present cwt_verify does not
     * make the longer name resolvable, and its absence shows only when that method is called.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_cwt_verify(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_cwt_verify_with_certs(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_delegatedverifier_poll_verification_status(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_delegatedverifier_request_delegated_verification(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_didmethodutils_did_from_jwk(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_didmethodutils_vm_from_jwk(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_holder_authorization_request(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_holder_submit_permission_response(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_inprogressrequest180137_matches(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_inprogressrequest180137_requested_by(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_inprogressrequest180137_respond(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_inprogressrequestdcapi_get_match(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_inprogressrequestdcapi_get_origin(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_inprogressrequestdcapi_respond(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_iosiso18013mobiledocumentrequest_to_matches(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_issuanceserviceclient_check_status(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_issuanceserviceclient_format_endpoint(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_issuanceserviceclient_get_or_fetch_endpoints(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_issuanceserviceclient_new_issuance(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jsonldpresentationbuilder_issue_presentation(

    ): Short
    

    /**
     * The jsonvc_ run starting here and the jwtvc_ run starting at
     * jwtvc_credential_as_json_encoded_utf8_string mirror each other in several tails, such as id,
     * key_alias, type, types and vcdm_version, yet every one is its own native function.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_jsonvc_credential_as_json_encoded_utf8_string(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jsonvc_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jsonvc_key_alias(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jsonvc_status(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jsonvc_type(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jsonvc_types(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jsonvc_vcdm_version(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jwtvc_credential_as_json_encoded_utf8_string(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jwtvc_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jwtvc_jws_header_as_json_encoded_utf8_string(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jwtvc_jws_payload_as_json_encoded_utf8_string(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jwtvc_key_alias(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jwtvc_type(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jwtvc_types(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_jwtvc_vcdm_version(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_keystore_get_signing_key(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_logwriter_flush(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_logwriter_write_to_buffer(

    ): Short
    

    /**
     * Nothing on the Kotlin side links the mdlpresentationsession_ calls that run to
     * terminate_session; any state connecting them lives only in the native library.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_mdlpresentationsession_generate_response(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdlpresentationsession_get_ble_ident(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdlpresentationsession_get_qr_handover(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdlpresentationsession_handle_request(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdlpresentationsession_reader_name(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdlpresentationsession_submit_response(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdlpresentationsession_terminate_session(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdlsessionmanager_ble_central_client_details(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdlsessionmanager_ble_peripheral_server_details(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdoc_activity_log(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdoc_details(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdoc_doctype(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdoc_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdoc_invalidation_date(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mdoc_key_alias(

    ): Short
    

    /**
     * The mobileidcapabilitydescriptorbuilder_ run is the longest here; with names this long a
     * single dropped character still compiles in Kotlin and only fails when that method is first
     * called.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_add_app_data_transmission_interface(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_add_app_engagement_interface(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_add_app_supported_dev_feature(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_add_certification_bytes(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_add_certification_text(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_add_secure_area_attestation_object(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_app_attestation_key_from_coordinates(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_app_attestation_key_from_cose_key_bytes(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_build(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_get_app_data_transmission_interfaces(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_get_app_engagement_interfaces(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_get_app_supported_dev_features(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_get_certifications_count(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_get_secure_area_attestation_objects_count(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_get_version(

    ): Short
    

    /**
     * version here and get_version just above are two symbols, not one name in two spellings;
     * removing either loses only its own binding.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_mobileidcapabilitydescriptorbuilder_version(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_negotiatedcarrierinfo_get_uuid(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_negotiatedcarrierinfo_to_cbor(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vci_clear_context_map(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vci_exchange_credential(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vci_exchange_token(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vci_get_metadata(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vci_initiate(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vci_initiate_with_offer(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vci_set_context_map(

    ): Short
    

    /**
     * oid4vcimetadata_ names start a new group even though they begin with oid4vci; the lookup
     * sees the whole name, so oid4vci_ and oid4vcimetadata_ entries share nothing.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_oid4vcimetadata_authorization_servers(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vcimetadata_batch_credential_endpoint(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vcimetadata_credential_endpoint(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vcimetadata_deferred_credential_endpoint(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vcimetadata_issuer(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vcimetadata_notification_endpoint(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vcimetadata_to_json(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_oid4vp180137_process_request(

    ): Short
    

    /**
     * The parsedcredential_as_ names cover cwt, json_vc, jwt_vc, mso_mdoc and sd_jwt; the
     * constructor_ names above that use the same words are different symbols.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_parsedcredential_as_cwt(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_parsedcredential_as_json_vc(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_parsedcredential_as_jwt_vc(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_parsedcredential_as_mso_mdoc(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_parsedcredential_as_sd_jwt(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_parsedcredential_format(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_parsedcredential_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_parsedcredential_into_generic_form(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_parsedcredential_key_alias(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_parsedcredential_type(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_permissionrequest_client_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_permissionrequest_create_permission_response(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_permissionrequest_credentials(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_permissionrequest_domain(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_permissionrequest_is_multi_credential_matching(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_permissionrequest_is_multi_credential_selection(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_permissionrequest_purpose(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_permissionrequest_requested_fields(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_permissionresponse_selected_credentials(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_permissionresponse_vp_token(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_presentablecredential_as_parsed_credential(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_presentablecredential_selective_disclosable(

    ): Short
    

    /**
     * Six presentationsigner_ names follow; a Short return is declared even for sign, so JNA reads
     * 16 bits of whatever that symbol returns.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_presentationsigner_algorithm(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_presentationsigner_cryptosuite(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_presentationsigner_did(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_presentationsigner_jwk(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_presentationsigner_sign(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_presentationsigner_verification_method(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_requestedfield_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_requestedfield_input_descriptor_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_requestedfield_name(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_requestedfield_path(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_requestedfield_purpose(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_requestedfield_raw_fields(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_requestedfield_required(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_requestedfield_retained(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_requestmatch180137_credential_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_requestmatch180137_requested_fields(

    ): Short
    

    /**
     * Several saattestationobjectvaluebuilder_ tails, such as add_certification_bytes,
     * add_certification_text and the attestation_key_from_ pair, also occur under
     * mobileidcapabilitydescriptorbuilder_; the prefix keeps each pair apart as different exports.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_saattestationobjectvaluebuilder_add_certification_bytes(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_saattestationobjectvaluebuilder_add_certification_text(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_saattestationobjectvaluebuilder_add_sa_supported_user_auth(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_saattestationobjectvaluebuilder_get_sa_index(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_saattestationobjectvaluebuilder_get_sa_interface(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_saattestationobjectvaluebuilder_get_sa_supported_user_auth(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_saattestationobjectvaluebuilder_get_sa_type(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_saattestationobjectvaluebuilder_sa_attestation_format(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_saattestationobjectvaluebuilder_sa_attestation_key_from_coordinates(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_saattestationobjectvaluebuilder_sa_attestation_key_from_cose_key_bytes(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_saattestationobjectvaluebuilder_sa_attestation_statement(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_saattestationobjectvaluebuilder_sa_type(

    ): Short
    

    /**
     * signingkey_jwk and signingkey_sign share their tails with presentationsigner_jwk and
     * presentationsigner_sign above; each of the four is a distinct symbol.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_signingkey_jwk(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_signingkey_sign(

    ): Short
    

    /**
     * status20240406_ and status_ carry the same five tails: is_message, is_revoked, is_suspended,
     * messages and purpose. The digits sit between status and the underscore, so status_is_revoked
     * is not a shortened form of status20240406_is_revoked and each binds on its own.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_status20240406_is_message(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_status20240406_is_revoked(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_status20240406_is_suspended(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_status20240406_messages(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_status20240406_purpose(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_status_is_message(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_status_is_revoked(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_status_is_suspended(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_status_messages(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_status_purpose(

    ): Short
    

    /**
     * storagemanagerinterface_ offers add, get, list and remove, and vdccollection_ below has add,
     * get and delete among its names; matching tails across groups mean nothing to the lookup.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_storagemanagerinterface_add(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_storagemanagerinterface_get(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_storagemanagerinterface_list(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_storagemanagerinterface_remove(

    ): Short
    

    /**
     * Counterpart of asynchttpclient_http_client; a program that calls only one of them needs only
     * that one exported, because lookup happens per method on first use.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_synchttpclient_http_client(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_vcdm2sdjwt_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_vcdm2sdjwt_key_alias(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_vcdm2sdjwt_revealed_claims_as_json_string(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_vcdm2sdjwt_status(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_vcdm2sdjwt_type(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_vdccollection_add(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_vdccollection_all_entries(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_vdccollection_all_entries_by_type(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_vdccollection_delete(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_vdccollection_dump(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_vdccollection_get(

    ): Short
    

    /**
     * walletserviceclient_format_endpoint and walletserviceclient_get_or_fetch_endpoints share
     * tails with the issuanceserviceclient_ names above; the first word of the prefix keeps them
     * apart as separate exports.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_walletserviceclient_format_endpoint(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_walletserviceclient_get_auth_header(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_walletserviceclient_get_client_id(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_walletserviceclient_get_or_fetch_endpoints(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_walletserviceclient_get_token(

    ): Short
    

    /**
     * Despite the is_ in its name, this returns a Short; JNA does no conversion to Boolean, so a
     * caller sees the raw 16-bit value and must decide itself what counts as true.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_walletserviceclient_is_token_valid(

    ): Short
    

    fun uniffi_mobile_sdk_rs_checksum_method_walletserviceclient_login(

    ): Short
    

    /**
     * Last declaration. The interface keeps no list or count of its entries, so adding or removing
     * a method here changes only which calls the proxy offers; no other binding shifts.
     */
    fun uniffi_mobile_sdk_rs_checksum_method_walletserviceclient_nonce(

    ): Short
    
}
