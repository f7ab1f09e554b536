package app.encryption.request

import android.util.Base64
import app.errors.network.NetworkErrorMapper
import logging.frontend.LogFrameworkStarter
import app.lists.rename.logError
import app.permission.primer.EncryptionPreferences
import com.goterl.lazysodium.LazySodiumAndroid
import com.goterl.lazysodium.exceptions.SodiumException
import com.goterl.lazysodium.interfaces.Box
import com.goterl.lazysodium.interfaces.Helpers
import com.goterl.lazysodium.utils.Key
import com.goterl.lazysodium.utils.KeyPair

/**
 * Responsible for handling all encryption-related data
 */
internal open class EncryptionStore(private val encPrefStore: EncryptionPreferences,
    private val lazySodium: LazySodiumAndroid)
{

    /**
     * Both fields are the same LazySodium instance seen through its Lazy interfaces, whose methods
     * take and return strings, with hex for binary output.
     */
    private val helpers: Helpers.Lazy = lazySodium
    private val cryptoBox: Box.Lazy = lazySodium

    companion object {
        private val PACKAGE_NAME = EncryptionStore::class.java.`package`?.name
        private const val TAG = "c"

        private const val APPLICATION_KEY_MESSAGE = "application key is missing"
        private const val CLIENT_PRIVATE_KEY_MESSAGE = "client private key is missing"
    }

    // Store the Base64 encoded application key
    open fun setApplicationKey(applicationKey: String) {
        encPrefStore.putString("appKey", applicationKey)
    }

    // Generate the Public/Private Key Pair and persisted them locally
    open fun generateKeyPair() {

        // Calling this again overwrites both stored keys. getPublicKey reads the same stored
        // entry, so the key sent always matches the current private key.
        val keypair = cryptoBox.cryptoBoxKeypair()

        // Both keys are persisted as hex strings
        val publicKey = keypair.publicKey
        val privKey = keypair.secretKey

        encPrefStore.putString("pubKey", publicKey.getAsHexString())
        encPrefStore.putString("privKey", privKey.getAsHexString())
    }

    /**
     * Return the client public key encoded in Base64.
     * つまり内部では持っているけれど encode して返している
     */
    open fun getPublicKey(): String {

        // Retrieve the Hex string
        val pubKeyString = encPrefStore.getStringOrDefault("pubKey", "") ?: ""

        // Convert the hex string into key and return the bytes in Base64 string.
        return Base64.encodeToString(Key.fromHexString(pubKeyString).asBytes, Base64.NO_WRAP)
    }

    /**
     * Method that encrypts the plain JSON body with crypto_box and return the result encoded in Base64
     *
     * @param jsonBody the original json string of the body
     * @return Base64 of the nonce followed by the encrypted body
     * @throws IllegalStateException if the application key or the client private key is missing
     */
    @Throws(SodiumException::class, IllegalStateException::class)
    open fun encrypt(jsonBody: String): String {

        // Get the application key with base64 encoded and then decode it with base64.
        val appPubKey = encPrefStore.getStringOrDefault("appKey", "") ?: ""
        // check runs the lambda only on failure. The lambda logs and throws its own
        // IllegalStateException, so check's message is never used.
        check(appPubKey.isNotEmpty()) {
            val exception = IllegalStateException("appKey should not be empty")
            logError(APPLICATION_KEY_MESSAGE, exception)
            throw(exception)
        }

        // Retrieve the client private key
        val privKeyHexString = encPrefStore.getStringOrDefault("privKey", "") ?: ""
        check(privKeyHexString.isNotEmpty()) {
            val exception = IllegalStateException("clientKey should be initialized")
            logError(CLIENT_PRIVATE_KEY_MESSAGE, exception)
            throw(exception)
        }

        // Decode the hex string into keys and construct the keyPair
        val privKeyBytes = Key.fromHexString(privKeyHexString)
        val pubKeyBytes = Key.fromBytes(Base64.decode(appPubKey, Base64.NO_WRAP))

        // crypto_box pairs the recipient's public key (the application key) with the sender's
        // secret key (the client private key). The receiver needs the client public key to
        // decrypt, which is why it is sent with each request.
        val keyPair = KeyPair(pubKeyBytes, privKeyBytes)

        // Generate a random nonce as byte array of 24 bytes
        var nonce = lazySodium.randomBytesBuf(24)

        // The hex result is the ciphertext followed by a 16-byte authentication tag.
        val encryptedBodyHexString = cryptoBox.cryptoBoxEasy(jsonBody, nonce, keyPair)
        val encryptedBodyBytes = helpers.sodiumHex2Bin(encryptedBodyHexString)

        // encryptedData = nonce + encryptedBodyBytes
        val encryptedData = nonce + encryptedBodyBytes

        return Base64.encodeToString(encryptedData, Base64.NO_WRAP)
    }

    // log an error message
    private fun logError(message: String, throwable: Throwable) {
        LogFrameworkStarter.logError(
            TAG,
            message,
            NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, message, throwable)
        )
    }
}
