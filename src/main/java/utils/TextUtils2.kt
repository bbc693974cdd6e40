/*
 * Holds string helpers for escape decoding, light JSON handling, masking, validation, media-type
 * checks and Base64 images. The TextUtils2 object at the end exposes four of them as static calls.
 */
package utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.util.regex.Pattern
import okhttp3.MediaType

private fun StringBuilder.appendIndent(indent: Int) = repeat(indent) { append('\t') }

// 如果需要更多的转义需要再加
fun String.unescape(): String {
    val sz = length
    val newString = StringBuffer(sz)
    var i = 0
    while (i < sz) {
        var ch = this[i++]

        // handle unicode
        if (ch == '\\' && this[i] == 'u') {
            // skip the 'u'
            i++
            var cc = 0
            // Reads exactly four hex digits of either case and builds the code point four bits at
            // a time.
            for (j in 0..3) {
                val c = this[i++]
                when (c) {
                    in '0'..'9' -> cc = (cc shl 4) + (c - '0')
                    in 'A'..'F' -> cc = (cc shl 4) + 10 + (c - 'A')
                    in 'a'..'f' -> cc = (cc shl 4) + 10 + (c - 'a')
                    else -> throw IllegalArgumentException("Malformed   \\uxxxx   encoding.")
                }
            }
            newString.append(cc.toChar())
        } else if (ch == '\\') {
            ch = this[i++]
            when (ch) {
                'n' -> newString.append('\n')
                'r' -> newString.append('\r')
                't' -> newString.append('\t')
                'f' -> newString.append('\u000C')
                else -> newString.append(ch)
            }
        } else {
            newString.append(ch)
        }
    }
    return newString.toString()
}

/**
 * Only finds string values written with no space after the colon. It returns the text up to the
 * next quote, e.g. {"k":"v"} with key k gives v. A missing key gives "".
 */
fun String.extractJsonValue(key: String): String {
    val prefix = "\"$key\":\""
    val startIndex = indexOf(prefix)
    if (startIndex == -1) return ""; //key不存在
    val valueStartIndex = startIndex + prefix.length
    val valueEndIndex = indexOf('"', valueStartIndex)
    if (valueEndIndex == -1) return "" // value不存在
    return substring(valueStartIndex, valueEndIndex)
}

/**
 * Opening brackets add one tab of indent and closing brackets remove one. A comma breaks the line
 * only when the character before it is not a backslash. Example: {"a":1,"b":2} becomes four lines,
 * with the two pairs indented once.
 */
fun String.formatJson(): String {
    if (isBlank()) return ""
    val result = StringBuilder()
    var indent = 0
    var isEscapeMode = false // 处理 \, eg:\"
    for (ch in this) {
        when {
            ch == ',' -> {
                result.append(ch)
                if (!isEscapeMode) {
                    result.append('\n')
                    result.appendIndent(indent)
                }
            }
            ch == '{' || ch == '[' -> {
                result.append(ch).append('\n')
                indent++
                result.appendIndent(indent)
            }
            ch == ']' || ch == '}' -> {
                result.append('\n')
                indent--
                result.appendIndent(indent)
                result.append(ch)
            }
            else -> result.append(ch)
        }
        isEscapeMode = ch == '\\'
    }
    return result.toString()
}

/**
 * True if any character is Unicode punctuation or a symbol.
 */
fun String.hasSpecialChar() = Pattern.compile("[\\p{P}\\p{S}]").matcher(this).find()

/**
 * Logs the type and subtype. It then accepts only when the type is contained in the first string
 * and the subtype in the second.
 */
fun isTextMediaType(mediaType: MediaType?, isResponse: Boolean): Boolean {
    if (mediaType == null) return false
    if (isResponse) {
        LogUtils.log("响应体类型：${mediaType.type}")
        LogUtils.log("响应体具体类型：${mediaType.subtype}")
    } else {
        LogUtils.log("请求体类型：${mediaType.type}")
        LogUtils.log("请求体具体类型：${mediaType.subtype}")
    }

    val types = "application|text"
    val subTypes = "json|x-www-form-urlencoded|html|plain"
    if (!types.contains(mediaType.type)) return false
    if (!subTypes.contains(mediaType.subtype)) return false
    return true

}

/**
 * Digits 3 or 4 allow that many decimals, and any other value allows 2. The dot is optional, so
 * "12." matches. With 2 digits, "12.345" fails.
 */
fun String.isDecimalWithPrecision(digits: Int): Boolean {
    val pattern = when (digits) {
        3 -> Pattern.compile("^\\d+\\.?\\d{0,3}$")
        4 -> Pattern.compile("^\\d+\\.?\\d{0,4}$")
        else -> Pattern.compile("^\\d+\\.?\\d{0,2}$")
    }
    return pattern.matcher(this).matches()
}

fun maskEmail(email: String): String {
    val atSymbolIndex = email.indexOf('@')
    if (atSymbolIndex == -1) return email // 没有@符号，直接返回

    val beforeAt = email.substring(0, atSymbolIndex)
    val afterAt = email.substring(atSymbolIndex)
    val maskedBeforeAt = StringBuilder()

    // 取@前面字符串的开头部分
    val halfLength = beforeAt.length / 2
    val keepLength = halfLength / 2
    // For "abcde" half is 2, so one character is kept at each end and the middle is starred: "a***e".
    maskedBeforeAt.append(beforeAt.substring(0, keepLength))

    // 添加*字符
    repeat(beforeAt.length - keepLength * 2) { maskedBeforeAt.append('*') }

    // 取@前面字符串的结尾部分
    maskedBeforeAt.append(beforeAt.substring(beforeAt.length - keepLength))

    // 拼接前面部分和@后面部分
    return maskedBeforeAt.toString() + afterAt
}

/**
 * Replaces indices 3 to 6 with four stars, e.g. "13812345678" becomes "138****5678". Six or fewer
 * characters are returned unchanged.
 */
fun maskPhone(phoneNumber: String): String {
    var maskedNumber = phoneNumber
    if (phoneNumber.length > 6) {  // 确保手机号长度至少为 7
        val start = phoneNumber.substring(0, 3)
        val end = phoneNumber.substring(7)
        maskedNumber = "$start****$end"
    }
    return maskedNumber
}

/**
 * Decodes the part after the first comma, as in a data-URI header. Without a comma, or on a decode
 * error, it returns null.
 */
fun String.decodeBase64Image(): Bitmap? {
    val pureBase64Encoded: Array<String> =
        split(",".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
    var bitmap: Bitmap? = null
    if (pureBase64Encoded.size > 1) {
        val decodedBytes: ByteArray?
        try {
            decodedBytes = Base64.decode(pureBase64Encoded[1], Base64.DEFAULT)
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    return bitmap
}

// 校验密码
fun String.isValidPassword(): Boolean {
    // Requires 8 to 16 characters from digits, letters and the listed symbols. The lookahead
    // rejects digits only, letters only or symbols only: "abcdefgh" fails, "abcd1234" passes.
    if (isBlank()) return false
    val pattern =
        Regex("^(?!(?:[0-9]+|[a-zA-Z]+|[\\\\`~!@#\$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？]+)\$)[0-9a-zA-Z\\\\`~!@#\$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？]{8,16}\$")

    // 使用matches()方法检查字符串是否符合正则表达式的模式
    return pattern.matches(this)

    //        概括：
    //        大写|小写字母 +数字
    //        大写|小写字母 + 特殊字符
    //        数字 + 特殊字符
    //        大写|小写字母 + 数字 + 特殊字符

}

/** The call form `TextUtils2.x(...)` for the functions of this file. */
object TextUtils2 {
    /**
     * A null argument becomes the text "null", which is too short and so returns false.
     */
    @JvmStatic fun isValidPassword(text: CharSequence?) = text.toString().isValidPassword()
    @JvmStatic fun hasSpecialChar(text: String) = text.hasSpecialChar()
    @JvmStatic fun extractJsonValue(text: String, key: String) = text.extractJsonValue(key)
    /**
     * A null text gives null without decoding.
     */
    @JvmStatic fun decodeBase64Image(text: String?) = text?.decodeBase64Image()
}
