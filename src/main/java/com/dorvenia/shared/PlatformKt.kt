/*
 * Returns a new AndroidPlatform on each call as the Platform implementation.
 */
@file:JvmName("PlatformKt")

package com.dorvenia.shared

fun getPlatform(): Platform = AndroidPlatform()
