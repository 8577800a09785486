@file:JvmName("UUIDKt")

package com.android.identity.util

import kotlinx.io.bytestring.ByteStringBuilder

/**
 * Helper to append ULong to ByteStringBuilder.
 *
 * @receiver the [ByteStringBuilder] to build on.
 * @param value the value to append.
 * @return the same builder for chaining.
 */
fun ByteStringBuilder.append(value: ULong): ByteStringBuilder {
  // Writes the most significant byte first (big-endian), so 0x0102030405060708 appends bytes 01 02
  // 03 04 05 06 07 08.
  append(((value shr 56) and 0xffU).toByte())
  append(((value shr 48) and 0xffU).toByte())
  append(((value shr 40) and 0xffU).toByte())
  append(((value shr 32) and 0xffU).toByte())
  append(((value shr 24) and 0xffU).toByte())
  append(((value shr 16) and 0xffU).toByte())
  append(((value shr 8) and 0xffU).toByte())
  append((value and 0xffU).toByte())
  return this
}

/**
 * Extension to parse a 64-bit ULong from an 8-byte ByteArray.
 *
 * @receiver exactly 8 bytes, big-endian order.
 * @return the decoded ULong.
 * @throws IllegalStateException if ByteArray size is not 8.
 */
fun ByteArray.parseULong(): ULong {
  // Any other length fails here, so the parse never reads past the end and never ignores trailing
  // bytes.
  check(size == 8)
  // Masking with 0xff undoes sign extension, so byte -1 contributes 0xFF, not all ones; the
  // shifted bytes never overlap, so adding them equals OR-ing them.
  return (
      (this[0].toULong() and 0xffU) shl 56) +
      ((this[1].toULong() and 0xffU) shl 48) +
      ((this[2].toULong() and 0xffU) shl 40) +
      ((this[3].toULong() and 0xffU) shl 32) +
      ((this[4].toULong() and 0xffU) shl 24) +
      ((this[5].toULong() and 0xffU) shl 16) +
      ((this[6].toULong() and 0xffU) shl 8) +
      (this[7].toULong() and 0xffU)
}

/**
 * Parses a 4-hex-digit fragment from [str] starting at [offset].
 *
 * @param str the string holding the hex digits.
 * @param offset zero-based index of the first digit.
 * @return the ULong fragment.
 */
fun parseUuidFragment(str: String, offset: Int): ULong =
  str.substring(offset until offset + 4).toULong(16)

/**
 * Renders [value] as a lower-case hexadecimal [String], left-padded with zeros to [numHexDigits] characters.
 *
 * @param value the value to render.
 * @param numHexDigits the width of the hexadecimal representation.
 * @return the zero-padded hex string.
 */
fun uuidFragmentToHex(value: ULong, numHexDigits: Int): String =
  (value and ((1UL shl (4 * numHexDigits)) - 1UL)).toString(16).padStart(numHexDigits, '0')
