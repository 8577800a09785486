// Stand-in for com.android.identity (not served): certificates and the COSE signatures (ES256,
// RFC 9052 COSE_Sign1) the mdoc response carries.
package com.android.identity.crypto

import com.android.identity.cbor.Cbor
import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import org.bouncycastle.jce.provider.BouncyCastleProvider

/**
 * Only two values here; the library's Algorithm also names other signature algorithms, such as
 * ES384 and ES512.
 */
enum class Algorithm { UNSET, ES256 }

class X509Cert(val encodedCertificate: ByteArray) {
    val javaX509Certificate: X509Certificate
        get() = CertificateFactory.getInstance("X.509").generateCertificate(encodedCertificate.inputStream()) as X509Certificate

    override fun equals(other: Any?) = other is X509Cert && encodedCertificate.contentEquals(other.encodedCertificate)

    override fun hashCode() = encodedCertificate.contentHashCode()
}

class X509CertChain(val certificates: List<X509Cert>)

val X509CertChain.javaX509Certificates: List<X509Certificate>
    get() = certificates.map { it.javaX509Certificate }

/** ES256 over the COSE Sig_structure, with the signature as r‖s; EC keys on P-256 as COSE_Key maps. */
internal object Cose {
    private val provider by lazy { BouncyCastleProvider() }
    private val p256: ECParameterSpec by lazy {
        AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec("secp256r1")) }.getParameterSpec(ECParameterSpec::class.java)
    }

    fun newKeyPair(): KeyPair = KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair()

    private fun toBeSigned(protectedHeader: ByteArray, payload: ByteArray) =
        Cbor.encode(listOf("Signature1", protectedHeader, ByteArray(0), payload))

    fun sign(key: PrivateKey, protectedHeader: ByteArray, payload: ByteArray): ByteArray =
        Signature.getInstance("SHA256withPLAIN-ECDSA", provider).run {
            initSign(key)
            update(toBeSigned(protectedHeader, payload))
            sign()
        }

    fun verify(key: PublicKey, protectedHeader: ByteArray, payload: ByteArray, signature: ByteArray): Boolean = try {
        Signature.getInstance("SHA256withPLAIN-ECDSA", provider).run {
            initVerify(key)
            update(toBeSigned(protectedHeader, payload))
            verify(signature)
        }
    } catch (e: Exception) {
        false
    }

    private fun BigInteger.to32() = toByteArray().takeLast(32).toByteArray().let { ByteArray(32 - it.size) + it }

    fun coseKey(key: PublicKey): Map<Long, Any> = (key as ECPublicKey).w.let {
        mapOf(1L to 2L, -1L to 1L, -2L to it.affineX.to32(), -3L to it.affineY.to32())
    }

    fun publicKey(coseKey: Map<*, *>): PublicKey = KeyFactory.getInstance("EC").generatePublic(
        ECPublicKeySpec(ECPoint(BigInteger(1, coseKey[-2L] as ByteArray), BigInteger(1, coseKey[-3L] as ByteArray)), p256)
    )
}
