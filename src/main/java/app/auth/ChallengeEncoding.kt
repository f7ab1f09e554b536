package app.auth

import android.util.Base64

/**
 * The bytes of a WebAuthn challenge, which the server sends as URL-safe Base64 text.
 */
internal fun String.base64(): ByteArray = Base64.decode(this, Base64.URL_SAFE or Base64.NO_WRAP)
