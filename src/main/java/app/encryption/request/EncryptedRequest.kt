package app.encryption.request

import com.google.gson.annotations.SerializedName

/**
 * A container object that bundles the Base64 client public key and the Base64 encrypted applicationData.
 * It is serialized with GSON by [EncryptionInterceptor] to form the encrypted request body.
 */
internal class EncryptedRequest(@SerializedName("clientPublicKey") private val base64ClientPublicKey: String,
    @SerializedName("applicationData") private val base64ApplicationData: String)
