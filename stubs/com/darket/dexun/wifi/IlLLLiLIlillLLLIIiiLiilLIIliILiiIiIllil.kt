// Stand-in for the string-hiding runtime: hands on to EncodedText, which decodes nothing.
package com.darket.dexun.wifi

object IlLLLiLIlillLLLIIiiLiilLIIliILiiIiIllil {
    fun iIILlllLlLiIillLLllILLlilLILiiLLliiiLLL(data: ByteArray, key: ByteArray) = EncodedText.decode(data, key)
}
