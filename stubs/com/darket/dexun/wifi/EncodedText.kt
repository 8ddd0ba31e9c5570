// Stand-in for the string-hiding runtime: it decodes nothing and hands the bytes back as hex.
package com.darket.dexun.wifi

object EncodedText {
    fun decode(data: ByteArray, key: ByteArray): String = data.joinToString("") { "%02x".format(it) }
}
