/*
 * Encodes an EC2 public key as a COSE_Key CBOR map with integer labels, taking the algorithm,
 * curve and coordinates from the constructor.
 */
package webauthn

import app.biometric2.CborEncoder

class CoseEc2PublicKey(
    private val alg: Int,
    private val crv: Int,
    private val x: ByteArray,
    private val y: ByteArray
) : CredentialPublicKey {

    override fun encode(): ByteArray {
        val encoder = CborEncoder()

        // Label 1 is kty, fixed at 2 for EC2; label 3 is alg, -1 crv, -2 x and -3 y.
        encoder.encodeIntMap(
            mapOf(
                Pair(1, 2L),
                Pair(3, alg.toLong()),
                Pair(-1, crv.toLong()),
                Pair(-2, x),
                Pair(-3, y)
            )
        )

        return encoder.toByteArray()
    }
}
