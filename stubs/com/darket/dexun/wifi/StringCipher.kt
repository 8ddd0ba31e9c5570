// Stand-in for the string-hiding runtime: hands on to EncodedText, which decodes nothing.
package com.darket.dexun.wifi

object StringCipher {
    fun decrypt(data: ByteArray, key: ByteArray) = EncodedText.decode(data, key)
}
