/*
 * Hashes bytes with SHA-256 and turns bytes into Base64 text, either URL-safe with no padding or
 * the standard alphabet with '=' padding, plus a URL-encoded form.
 */
package app.biometric2

import android.util.Base64
import java.net.URLEncoder
import java.security.MessageDigest

internal object DigestEncoder {

    /**
     * URL-safe alphabet, no '=' padding and no line breaks, shared by every encoder here.
     */
    private const val BASE64_FLAG = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    fun sha256(bytes: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(bytes)

    fun base64Encode(bytes: ByteArray): String = Base64.encodeToString(bytes, BASE64_FLAG)

    /**
     * Converts the URL-safe alphabet back to the standard one and restores the '=' padding.
     */
    fun base64UrlSafeEncode(bytes: ByteArray): String {
        // Two bytes give three characters, so padIndex is 3 and "===" is added and then collapsed
        // to "="; one byte gives two characters and gets "==".
        var base64: String = Base64.encodeToString(bytes, BASE64_FLAG)
            .replace('-', '+')
            .replace('_', '/')
        val padIndex = base64.length % 4
        if (padIndex > 0) {
            repeat(padIndex) { base64 += "=" }
        }
        return base64.replace("===", "=")
    }

    // The same encodings as extensions, for callers that write with(DigestEncoder) { bytes.sha256() }.
    @JvmName("sha256Extension")
    fun ByteArray.sha256(): ByteArray = sha256(this)

    @JvmName("base64EncodeExtension")
    fun ByteArray.base64Encode(): String = base64Encode(this)

    @JvmName("base64UrlSafeEncodeExtension")
    fun ByteArray.base64UrlSafeEncode(): String = base64UrlSafeEncode(this)

    /**
     * The encoded text holds only letters, digits, '-' and '_', all of which URLEncoder leaves as
     * they are.
     */
    fun urlEncode(bytes: ByteArray): String = URLEncoder.encode(
        base64Encode(bytes),
        Charsets.UTF_16.displayName()
    )

}
