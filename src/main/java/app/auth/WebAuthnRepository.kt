/*
 * Sends WebAuthn requests for credential creation, challenge, login and a new credential, and
 * drives a WebAuthnController with the parsed responses. Every public request method follows one
 * pipeline. It wraps its input in request params and builds a RepositoryErrorHandler with its own
 * error message. It keeps the request body for error infusion and maps the
 * repositoryWithErrorHandling stream through a parser. It then subscribes through the connection
 * monitor with the network and main schedulers and a callback that calls the controller.
 * setInteractor must come first, because every callback reads the lateinit interactor.
 */
package app.auth

import app.network.requests.EmptyRequestParams
import app.network.requests.StaticRequestParams
import app.network.requests.WebAuthnChallengeRequestParams
import app.network.requests.WebAuthnCreateRequestParams
import app.network.requests.WebAuthnLoginRequestParams
import app.auth.request.CredentialRequest
import app.auth.request.EmailPayload
import app.auth.request.PublicKeyCredentialRequest
import d.a.n1.parsers.WebAuthnBaseDataParser
import d.a.n1.parsers.WebAuthnChallengeDataParser
import d.a.n1.parsers.WebAuthnCredentialsDataParser
import d.a.n1.parsers.WebAuthnNewDataParser
import app.biometric.WebAuthnController
import com.shop.common.rx.repositoryWithErrorHandling
import app.lists.rename.RepositoryRxKt.subscribeWithConnectionMonitor as subscribeWithErrorHandling
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.logging.context.ContextualInfo
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.customer.logfilters.WebAuthnContextualInfoData
import com.eldaza.customer.network.response.WebAuthnBaseResponse
import com.eldaza.customer.network.response.WebAuthnChallengeResponse
import com.eldaza.customer.network.response.WebAuthnNewResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Each DataSource is typed by its request params and its WFResponse payload, and each is paired
 * with the parser used on its result.
 */
internal class WebAuthnRepository(
    private val errorHandler: ErrorHandler,
    private val webAuthnNewRequest: DataSource<StaticRequestParams, WFResponse<WebAuthnNewResponse>>,
    private val webAuthnCreateRequest: DataSource<WebAuthnCreateRequestParams, WFResponse<WebAuthnBaseResponse>>,
    private val webAuthnCredentialsRequest: DataSource<EmptyRequestParams, WFResponse<*>>,
    private val webAuthnChallengeRequest: DataSource<WebAuthnChallengeRequestParams, WFResponse<WebAuthnChallengeResponse>>,
    webAuthnLoginRequest: DataSource<WebAuthnLoginRequestParams, WFResponse<WebAuthnBaseResponse>>,
    private val webAuthnBaseDataParser: WebAuthnBaseDataParser,
    private val webAuthnCredentialsDataParser: WebAuthnCredentialsDataParser,
    private val webAuthnChallengeDataParser: WebAuthnChallengeDataParser,
    private val webAuthnNewDataParser: WebAuthnNewDataParser,
    private var networkThread: Scheduler,
    private var mainThread: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>

) {

    /**
     * TAG and PACKAGE_NAME go into every RepositoryErrorHandler; each *_ERROR message tells which
     * request failed.
     */
    private companion object {
        private const val TAG = "WebAuthnRepository"
        private const val PACKAGE_NAME = "com.example.customer"

        private const val WEBAUTHN_LOGIN_ERROR = "WebAuthn Login error"
        private const val WEBAUTHN_CREATE_ERROR = "WebAuthn Create error"
        private const val WEBAUTHN_CREDENTIALS_ERROR = "WebAuthn Credentials error"
        private const val WEBAUTHN_NEW_ERROR = "WebAuthn New error"
        private const val WEBAUTHN_CHALLENGE_ERROR = "WebAuthn Challenge error"
    }

    /**
     * Reading this before setInteractor throws UninitializedPropertyAccessException, so a callback
     * that fires before the controller is set fails there.
     */
    private lateinit var interactor: WebAuthnController
    /**
     * Collects the subscription made by each request call, so disposing it drops all of them at
     * once.
     */
    private val compositeDisposable = CompositeDisposable()

    fun createCredential(webAuthnCreateRequest: PublicKeyCredentialRequest) {
        val params = WebAuthnCreateRequestParams(webAuthnCreateRequest)

        val errorHandlerData = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            WEBAUTHN_CREATE_ERROR,
                errorHandler
        )

        // The request body is attached to error reports as the query map.
        val infuserData = ErrorInfuserData(queryMap = params.toBodyMap())

        // this. is required because the method parameter shadows the data source of the same name.
        val observable = repositoryWithErrorHandling(
            params,
            this.webAuthnCreateRequest,
            errorHandlerData,
            ContextualInfo(WebAuthnContextualInfoData.Create)
        ).map(webAuthnBaseDataParser::parse)

        // The callback given to the connection monitor ignores the parsed response and only calls
        // onDestroy.
        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                { interactor.onDestroy() },
                errorHandlerData,
                networkThread,
                mainThread
            ),
            observable,
            ContextualInfo(WebAuthnContextualInfoData.CreateConnectionMonitoring),
            infuserData)
            .addTo(compositeDisposable)
    }

    /**
     * Fetches a challenge for the given email, then passes it base64-encoded to the controller.
     */
    fun requestChallenge(email: String) {
        val params = WebAuthnChallengeRequestParams(EmailPayload(email))

        val errorHandlerData = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            WEBAUTHN_CHALLENGE_ERROR,
                errorHandler
        )

        val infuserData = ErrorInfuserData(queryMap = params.toBodyMap())

        val observable = repositoryWithErrorHandling(
            params,
            webAuthnChallengeRequest,
            errorHandlerData,
            ContextualInfo(WebAuthnContextualInfoData.Challenge)
        ).map(webAuthnChallengeDataParser::parse)

        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                { response ->
                    interactor.handleCredential(response.challenge.base64())
                    // The progress calls come after handleCredential and wrap onSuccess in
                    // show-then-hide order.
                    interactor.showProgress()
                    interactor.onSuccess()
                    interactor.hideProgress()
                },
                errorHandlerData,
                networkThread,
                mainThread
            ),
            observable,
            ContextualInfo(WebAuthnContextualInfoData.ChallengeConnectionMonitoring),
            infuserData)
            .addTo(compositeDisposable)
    }

    /**
     * Declared without an initializer and set in the init block. The constructor parameter of the
     * same name is not a property, so this declaration is what keeps it.
     */
    private val webAuthnLoginRequest: DataSource<WebAuthnLoginRequestParams, WFResponse<WebAuthnBaseResponse>>

    fun login(webAuthnLoginRequest: CredentialRequest) {
        val params = WebAuthnLoginRequestParams(webAuthnLoginRequest)

        val errorHandlerData = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            WEBAUTHN_LOGIN_ERROR,
                errorHandler
        )

        val infuserData = ErrorInfuserData(queryMap = params.toBodyMap())

        // this. picks the data source over the CredentialRequest parameter of the same name.
        val observable = repositoryWithErrorHandling(
            params,
            this.webAuthnLoginRequest,
            errorHandlerData,
            ContextualInfo(WebAuthnContextualInfoData.Login)
        ).map(webAuthnBaseDataParser::parse)

        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                { interactor.cancelRequest() },
                errorHandlerData,
                networkThread,
                mainThread
            ),
            observable,
            ContextualInfo(WebAuthnContextualInfoData.LoginConnectionMonitoring),
            infuserData)
            .addTo(compositeDisposable)
    }

    fun requestNewCredential() {
        val params = StaticRequestParams()

        val errorHandlerData = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            WEBAUTHN_NEW_ERROR,
                errorHandler
        )

        // StaticRequestParams carry no body, so the error infuser gets an empty query map.
        val infuserData = ErrorInfuserData(queryMap = mapOf())

        val observable = repositoryWithErrorHandling(
            params,
            webAuthnNewRequest,
            errorHandlerData,
            ContextualInfo(WebAuthnContextualInfoData.New)
        ).map(webAuthnNewDataParser::parse)

        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                { response ->

                    // Random user id: the 16 bytes of a fresh UUID

                    val uuid = UUID.randomUUID()
                    // ByteBuffer defaults to big-endian order. The UUID's most significant half
                    // fills bytes 0 to 7 and its least significant half fills bytes 8 to 15.
                    val buffer = ByteBuffer.allocate(16)
                    buffer.putLong(uuid.mostSignificantBits)
                    buffer.putLong(uuid.leastSignificantBits)

                    // The buffer holds exactly 16 bytes, so array() returns the whole id.
                    val uniqueUserId = buffer.array()
                    // The controller gets the id and the response first; the rest of the calls
                    // then run in the order written, and handleError receives the response's
                    // attestation.
                    interactor.onRegistered(uniqueUserId, response)
                    interactor.onResume()
                    interactor.dismiss()
                    interactor.handleError(response.attestation)
                    interactor.requestAssertion()
                },
                errorHandlerData,
                networkThread,
                mainThread
            ),
            observable,
            ContextualInfo(WebAuthnContextualInfoData.NewConnectionMonitoring),
            infuserData)
            .addTo(compositeDisposable)
    }

    /**
     * Callbacks read the property when they run, so calling this again redirects any pending
     * callbacks to the new controller.
     */
    fun setInteractor(interactor: WebAuthnController) {
        this.interactor = interactor
    }

    init {
        // Runs during construction, so the login data source is set before any method can be
        // called.
        this.webAuthnLoginRequest = webAuthnLoginRequest
    }
}
