package utils

import android.util.Base64
import java.security.MessageDigest

/** MD5 of text's UTF-8 bytes as 32 lowercase hex digits. */
object Md5Utils {
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

/** Base64 (standard alphabet; line breaks allowed) to bytes. A null text throws NullPointerException. */
object Base64Utils {
    @JvmStatic
    fun decode(text: String?): ByteArray = Base64.decode(text!!, Base64.DEFAULT)
}
