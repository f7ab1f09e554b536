package webauthn

import app.biometric.attestation.KeyAttestationSigner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigInteger

/**
 * The byte layouts the biometric enrollment and login send: authenticator data, attested
 * credential data, the COSE EC2 key, self attestation and fixed-length key coordinates.
 */
class WebAuthnEncodingTest {

    private val rpIdHash = ByteArray(32) { 7 }
    private val key = CoseEc2PublicKey(alg = -7, crv = 1, x = ByteArray(32) { 1 }, y = ByteArray(32) { 2 })

    @Test
    fun authenticatorDataCarriesFlagsCounterAndAttestedCredential() {
        val assertion = AuthenticatorData(rpIdHash, true, true, 258, null).toBytes()
        assertEquals(37, assertion.size)
        assertEquals(0x05, assertion[32].toInt())
        assertArrayEquals(byteArrayOf(0, 0, 1, 2), assertion.copyOfRange(33, 37))

        val credentialId = byteArrayOf(9, 8, 7)
        val attested = AttestedCredentialData(credentialId, key)
        val enrollment = AuthenticatorData(rpIdHash, true, false, 0, attested).toBytes()
        val attestedBytes = attested.toBytes()
        assertEquals(0x41, enrollment[32].toInt())
        assertArrayEquals(attestedBytes, enrollment.copyOfRange(37, enrollment.size))
        // 16 empty AAGUID bytes, the id's length in two bytes, the id, then the key.
        assertArrayEquals(ByteArray(16), attestedBytes.copyOfRange(0, 16))
        assertArrayEquals(byteArrayOf(0, 3, 9, 8, 7), attestedBytes.copyOfRange(16, 21))
        assertArrayEquals(key.encode(), attestedBytes.copyOfRange(21, attestedBytes.size))
    }

    @Test(expected = IllegalStateException::class)
    fun authenticatorDataRejectsAHashThatIsNotSha256Sized() {
        AuthenticatorData(ByteArray(31), true, true, 0, null).toBytes()
    }

    @Test
    fun coseKeyIsACborMapOfKeyTypeAlgorithmCurveAndCoordinates() {
        val encoded = key.encode()
        // map(5) {1: 2, 3: -7, -1: 1, -2: bytes(32), -3: bytes(32)}
        assertArrayEquals(byteArrayOf(0xA5.toByte(), 0x01, 0x02, 0x03, 0x26, 0x20, 0x01, 0x21, 0x58, 0x20), encoded.copyOfRange(0, 10))
        assertArrayEquals(byteArrayOf(0x22, 0x58, 0x20), encoded.copyOfRange(42, 45))
        assertEquals(77, encoded.size)
    }

    @Test
    fun onlyPackedStatementsWithoutCertificatesOrAttestedDataAreSelfAttested() {
        val plain = AuthenticatorData(rpIdHash, true, true, 0, null)
        val withCredential = AuthenticatorData(rpIdHash, true, true, 0, AttestedCredentialData(byteArrayOf(1), key))
        val signature = mapOf<String, Any>("alg" to -7L, "sig" to byteArrayOf(1))

        assertTrue(AttestationObject("packed", plain, signature).isSelfAttestation)
        assertFalse(AttestationObject("packed", plain, signature + ("x5c" to listOf(byteArrayOf(1)))).isSelfAttestation)
        assertFalse(AttestationObject("android-key", plain, signature).isSelfAttestation)
        assertFalse(AttestationObject("packed", withCredential, signature).isSelfAttestation)
    }

    @Test
    fun coordinatesLoseTheSignByteAndArePaddedToTheFieldLength() {
        val signer = KeyAttestationSigner()
        val withSignByte = BigInteger(1, ByteArray(32) { 0xFF.toByte() })
        assertArrayEquals(ByteArray(32) { 0xFF.toByte() }, signer.toFixedLengthBytes(256, withSignByte))
        assertArrayEquals(ByteArray(31) + byteArrayOf(5), signer.toFixedLengthBytes(256, BigInteger.valueOf(5)))
    }
}
