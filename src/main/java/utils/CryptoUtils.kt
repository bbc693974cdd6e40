/*
 * Turns Base64 text into RSA key objects and encrypts or decrypts strings with RSA using PKCS#1
 * padding, cutting the data into fixed-size slices that each go through a separate cipher call.
 * decodePrivateKey reads PKCS#8 bytes and decodePublicKey reads X.509 bytes. Their keys feed
 * decrypt and encrypt respectively, and encrypt produces Base64 text in the form decrypt reads.
 * Each expected failure is logged through LogUtils and becomes null for a key or an empty string
 * for text, so callers must check for those values.
 */
package utils

import android.util.Base64
import java.io.ByteArrayOutputStream
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

object CryptoUtils {

    /**
     * The key algorithm name, used by both key factories and in every log tag.
     */
    private const val algorithm = "RSA"

    @Throws(Exception::class)
    fun decodePrivateKey(key: String?): PrivateKey? {
        try {
            val decoded: ByteArray =
                Base64Utils.decode(
                    key,
                )
            val pkcs8EncodedKeySpec = PKCS8EncodedKeySpec(decoded)
            val keyFactory =
                KeyFactory.getInstance(
                    algorithm,
                )
            return keyFactory.generatePrivate(pkcs8EncodedKeySpec)
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.logError("----$algorithm:${e.message}", "无此算法")
        } catch (e: InvalidKeySpecException) {
            LogUtils.logError("----$algorithm:${e.message}", "私钥非法")
        } catch (e: NullPointerException) {
            LogUtils.logError("----$algorithm:${e.message}", "私钥数据为空")
        }
        return null
    }

    /**
     * Follows the same flow as decodePrivateKey but reads X.509 public-key bytes. The generated
     * key is cast to RSAPublicKey before it is returned as PublicKey.
     */
    @Throws(Exception::class)
    fun decodePublicKey(key: String?): PublicKey? {
        try {
            val decoded: ByteArray =
                Base64Utils.decode(
                    key,
                )
            val x509EncodedKeySpec = X509EncodedKeySpec(decoded)
            val keyFactory =
                KeyFactory.getInstance(
                    algorithm,
                )
            return keyFactory.generatePublic(x509EncodedKeySpec) as RSAPublicKey
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.logError("----$algorithm:${e.message}", "无此算法")
        } catch (e: InvalidKeySpecException) {
            LogUtils.logError("----$algorithm:${e.message}", "公钥非法")
        } catch (e: NullPointerException) {
            LogUtils.logError("----$algorithm:${e.message}", "公钥数据为空")
        }
        return null
    }

    /**
     * Base64-decodes the ciphertext, decrypts it slice by slice with the private key, and reads
     * the joined plaintext as UTF-8. Each caught exception, including a Base64 format error, is
     * logged and turns into an empty string.
     */
    fun decrypt(content: String, privateKey: PrivateKey): String {
        val decryptByte: String
        try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            val encryptedByte: ByteArray = Base64.decode(content, Base64.DEFAULT)
            // Each 512-byte slice is decrypted on its own, so the ciphertext must be a run of
            // separately encrypted blocks of that size, and only the last one may be shorter. For
            // example, 1030 bytes split into slices of 512, 512 and 6.
            val maxSize = 512
            val outputStream = ByteArrayOutputStream()
            var offset = 0
            var blockCount = 0
            // Decrypt block by block, at most maxSize bytes each
            while (encryptedByte.size - offset > 0) {
                val remainSize = encryptedByte.size - offset
                val blockModel: ByteArray =
                    if (remainSize > maxSize) {
                        // doFinal returns the cipher to its initialized state, so the same
                        // instance can handle every slice without another init call.
                        cipher.doFinal(
                            encryptedByte,
                            offset,
                            maxSize,
                        )
                    } else {
                        cipher.doFinal(
                            encryptedByte,
                            offset,
                            remainSize,
                        )
                    }
                outputStream.write(blockModel)
                // The offset is recomputed from the block count, so it moves forward exactly
                // maxSize bytes on each pass.
                blockCount++
                offset = maxSize * blockCount
            }
            outputStream.close()
            // The bytes are turned into text only after all blocks are joined, so a multibyte
            // UTF-8 character split across two blocks still comes out whole.
            decryptByte = outputStream.toByteArray().toString(Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            LogUtils.logError(
                "----$algorithm:${e.message}",
                "base64编码错误",
            )
            return ""
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.logError(
                "----$algorithm:${e.message}",
                "无此解密算法",
            )
            return ""
        } catch (e: NoSuchPaddingException) {
            LogUtils.logError(
                "----$algorithm:${e.message}",
                "解密填充错误",
            )
            return ""
        } catch (e: InvalidKeyException) {
            LogUtils.logError(
                "----$algorithm:${e.message}",
                "解密私钥非法,请检查",
            )
            return ""
        } catch (e: IllegalBlockSizeException) {
            LogUtils.logError(
                "----$algorithm:${e.message}",
                "密文长度非法",
            )
            return ""
        } catch (e: BadPaddingException) {
            LogUtils.logError(
                "----$algorithm:${e.message}",
                "密文数据已损坏",
            )
            return ""
        }
        return decryptByte
    }

    /**
     * Encodes the text as UTF-8 and encrypts it with the public key in slices of at most 501
     * bytes. The joined cipher blocks are returned as Base64 with the DEFAULT flag, which can
     * insert line breaks. Each caught failure is logged and turns into an empty string.
     */
    fun encrypt(content: String, publicKey: PublicKey): String {
        return try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            // For 1200 bytes of UTF-8, the loop makes three doFinal calls on 501, 501 and 198
            // bytes, and each call produces its own cipher block.
            val maxSize: Int = 501
            val stringByte: ByteArray = content.encodeToByteArray()
            val outputStream = ByteArrayOutputStream()
            var offset = 0
            var blockCount = 0
            // Encrypt block by block, at most maxSize bytes each
            while (stringByte.size - offset > 0) {
                val remainSize = stringByte.size - offset
                val blockModel: ByteArray =
                    if (remainSize > maxSize) {
                        cipher.doFinal(
                            stringByte,
                            offset,
                            maxSize,
                        )
                    } else {
                        cipher.doFinal(
                            stringByte,
                            offset,
                            remainSize,
                        )
                    }
                outputStream.write(blockModel)
                blockCount++
                offset = maxSize * blockCount
            }
            outputStream.close()
            Base64.encodeToString(
                outputStream.toByteArray(),
                Base64.DEFAULT,
            )
        } catch (e: IllegalArgumentException) {
            LogUtils.logError(
                "----$algorithm:${e.message}",
                "base64编码错误",
            )
            ""
        } catch (e: NoSuchAlgorithmException) {
            LogUtils.logError(
                "----$algorithm:${e.message}",
                "无此解密算法",
            )
            ""
        } catch (e: NoSuchPaddingException) {
            LogUtils.logError(
                "----$algorithm:${e.message}",
                "解密填充错误",
            )
            ""
        } catch (e: InvalidKeyException) {
            LogUtils.logError(
                "----$algorithm:${e.message}",
                "加密公钥非法,请检查",
            )
            ""
        } catch (e: IllegalBlockSizeException) {
            LogUtils.logError(
                "----$algorithm:${e.message}",
                "明文长度非法",
            )
            ""
        }
    }
}
