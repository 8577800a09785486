/*
 * Holds two callback slots as a JNA structure, with a by-value subclass for passing the struct
 * itself and a method that copies the slots between instances.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Structure
import kotlin.jvm.JvmField

/**
 * JNA lays out the fields in this listed order, so the order must match the native struct, and a
 * null slot is written as a null pointer.
 */
@Structure.FieldOrder("httpClient", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceAsyncHttpClient(
    @JvmField internal var httpClient: UniffiCallbackInterfaceAsyncHttpClientMethod0? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    class UniffiByValue(
        httpClient: UniffiCallbackInterfaceAsyncHttpClientMethod0? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceAsyncHttpClient(httpClient, uniffiFree), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceAsyncHttpClient) {
        httpClient = other.httpClient
        uniffiFree = other.uniffiFree
    }
}
