package cn.zalrerio.sign

import java.security.MessageDigest

/**
 * Signs the sorted key/value text of a hop request for one app: the lower-case hex MD5 of the
 * app's package name and the text.
 */
class HopSigner private constructor(private val packageName: String) {

    fun sign(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest((packageName + text).toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    companion object Factory {
        private val signers = HashMap<String, HopSigner>()

        @JvmStatic
        @Synchronized
        fun sign(packageName: String, text: String): String =
            signers.getOrPut(packageName) { HopSigner(packageName) }.sign(text)
    }
}
