/*
 * Models, as a JNA structure, a two-slot native callback table: httpClient, then a free hook, in
 * the order FieldOrder fixes. The by-value subclass is passed by value, and uniffiSetValue
 * overwrites both slots from another table.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Structure

@Structure.FieldOrder("httpClient", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceSyncHttpClient(
    @JvmField internal var httpClient: UniffiCallbackInterfaceSyncHttpClientMethod0? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    class UniffiByValue(
        httpClient: UniffiCallbackInterfaceSyncHttpClientMethod0? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ): UniffiVTableCallbackInterfaceSyncHttpClient(httpClient, uniffiFree,), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSyncHttpClient) {
        httpClient = other.httpClient
        uniffiFree = other.uniffiFree
    }

}
