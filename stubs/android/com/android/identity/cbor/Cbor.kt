// Stand-in for com.android.identity (not served): the bit of CBOR (RFC 8949) the mdoc request,
// response and engagement need. Integers decode as Long, maps keep their order, tags are Tagged.
package com.android.identity.cbor

import java.io.ByteArrayOutputStream

internal class Tagged(val tag: Long, val value: Any?)

internal object Cbor {
    fun encode(item: Any?): ByteArray = ByteArrayOutputStream().also { write(it, item) }.toByteArray()

    /**
     * Returns plain Kotlin values (and encode takes them) where the library's Cbor.decode and
     * Cbor.encode work with its DataItem objects.
     */
    fun decode(bytes: ByteArray): Any? {
        val reader = Reader(bytes)
        return reader.read().also { require(reader.pos == bytes.size) { "Trailing bytes after CBOR item" } }
    }

    private fun head(out: ByteArrayOutputStream, major: Int, n: Long) {
        // Shortest form: the value in the head, or 1, 2, 4 or 8 bytes after it (info 24 to 27).
        val (info, size) = when {
            n < 24 -> n.toInt() to 0
            n < 0x100 -> 24 to 1
            n < 0x10000 -> 25 to 2
            n < 0x100000000L -> 26 to 4
            else -> 27 to 8
        }
        out.write((major shl 5) or info)
        for (i in size - 1 downTo 0) out.write((n shr (8 * i)).toInt() and 0xff)
    }

    private fun write(out: ByteArrayOutputStream, item: Any?) {
        when (item) {
            null -> out.write(0xf6)
            is Boolean -> out.write(if (item) 0xf5 else 0xf4)
            is Int, is Long -> (item as Number).toLong().let { if (it >= 0) head(out, 0, it) else head(out, 1, -1 - it) }
            is ByteArray -> { head(out, 2, item.size.toLong()); out.write(item) }
            is String -> item.toByteArray().let { head(out, 3, it.size.toLong()); out.write(it) }
            is List<*> -> { head(out, 4, item.size.toLong()); item.forEach { write(out, it) } }
            is Map<*, *> -> { head(out, 5, item.size.toLong()); item.forEach { (k, v) -> write(out, k); write(out, v) } }
            is Tagged -> { head(out, 6, item.tag); write(out, item.value) }
            else -> throw IllegalArgumentException("No CBOR form for ${item::class.java}")
        }
    }

    private class Reader(val b: ByteArray) {
        var pos = 0

        fun read(): Any? {
            val initial = b[pos++].toInt() and 0xff
            val major = initial shr 5
            val info = initial and 31
            // Floats (info 25 to 27) throw here, and undefined reads the same as null; the
            // library's decoder gives float items and keeps undefined apart from null.
            if (major == 7) return when (info) {
                20 -> false
                21 -> true
                22, 23 -> null
                else -> throw IllegalArgumentException("Unsupported CBOR simple value $info")
            }
            require(info < 28) { "Unsupported CBOR length $info" }
            var n = if (info < 24) info.toLong() else 0L
            if (info >= 24) repeat(1 shl (info - 24)) { n = (n shl 8) or (b[pos++].toLong() and 0xff) }
            return when (major) {
                0 -> n
                1 -> -1 - n
                2 -> b.copyOfRange(pos, pos + n.toInt()).also { pos += n.toInt() }
                3 -> String(b, pos, n.toInt()).also { pos += n.toInt() }
                4 -> List(n.toInt()) { read() }
                5 -> LinkedHashMap<Any?, Any?>().apply { repeat(n.toInt()) { put(read(), read()) } }
                else -> Tagged(n, read())
            }
        }
    }
}
