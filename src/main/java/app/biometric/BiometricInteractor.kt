/*
 * Runs WebAuthn-style biometric enrollment and login on Android. It keeps one enrollment model and
 * one login model, and replaces each with a filled-in copy as controller callbacks arrive. Login
 * loads a stored credential source, builds client data and authenticator data from the server
 * challenge, signs them with an AndroidKeyStore key and sends the result once the biometric prompt
 * succeeds. Enrollment builds client data from a registration response, produces an attestation
 * object through KeyAttestationSigner, and onDestroy persists the encoded source and email. Each
 * step reads what an earlier step stored, so a missing model reports LOGIN_FAILED or ENROLL_FAILED
 * instead of going on.
 */
package app.biometric

import android.content.Context
import android.content.res.Resources
import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.auth.CustomerRepository
import app.auth.StringResources
import app.auth.WebAuthnRepository
import app.biometric.attestation.KeyAttestationSigner
import app.biometric.model.BiometricEnrollmentDataModel
import app.biometric.model.BiometricLoginDataModel
import app.biometric2.CredentialStore
import app.biometric2.DigestEncoder
import app.cookie.CookieStore
import app.creditcard.rtps.offer.ErrorFormattingKt.logError
import app.http.ApiClient
import app.locale.CsnIdRepository
import app.permission.primer.CustomerPreferences
import com.google.gson.Gson
import com.eldaza.customer.network.response.WebAuthnNewResponse
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import webauthn.AttestationConveyancePreference
import webauthn.AttestedCredentialData
import webauthn.AuthenticatorData
import webauthn.BiometricSource
import webauthn.CeremonyType
import webauthn.CollectedClientData
import webauthn.CredentialPublicKey

/**
 * Each overridden controller method is one step of the login flow or the enrollment flow, and
 * nearly all of them act only when the matching model is non-null.
 */
class BiometricInteractor internal constructor(
    private val biometricStateProvider: BiometricStateHolder,
    private val context: Context,
    private val csnIdProvider: CsnIdRepository,
    private val credentialStore: CredentialStore,
    private val customerPreferencesStore: CustomerPreferences,
    private val gson: Gson,
    private val meRepository: CustomerRepository,
    private val resources: Resources,
    private val retrofitConfig: ApiClient,
    private val retroFitCookieStore: CookieStore,
    private val webAuthnRepository: WebAuthnRepository
) : WebAuthnController {
    /**
     * Set by onRegistered and replaced by copies in dismiss and handleError; cleared by onDestroy
     * or by the enrollment callback's error path.
     */
    private var enrollmentDataModel: BiometricEnrollmentDataModel? = null
    /**
     * Created blank by showDialog and filled by handleCredential and onSuccess; cleared by
     * cancelRequest or by the login callback's error path.
     */
    private var loginDataModel: BiometricLoginDataModel? = null
    /**
     * Holds whichever prompt was built last: showPrompt attaches the enrollment callback and
     * showDialog the login one, so hideProgress and requestAssertion get that callback.
     */
    private var prompt: BiometricPrompt? = null
    /**
     * Starts as a default signer; showProgress and onResume replace it with one built from the
     * source's attestationConfig.
     */
    private var keySupport = KeyAttestationSigner()

    companion object {
        private const val AUTH_IDENTITY_PREFIX = "eyJh"
        const val KEY_ALIAS_PREFIX = "ELDAZA-ALIAS-"
        // These texts reach logError only through reportError; the state that follows depends on
        // reportError's isLogin flag, not on the text.
        private const val LOGIN_ERROR_DATA_MODEL = "LoginDataModel is null during setLoginDataModel"
        private const val LOGIN_ERROR_FETCH_CUSTOMER = "LoginDataModel is null during fetchCustomer"
        private const val LOGIN_ERROR_KEY_SUPPORT = "LoginDataModel is null during initializeKeySupport"
        private const val LOGIN_ERROR_NO_AUTH_COOKIE = "No auth cookie found after webauthn login"
        private const val LOGIN_ERROR_PROMPT = "Prompt is null during showPromptForDecryption"
        private const val LOGIN_ERROR_PRIVATE_KEY = "PrivateKey is null during setSignedPair"
        private const val LOGIN_ERROR_SHOW_PROMPT = "LoginDataModel is null during showPromptForDecryption"
        private const val LOGIN_ERROR_SIGNED_PAIR = "LoginDataModel is null during setSignedPair"
        private const val LOGIN_ERROR_SOURCE = "Source from credential store is null."
        private const val ENROLL_ERROR_CREATE_KEY = "DataModel is null during createKeyPair"
        private const val ENROLL_ERROR_KEY_SUPPORT = "DataModel is null during initializeKeySupportForEnrollment"
        private const val ENROLL_ERROR_PRIVATEKEY = "PrivateKey is null during showBiometricPromptForEncryption"
        private const val ENROLL_ERROR_PROMPT = "DataModel null during showBiometricPromptForEncryption"
        private const val ENROLL_ERROR_SAVE_EMAIL = "DataModel null during saveEmailAndSource"
        private const val ENROLL_ERROR_SIGNATURE = "DataModel is null during setSignatureAndAttestationObject"
        private const val ENROLL_ERROR_COSEKEY = "COSEKey is null during setSignatureAndAttestationObject"
        private const val PACKAGE_NAME = "com.example.biometric"
        private const val TAG = "BiometricInteractor"
    }

    fun getEnrollmentDataModel(): BiometricEnrollmentDataModel? = enrollmentDataModel
    fun getLoginDataModel(): BiometricLoginDataModel? = loginDataModel

    /**
     * Both clear functions set the model to null whatever the argument is; the callbacks below
     * pass null.
     */
    fun clearEnrollmentDataModel(model: BiometricEnrollmentDataModel?) {
        enrollmentDataModel = null
    }
    fun clearLoginDataModel(model: BiometricLoginDataModel?){
        loginDataModel = null
    }


    /**
     * Finishes login. It publishes LOGIN_SUCCESS first, then, if a login model exists, copies the
     * CSN_CT cookie value into the API client and preferences as the auth token and CSNID into the
     * ID repository, and fetches the customer for the model's transaction. A missing model or
     * cookie then publishes LOGIN_FAILED over the earlier LOGIN_SUCCESS.
     */
    override fun cancelRequest() {
        biometricStateProvider.setState(BiometricState(BiometricStates.LOGIN_SUCCESS))
        loginDataModel?.let { model: BiometricLoginDataModel ->
            val csnCT = retroFitCookieStore.findCookie("CSN_CT")
            val csnID = retroFitCookieStore.findCookie("CSNID")
            if (csnCT == null || csnID == null) {
                reportError(LOGIN_ERROR_NO_AUTH_COOKIE)
            } else {
                retrofitConfig.authToken = csnCT.value
                customerPreferencesStore.setAuthToken(csnCT.value)
                csnIdProvider.setCsnId(csnID.value)
                meRepository.fetchCustomer(model.transactionId, null)
            }
            // The model is dropped whether or not both cookies were found, so a second call
            // reports the null-model error.
            loginDataModel = null
        } ?: reportError(LOGIN_ERROR_FETCH_CUSTOMER)
    }

    /**
     * Rebuilds keySupport from the login source's attestation configuration.
     */
    override fun showProgress() {
        loginDataModel?.apply {
            keySupport = KeyAttestationSigner(source.attestationConfig)
        } ?: reportError(LOGIN_ERROR_KEY_SUPPORT)
    }

    /**
     * Shows the sign-in prompt, with texts from buildPromptInfo(false), wrapping the Signature
     * held in the login model; a missing prompt and a missing model log different messages.
     */
    override fun hideProgress() {
        loginDataModel?.let { model: BiometricLoginDataModel ->
            (prompt?.let { p: BiometricPrompt ->
                p.authenticate(buildPromptInfo(false), BiometricPrompt.CryptoObject(
                    model.signature
                ))
            }) ?: reportError(LOGIN_ERROR_PROMPT)
        } ?: reportError(LOGIN_ERROR_SHOW_PROMPT)
    }

    /**
     * Returns the stored email, so a non-null value also makes isSupported return false.
     */
    override val challenge: String? get() = credentialStore.email

    /**
     * Signs authenticatorData followed by the hash of collectedClientData with the key stored
     * under the source's alias, then stores both the Signature and its output in a copy of the
     * model. It relies on handleCredential having run; before that, both arrays are still the
     * empty ones from showDialog.
     */
    override fun onSuccess() {
        loginDataModel?.let { model: BiometricLoginDataModel ->
            val digest =
                DigestEncoder.sha256(model.collectedClientData)
            val signature = Signature.getInstance("SHA256withECDSA")
            val keystore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            // A missing key, or a key that is not a PrivateKey, returns from onSuccess through the
            // elvis and leaves the model unchanged.
            val key = keystore.getKey(model.source.keyAlias, null) as? PrivateKey
                ?: return reportError(LOGIN_ERROR_PRIVATE_KEY)
            signature.initSign(key)
            // Sizing the buffer to exactly both arrays makes array() return their plain
            // concatenation with no trailing zeros.
            val buffer = ByteBuffer.allocate(model.authenticatorData.size + digest.size)
            buffer.put(model.authenticatorData)
            buffer.put(digest)
            signature.update(buffer.array())
            loginDataModel = model.copy(
                signature = signature,
                    signatureBytes = signature.sign()
            )
        } ?: reportError(LOGIN_ERROR_SIGNED_PAIR)
    }

    /**
     * Replaces the enrollment model with whatever keySupport derives from it.
     */
    override fun dismiss() {
        enrollmentDataModel?.let { model: BiometricEnrollmentDataModel ->
            enrollmentDataModel = keySupport.createEnrollmentModel(model)
        } ?: reportError(ENROLL_ERROR_CREATE_KEY, false)
    }

    /**
     * Removes both entries that onDestroy writes.
     */
    override fun onComplete() {
        credentialStore.remove("biometric_credential_source")
        credentialStore.remove("biometric_credential_email")
    }

    /**
     * Passes the email on to request a login challenge.
     */
    override fun showMessage(email: String) {
        webAuthnRepository.requestChallenge(email)
    }

    /**
     * Turns the server challenge into client data JSON bytes (get ceremony, URL-encoded challenge,
     * rpId). It also builds authenticator data from the rpId hash, both flags set true, and the
     * source's signCount, which showDialog already advanced. onSuccess later signs both.
     */
    override fun handleCredential(challengeBytes: ByteArray) {
        loginDataModel?.let { model: BiometricLoginDataModel ->
            val json = gson.toJson(
                CollectedClientData(
                    CeremonyType.Get.toString(),
                    DigestEncoder.urlEncode(challengeBytes),
                    model.source.rpId
                )
            )
            val collectedClientData =
                json.toByteArray()
            val rpIdHash =
                DigestEncoder.sha256(
                    model.source.rpId.toByteArray(Charsets.UTF_8)
                )
            val authenticatorData = AuthenticatorData(
                rpIdHash,
                true,
                true,
                model.source.signCount,
                attestedCredentialData = null
            ).toBytes()
            loginDataModel = model.copy(
                collectedClientData = collectedClientData,
                authenticatorData = authenticatorData
            )
        } ?: reportError(LOGIN_ERROR_DATA_MODEL)
    }

    /**
     * Shows the enrollment prompt, with texts from buildPromptInfo(true), and a Signature
     * initialized for signing with the model's private key.
     */
    override fun requestAssertion() {
        enrollmentDataModel?.let { model: BiometricEnrollmentDataModel ->
            model.privateKey?.let { k: PrivateKey ->
                prompt?.apply {
                    val promptInfo = buildPromptInfo(true)
                    val cryptoObject = BiometricPrompt.CryptoObject(
                        Signature.getInstance("SHA256withECDSA").apply {
                            initSign(k)
                        })
                    this.authenticate(promptInfo, cryptoObject)
                }
                // Keeps the let result non-null so a null prompt does not fall through to the
                // private-key error; in that case nothing is shown or reported.
                Unit
            } ?: reportError(ENROLL_ERROR_PRIVATEKEY, false)
        } ?: reportError(ENROLL_ERROR_PROMPT, false)
    }

    // Enrollment is offered only when no credential is stored and the current auth token is an identity token
    override fun isSupported(): Boolean =
        credentialStore.email == null &&
                retrofitConfig.authToken?.startsWith(AUTH_IDENTITY_PREFIX) == true

    /**
     * Rebuilds keySupport from the enrollment source's attestation configuration.
     */
    override fun onResume() {
        enrollmentDataModel?.apply {
            keySupport = KeyAttestationSigner(source.attestationConfig)
        } ?: reportError(ENROLL_ERROR_KEY_SUPPORT, false)
    }

    /**
     * Asks the repository to start a new credential registration.
     */
    override fun onStop() {
        webAuthnRepository.requestNewCredential()
    }

    /**
     * Persists the source's encoded keyBytes and the model's email, then publishes ENROLL_SUCCESS.
     */
    override fun onDestroy() {
        enrollmentDataModel?.let { model: BiometricEnrollmentDataModel ->
            credentialStore.run {
                putString(
                    "biometric_credential_source",
                    model.source.keyBytes.let { da: ByteArray? ->
                        try {
                            da?.let { d: ByteArray ->
                                DigestEncoder.base64Encode(d)
                            }
                        } catch (e: UnsupportedEncodingException) {
                            logError(
                                "PublicKeyCredentialSource",
                                "com.example.biometric",
                                "Failed to encode Base64",
                                e
                            )
                            null
                        }
                    }
                )
                putString("biometric_credential_email", model.email)
            }
            biometricStateProvider.setState(BiometricState(BiometricStates.ENROLL_SUCCESS))
        } ?: reportError(ENROLL_ERROR_SAVE_EMAIL, false)
        // Runs after the save attempt whether or not a model existed and drops the model.
        enrollmentDataModel = null
    }

    /**
     * Loads the stored source as URL-safe Base64, increments its signCount and writes keyBytes
     * back. It then builds the login prompt and a login model whose byte arrays are empty and
     * whose Signature is fresh; later copies fill them. A missing entry, or one that fails to
     * decode, reports the source error.
     */
    override fun showDialog(activity: FragmentActivity, transactionId: String) {
        val credentialSource =
            credentialStore.getString("biometric_credential_source")
        credentialSource?.let { s: String ->
                    try {
                        BiometricSource.fromBytes(Base64.decode(s, Base64.URL_SAFE))
                    } catch (e: IllegalArgumentException) {
                        logError(
                            "PublicKeyCredentialSource",
                            "com.example.biometric",
                            "Failed to decode Base64",
                            e
                        )
                        null
                    }
                }?.apply {
            // Advance the signature counter for this assertion
            signCount = signCount + 1
            // When keyBytes is null nothing is written back, so the stored entry keeps its earlier
            // value.
            keyBytes?.let { b: ByteArray ->
                credentialStore.putString("biometric_credential_source", DigestEncoder.base64Encode(b))
            }
            val executor = ContextCompat.getMainExecutor(context)
            prompt = BiometricPrompt(activity, executor, loginAuthCallback)
            loginDataModel = BiometricLoginDataModel(
                ByteArray(0),
                ByteArray(0),
                Signature.getInstance("SHA256withECDSA"),
                ByteArray(0),
                this,
                transactionId
            )
        } ?: reportError(LOGIN_ERROR_SOURCE)
    }

    /**
     * Starts enrollment from the registration response. It converts the response to creation
     * options using the given bytes, and builds create-ceremony client data whose challenge is the
     * response challenge's bytes, URL-encoded. The stored model uses the user's name as its email
     * and has no key pair yet.
     */
    override fun onRegistered(uuidBytes: ByteArray, response: WebAuthnNewResponse) {
        val pubKeyCredPara = response.toCreationOptions(uuidBytes)
        val clientData = gson.toJson(
            CollectedClientData(
                CeremonyType.Create.toString(),
                DigestEncoder.urlEncode(
                    response.challenge.toByteArray()
                ),
                pubKeyCredPara.rpId
            )
        ).toByteArray()
        enrollmentDataModel = BiometricEnrollmentDataModel(
            ByteArray(0),
            clientData,
            response.user.name,
            pubKeyCredPara,
            publicKey = null,
            privateKey = null
        )
    }

    /**
     * Builds the enrollment attestation. Its authenticator data holds the rpId hash, both flags
     * true, counter 0, and attested credential data made of the credential ID and public key.
     * keySupport signs this over the client data hash. The argument only chooses the branch below.
     */
    override fun handleError(attestation: String) {
        enrollmentDataModel?.let { biometricEnrollmentDataModel: BiometricEnrollmentDataModel ->
            val publicKey = biometricEnrollmentDataModel.publicKey
            publicKey?.let { c: CredentialPublicKey ->
                val rpIdHash =
                    DigestEncoder.sha256(
                        biometricEnrollmentDataModel.source.rpId.toByteArray(Charsets.UTF_8)
                    )
                val attestedCredentialData = AttestedCredentialData(
                    credentialId = biometricEnrollmentDataModel.source.credentialId,
                    credentialPublicKey = c
                )
                val authenticatorData =
                    AuthenticatorData(
                        rpIdHash,
                        true,
                        true,
                        0,
                        attestedCredentialData
                    )
                val attestationObject = keySupport.createAttestation(
                    biometricEnrollmentDataModel.source.keyAlias,
                    DigestEncoder.sha256(biometricEnrollmentDataModel.collectedClientData),
                    authenticatorData
                )
                enrollmentDataModel = enrollmentDataModel?.let { model ->
                    val newAttestationObject = if(attestation == AttestationConveyancePreference.None.toString() && attestationObject.isSelfAttestation) {
                        val newAttestationObject = attestationObject.withNoneAttestation()
                        newAttestationObject.toCbor().apply {
                            // Overwrites indices 37 through 52 inclusive (16 bytes) of the encoded
                            // object with zero; an encoding shorter than 53 bytes would throw.
                            for(i in  37..52) {
                                this[i] = 0
                            }
                        }
                    } else {
                        attestationObject.toCbor()
                    }
                    model.copy(
                        attestationBytes = newAttestationObject
                    )
                }
            } ?: reportError(ENROLL_ERROR_COSEKEY, false)
        } ?: reportError(ENROLL_ERROR_SIGNATURE, false)
    }

    /**
     * Checks the given email against the stored credential.
     */
    override fun isValidOrigin(email: String): Boolean = credentialStore.matchesEmail(email)

    /**
     * Builds the enrollment prompt; requestAssertion shows nothing unless this has run.
     */
    override fun showPrompt(activity: FragmentActivity) {
        val executor = ContextCompat.getMainExecutor(context)
        prompt = BiometricPrompt(activity, executor, enrollmentAuthCallback)
    }

    /**
     * Login prompt outcomes. Errors act only while a login model exists: user cancel or the
     * negative button maps to LOGIN_CANCELED and anything else to LOGIN_FAILED, then the model is
     * dropped. Success sends the model as a login request without changing state.
     */
    private val loginAuthCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            if (loginDataModel != null) {
                if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                    errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                ) {
                    biometricStateProvider.setState(BiometricState(BiometricStates.LOGIN_CANCELED))
                } else {
                    biometricStateProvider.setState(BiometricState(BiometricStates.LOGIN_FAILED))
                }
                clearLoginDataModel(null)
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            loginDataModel?.let { model: BiometricLoginDataModel ->
                webAuthnRepository.login(model.toLoginRequest())
            }
        }
    }

    /**
     * Enrollment prompt outcomes. Errors act only while an enrollment model exists: user cancel or
     * the negative button maps to NOT_ENROLLED and anything else to ENROLL_FAILED, then the model
     * is dropped. Success sends the model as an enrollment request.
     */
    private val enrollmentAuthCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            if (enrollmentDataModel != null) {
                if (errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                    errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON
                ) {
                    biometricStateProvider.setState(BiometricState(BiometricStates.NOT_ENROLLED))
                }else {
                    biometricStateProvider.setState(BiometricState(BiometricStates.ENROLL_FAILED))
                }
                clearEnrollmentDataModel(null)
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            enrollmentDataModel?.let { model: BiometricEnrollmentDataModel ->
                webAuthnRepository.createCredential(model.toEnrollmentRequest())
            }
        }
    }

    /**
     * Declared after both callbacks, so they are already initialized when this instance is handed
     * to the repository.
     */
    init {
        webAuthnRepository.setInteractor(this)
    }

    /**
     * true gives the enable-fingerprint title with a maybe-later button, used by requestAssertion;
     * false gives the sign-in title with the system cancel text, used by hideProgress.
     */
    fun buildPromptInfo(enableFingerprint: Boolean): BiometricPrompt.PromptInfo {
        val title: String
        val negativeText: String
        if (enableFingerprint) {
            title = resources.getString(StringResources.customer_enable_fingerprint)
            negativeText = resources.getString(StringResources.customer_maybe_later)
        } else {
            title = resources.getString(StringResources.customer_sign_in_with_face_or_fingerprint)
            negativeText = resources.getString(android.R.string.cancel)
        }
        return BiometricPrompt.PromptInfo.Builder()
            .apply {
                setTitle(title)
                setConfirmationRequired(false)
                setAllowedAuthenticators(0)
                setNegativeButtonText(negativeText)
            }.build()
    }

    /**
     * Logs the message under this class's tag, then publishes LOGIN_FAILED by default, or
     * ENROLL_FAILED when isLogin is false, which every enrollment path passes.
     */
    fun reportError(message: String, isLogin: Boolean = true) {
        logError(TAG, PACKAGE_NAME, message, null)
        biometricStateProvider.setState(
            if (isLogin) BiometricState(BiometricStates.LOGIN_FAILED) else BiometricState(
                BiometricStates.ENROLL_FAILED
            )
        )
    }
}
