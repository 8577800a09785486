/*
 * Converts between this package's UUID and java.util.UUID by reinterpreting each signed 64-bit
 * half as unsigned, and back.
 */
@file:JvmName("UUIDJvmKt")

package com.android.identity.util

fun UUID.Companion.fromJavaUuid(javaUuid: java.util.UUID): UUID = UUID(
  javaUuid.mostSignificantBits.toULong(),
  javaUuid.leastSignificantBits.toULong()
)

fun UUID.toJavaUuid(): java.util.UUID = java.util.UUID(
  mostSignificantBits.toLong(),
  leastSignificantBits.toLong(),
)
