package app.auth

import android.app.Application
import app.auth.model.LoginDataModel
import app.di.ServiceLocator
import com.eldaza.customer.network.request.AuthRequests
import com.eldaza.customer.network.response.SMSNumberEnrollment
import com.eldaza.customer.network.response.UserLookUp
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import network.error.ErrorResponseParser
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * AuthRepositoryImpl's answers to the user lookup and the login, the requests answered by a
 * recorded AuthRequests: a 404 lookup is "not known", other failures carry the server's message,
 * the status text or the generic text; a login is enrolled only with code 200, a 429 may ask for a
 * reCAPTCHA, a 401 for a noncompliant password sends the reset email.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthRepositoryImplTest {

    private val heard = mutableListOf<String>()
    private lateinit var answer: Single<*>

    private val requests = Proxy.newProxyInstance(AuthRequests::class.java.classLoader, arrayOf(AuthRequests::class.java)) { _, _, _ ->
        answer
    } as AuthRequests

    private val repository by lazy {
        val app = RuntimeEnvironment.getApplication()
        AuthRepositoryImpl(object : ServiceLocator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(clazz: Class<T>): T = requests as T
        }, Schedulers.trampoline(), Schedulers.trampoline(), "device-1", app.resources, app, ErrorResponseParser(Gson()))
    }

    private fun httpError(code: Int, body: String?): HttpException =
        HttpException(Response.error<Any>(code, ResponseBody.create(MediaType.parse("application/json"), body ?: "")))

    private fun lookUp(result: Single<*>) {
        answer = result
        repository.lookUpUser("a@b.c", object : AuthRepository.LookUpListener {
            override fun onLookUpResult(isKnown: Boolean, accounts: List<UserLookUp.Account>?, csnid: String?, email: String?) {
                heard += "result($isKnown,${accounts?.size},$csnid,$email)"
            }
            override fun onLookUpError(email: String) { heard += "error($email)" }
        })
    }

    @Test
    fun lookUpAnswers() {
        lookUp(Single.just(com.eldaza.models.responses.WFResponse(Gson().fromJson("""{"primaryEmail":"p@b.c","status":"active"}""", UserLookUp::class.java))))
        lookUp(Single.error<Any>(httpError(404, null)))
        lookUp(Single.error<Any>(httpError(500, """{"response":{"message":"Try again later"}}""")))
        lookUp(Single.error<Any>(httpError(503, "not json")))
        lookUp(Single.error<Any>(IOException("offline")))

        assertEquals(listOf(
            "result(true,0,p@b.c,active)",
            "result(false,null,null,null)",
            "error(Try again later)",
            "error(Response.error())",
            "error(${RuntimeEnvironment.getApplication().getString(com.eldaza.jossandmain.R.string.customer_unexpected_error_occurred)})"
        ), heard)
    }

    private fun login(result: Single<*>) {
        answer = result
        repository.loginWithSession(LoginDataModel("a@b.c", "secret", "tx-1"), object : AuthRepository.SmsEnrollmentListener {
            override fun onEmailSent(address: String, emailType: String) { heard += "emailSent($address,$emailType)" }
            override fun onError(errorMessage: String?, errorResId: Int) { heard += "error($errorMessage,$errorResId)" }
            override fun onEnrolled(csnid: String, mfaToken: String, smsNumberEnrollment: SMSNumberEnrollment?) {
                heard += "enrolled($csnid,$mfaToken)"
            }
        }, object : ResultCallback {
            override fun onResult(result: Boolean?, message: String) { heard += "recaptcha($result,$message)" }
        })
    }

    private fun loginResponse(json: String) =
        Single.just(com.eldaza.models.responses.WFResponse(Gson().fromJson(json, app.network.response.SmsEnrollmentResponse::class.java)))

    @Test
    fun loginAnswers() {
        login(loginResponse("""{"code":200,"customerGUID":"csn-1","authenticationTokenString":"tok-1"}"""))
        login(loginResponse("""{"code":403,"errors":{"password":"Wrong password"}}"""))
        login(Single.error<Any>(httpError(429, """{"response":{"showRecaptcha":true,"recaptchaSiteKey":"site-1"}}""")))
        login(Single.error<Any>(httpError(429, """{"response":{"errors":{"rate":"Too many attempts"}}}""")))
        login(Single.error<Any>(httpError(401, """{"response":{"lockReason":"password_noncompliance"}}""")))
        login(Single.error<Any>(httpError(401, """{"response":{"lockReason":"locked","errors":{"a":"Account locked"}}}""")))

        assertEquals(listOf(
            "enrolled(csn-1,tok-1)",
            "error(Wrong password,403)",
            "recaptcha(true,site-1)",
            "error(Too many attempts,429)",
            "emailSent(a@b.c,password_noncompliance)",
            "error(Account locked,401)"
        ), heard)
    }

    /** A saved one-tap password signs in with the email and the reset model's csnid; a refusal or failure is an error. */
    @Test
    fun oneTapPasswordAnswers() {
        val listener = object : AuthRepository.EmailListener {
            override fun onEmailSent(address: String, emailType: String) { heard += "signIn($address,$emailType)" }
            override fun onEmailVerified(emailString: String) { heard += "error($emailString)" }
        }
        val model = app.auth.model.ResetPasswordDataModel(requestID = "req-1", csnID = "csn-7")
        fun setPassword(result: Single<*>) {
            answer = result
            repository.updateProfile(model, listener)
        }
        fun saved(json: String) = Single.just(com.eldaza.models.responses.WFResponse(
            Gson().fromJson(json, com.eldaza.customer.network.response.OneTapPasswordResponse::class.java)))
        setPassword(saved("""{"savedSuccessfully":true,"emailAddress":"a@b.c"}"""))
        setPassword(saved("""{"savedSuccessfully":false,"emailAddress":"a@b.c","errors":{"password":"Too short"}}"""))
        setPassword(Single.error<Any>(IOException("offline")))

        assertEquals(listOf("signIn(a@b.c,csn-7)", "error(Too short)", "error(offline)"), heard)
    }
}
