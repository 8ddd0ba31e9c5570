/*
 * Signs a sorted map in place; any sign entry already present is hashed as well, and %032x keeps
 * the hex at 32 digits.
 */
package com.obvadex.common.utils

import java.math.BigInteger
import java.security.MessageDigest
import java.util.TreeMap

object SignUtils {
    // sign = MD5(k1=v1&k2=v2...&key=<key>), entries in key order
    fun sign(map: TreeMap<String, Any>, key: String) {
        val text = map.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=$key"
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        map["sign"] = "%032x".format(BigInteger(1, digest))
    }
}
