/*
 * Models, as a JNA structure, a native table of five callback slots (add, get, list, remove and a
 * free hook), all null until set. The by-value subclass is passed by value in native calls.
 * uniffiSetValue fills one table from another, slot by slot.
 */
package com.tortefen.mobile.sdk.rs

import com.sun.jna.Structure

/**
 * JNA lays out the fields in memory in this order, so renaming or reordering an entry here changes
 * the native layout.
 */
@Structure.FieldOrder("add", "get", "list", "remove", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceStorageManagerInterface(
    @JvmField internal var add: UniffiCallbackInterfaceStorageManagerInterfaceMethod0? = null,
    @JvmField internal var get: UniffiCallbackInterfaceStorageManagerInterfaceMethod1? = null,
    @JvmField internal var list: UniffiCallbackInterfaceStorageManagerInterfaceMethod2? = null,
    @JvmField internal var remove: UniffiCallbackInterfaceStorageManagerInterfaceMethod3? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    class UniffiByValue(
        add: UniffiCallbackInterfaceStorageManagerInterfaceMethod0? = null,
        get: UniffiCallbackInterfaceStorageManagerInterfaceMethod1? = null,
        list: UniffiCallbackInterfaceStorageManagerInterfaceMethod2? = null,
        remove: UniffiCallbackInterfaceStorageManagerInterfaceMethod3? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ): UniffiVTableCallbackInterfaceStorageManagerInterface(add, get, list, remove, uniffiFree,), Structure.ByValue

   /**
    * Copies the references to the callback objects, so both tables then point at the same
    * callbacks.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceStorageManagerInterface) {
        add = other.add
        get = other.get
        list = other.list
        remove = other.remove
        uniffiFree = other.uniffiFree
    }

}
