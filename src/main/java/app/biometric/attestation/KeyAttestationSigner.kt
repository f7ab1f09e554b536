/*
 * Creates a P-256 signing key in the Android keystore whose attestation challenge is the SHA-256
 * of the collected client data, and builds WebAuthn attestation objects signed with that key.
 * createAttestation needs a private key and certificate chain already stored under the alias, such
 * as those createEnrollmentModel generates for dataModel.source.keyAlias. createAttestation signs
 * the authenticator data followed by the client data hash. It then reads the key's KeyInfo to
 * choose between an "android-key" statement that carries the certificate chain and a "packed"
 * statement without certificates. Each keystore access opens and loads its own AndroidKeyStore
 * instance.
 */
package app.biometric.attestation

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import app.biometric.model.BiometricEnrollmentDataModel
import webauthn.AttestationObject
import webauthn.AuthenticatorData
import webauthn.CoseEc2PublicKey
import app.biometric2.DigestEncoder
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.X509Certificate
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import kotlin.math.ceil

/**
 * alg is written unchanged into every attestation statement as a Long and into the COSE public key
 * as an Int.
 */
open class KeyAttestationSigner(
    private val alg: Int = -7
) {

    open fun createAttestation(
        alias: String,
        clientDataHash: ByteArray,
        authenticatorData: AuthenticatorData
    ): AttestationObject {
        val authDataAsBytes = authenticatorData.toBytes()

        // The signed message is authData immediately followed by clientDataHash: a 37-byte
        // authData and a 32-byte hash give 69 bytes, with the hash starting at index 37.
        val concatenation = ByteArray(authDataAsBytes.size + clientDataHash.size)
        System.arraycopy(authDataAsBytes, 0, concatenation, 0, authDataAsBytes.size)
        System.arraycopy(clientDataHash, 0, concatenation, authDataAsBytes.size, clientDataHash.size)

        val signature = Signature.getInstance("SHA256withECDSA")
        // If nothing is stored under the alias, the cast to PrivateKey throws. The key also
        // requires user authentication within a time window, so signing can fail if the user has
        // not authenticated recently.
        KeyStore
            .getInstance("AndroidKeyStore")
            .apply { load(null) }
            .getKey(alias, null)
            .let { key ->
                signature.initSign(key as PrivateKey)
            }

        signature.update(concatenation)
        val signedBytes = signature.sign()

        //
        // then create the attestation object
        //
        val info = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getKey(alias, null).let { key ->
            KeyFactory
                .getInstance(key.algorithm, "AndroidKeyStore")
                .getKeySpec(key, KeyInfo::class.java) as KeyInfo
        }

        val inHardware = info.isInsideSecureHardware
        val authEnforcedByHardware = info.isUserAuthenticationRequirementEnforcedBySecureHardware

        // Certificates are attached only when both the key material and the user-authentication
        // requirement are enforced by secure hardware. Otherwise the statement falls back to the
        // packed format.
        return if (inHardware && authEnforcedByHardware) {
            // The chain keeps the keystore's order, leaf first, and each certificate is stored as
            // its DER encoding.
            val certs = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getCertificateChain(alias)
            val certList = mutableListOf<ByteArray>()
            certs.forEach { cert ->
                certList.add((cert as X509Certificate).encoded)
            }

            val attestationStatementMap = mapOf(
                ALG to alg.toLong(),
                SIG to signedBytes,
                X5C to certList,
            )

            AttestationObject(
                fmt = "android-key",
                authData = authenticatorData,
                attStmt = attestationStatementMap
            )
        } else {
            // This statement has no x5c entry, so the signature can only be checked against the
            // credential public key itself.
            val attestationStatementMap = mapOf<String, Any>(
                ALG to alg.toLong(),
                SIG to signedBytes,
            )

            AttestationObject(
                fmt = "packed",
                authData = authenticatorData,
                attStmt = attestationStatementMap
            )
        }
    }

    // Drops a leading sign byte and left-pads the value with zeros to the field length in bytes.
    fun toFixedLengthBytes(fieldSizeBits: Int, integer: BigInteger): ByteArray {
        val arrayBytes = integer.toByteArray()
        // BigInteger.toByteArray adds a zero sign byte when the top bit is set. A 256-bit
        // coordinate of that kind comes back as 33 bytes and is cut to 32.
        val arrayNoSign = if (arrayBytes[0] == 0.toByte()) {
            arrayBytes.copyOfRange(1, arrayBytes.size)
        } else {
            arrayBytes
        }

        // Rounds bits up to whole bytes: 256 bits gives 32 bytes and 521 bits gives 66.
        val fieldLen = ceil(fieldSizeBits.toDouble() / 8).toInt()

        // A 31-byte value is copied to offset 1 of a 32-byte array, which leaves one leading zero.
        // A value already at least fieldLen long is returned unchanged.
        return if (fieldLen > arrayNoSign.size) {
            val arrayFieldLen = ByteArray(fieldLen)
            System.arraycopy(arrayNoSign, 0, arrayFieldLen, fieldLen - arrayNoSign.size, arrayNoSign.size)
            arrayFieldLen
        } else {
            arrayNoSign
        }
    }

    open fun createEnrollmentModel(dataModel: BiometricEnrollmentDataModel): BiometricEnrollmentDataModel {
        val keyGen = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")

        val alias = dataModel.source.keyAlias

        // Using this hash as the attestation challenge binds the keystore's attestation
        // certificate to this exact client data.
        val clientDataHash = with(DigestEncoder) { dataModel.collectedClientData.sha256() }
        // The key can only sign, only with SHA-256, and only within VALID_DURATION seconds after
        // the user authenticates.
        val parameterSpec =
            KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setUserAuthenticationRequired(true)
                .setUserAuthenticationValidityDurationSeconds(VALID_DURATION)
                .setAttestationChallenge(clientDataHash)
                .build()
        keyGen.initialize(parameterSpec)

        val key = keyGen.generateKeyPair()
        val publicKey = key.public as ECPublicKey
        val coseAlg = alg

        // Both affine coordinates are padded to the curve's field size, so P-256 yields 32 bytes
        // each.
        val x = toFixedLengthBytes(publicKey.params.curve.field.fieldSize, publicKey.w.affineX)
        val y = toFixedLengthBytes(publicKey.params.curve.field.fieldSize, publicKey.w.affineY)

        // Returns a copy that carries the COSE-encoded public key and the generated private key.
        // The other fields are unchanged.
        return dataModel.copy(
            publicKey = CoseEc2PublicKey(
                alg = coseAlg,
                crv = 1,
                x = x,
                y = y,
            ),
            privateKey = key.private
        )
    }

    private companion object {

        const val ALG = "alg"

        const val SIG = "sig" // signature

        const val X5C = "x5c" // X509Certificate

        /**
         * Measured in seconds.
         */
        const val VALID_DURATION = 300
    }
}
