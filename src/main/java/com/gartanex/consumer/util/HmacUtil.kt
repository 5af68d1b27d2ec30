package com.gartanex.consumer.util

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

object HmacUtil {
    /** The MAC of message under key with the named algorithm, e.g. "HmacSHA256". */
    @JvmStatic
    fun hmac(algorithm: String, key: ByteArray, message: ByteArray): ByteArray {
        val mac = Mac.getInstance(algorithm)
        // The key carries the same algorithm name that Mac was asked for.
        mac.init(SecretKeySpec(key, algorithm))
        return mac.doFinal(message)
    }

    /** Lower-case hex, two digits a byte. */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
