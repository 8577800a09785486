// Stand-in for com.android.identity (not served): the library's UUID, which the files beside it in
// src/main/java (UUIDJvmKt, UUIDKt) extend.
package com.android.identity.util

class UUID(val mostSignificantBits: ULong, val leastSignificantBits: ULong) {
    companion object {
        fun randomUUID(): UUID = fromJavaUuid(java.util.UUID.randomUUID())
    }
}
