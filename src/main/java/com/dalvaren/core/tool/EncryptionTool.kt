/*
 * Wraps a JSONObject in AES/CBC, unwraps Base64 replies, and hashes strings to SHA-256 hex. encode
 * serialises the JSON, encrypts it and stores the Base64 text under "data", next to company_id 3.
 * decode reverses those steps. Both ciphers are built lazily once from the same key and IV and are
 * then reused by every call.
 */
package com.dalvaren.core.tool

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import okhttp3.internal.and
import org.json.JSONObject

object EncryptionTool {

    private const val AES = "AES"
    private const val CIPHERMODE = "AES/CBC/PKCS7Padding"
    private const val KEY = "AES_KEY_16_BYTES"
    private const val IV = "0000000000000000"

    private val encryptCipher: Cipher by lazy {
        val cipher = Cipher.getInstance(CIPHERMODE)
        val ivs = IvParameterSpec(IV.toByteArray())
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(KEY.toByteArray(), AES),
            ivs
        )
        cipher
    }

    private val decryptCipher: Cipher by lazy {
        val cipher = Cipher.getInstance(CIPHERMODE)
        val ivs = IvParameterSpec(IV.toByteArray())
        cipher.init(
            Cipher.DECRYPT_MODE,
            SecretKeySpec(KEY.toByteArray(), AES),
            ivs
        )
        cipher
    }

    fun encode(params: JSONObject): JSONObject {
        val _result = JSONObject()
        _result.put("company_id", 3)
        // If encryption fails, the error is only printed, and the result still carries company_id
        // but has no data key.
        try {
            val result = encryptCipher.doFinal(params.toString().toByteArray())
            _result.put("data", Base64.encodeToString(result, Base64.DEFAULT))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        LogTool.log("encode params $params \n->${_result.optString("data")}")
        return _result
    }

    fun decode(data: String): JSONObject {
        var _data = JSONObject()
        // The text "null" is skipped outright. That case, and any failure in Base64, decryption or
        // JSON parsing, returns an empty JSONObject instead of throwing.
        if ("null" != data) {
            try {
                val bytes = decryptCipher.doFinal(Base64.decode(data, Base64.DEFAULT))
                _data = JSONObject(String(bytes))
                LogTool.log("decode data $data \n->$_data")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return _data
    }

    /**
     * Returns the 64-character lowercase hex of the digest of the string's bytes. If SHA-256 were
     * unavailable, the input would come back unchanged.
     */
    fun sha256(strSrc: String): String {
        var encode = strSrc
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            digest.update(strSrc.toByteArray())
            encode = bytesToHex(digest.digest())
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return encode
    }

    fun bytesToHex(bts: ByteArray): String {
        val des = StringBuilder()
        var tmp: String
        for (i in bts.indices) {
            // Masking turns a signed byte such as -1 into 255, which prints "ff" instead of a
            // sign-extended value. A byte of 10 gives "a", which is padded to "0a", so every byte
            // takes exactly two characters.
            tmp = Integer.toHexString(bts[i] and 0xFF)
            if (tmp.length == 1) {
                des.append("0")
            }
            des.append(tmp)
        }
        return des.toString()
    }
}
