/*
 * Hosts a Klarna payment view and drives it through the initialize, authorize and finalize steps
 * that the presenter requests through KlarnaAuthorizationView. Each step sends a
 * "KlarnaPaymentsWrapper" WebViewMessage through paymentViewController (klarnaPaymentView.a), then
 * calls klarnaPaymentView.d with the matching load stage. The callback taken from the presenter in
 * onViewCreated is attached in onResume and detached in onPause. Both run under a lock on
 * paymentViewController.f(), and initializeKlarnaView checks that same collection for emptiness.
 * The category set during initialization is what lets authorize and finalize take their main path.
 * The create-order button starts disabled until enableCreateOrderButton, and Config survives
 * through RetainedStateDelegate backed by RetainedConfigState.
 */
package com.eldaza.cart.klarna

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.klarna.mobile.sdk.api.payments.KlarnaPaymentView
import com.klarna.mobile.sdk.core.communication.WebViewMessage
import com.eldaza.component.foundational.button.ButtonComponent

import d.a.h.klarna.KlarnaAuthorizationView
import d.a.h.klarna.KlarnaCoordinator
import d.a.h.klarna.KlarnaPaymentView2
import d.a.h.klarna.RetainedStateDelegate
import app.shared.cart.R
import app.mvp.PresenterViewModel
import app.mvp.RetainedPresenterFragment
import app.payment.onboarding.PaymentToken
import payment.options.platform.PaymentOptionsFromPlatform

/**
 * Klarna payment fragment
 */
internal open class KlarnaFragment :
    RetainedPresenterFragment<KlarnaPaymentView2, KlarnaCoordinator, KlarnaFragment.RetainedConfigState>(),
    KlarnaAuthorizationView {
    /**
     * Assigned in onViewCreated, which runs before onResume and onPause read it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var klarnaPaymentViewCallback: d.n.a.d.b.e.a_2
    /**
     * Becomes true only once a non-null payment method category has been set, so a later
     * initializeKlarnaView call does nothing; after a null category it stays false and a retry can
     * run.
     */
    open var klarnaWasInitialized: Boolean = false
    /**
     * Reads and writes go through RetainedStateDelegate over retainedState, with an all-default
     * Config() as the starting value.
     */
    open var config: Config? by RetainedStateDelegate(retainedState, Config())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded; this layout must contain klarna_payment_view,
        // loading_indicator_container and create_order for the lookups below.
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.payment_klarna_view, container, false)
    }

    override fun onPause() {
        super.onPause()

        val klarnaPaymentView = view?.findViewById<KlarnaPaymentView>(R.id.klarna_payment_view)
        val callbackForRemove = klarnaPaymentViewCallback
        // Throws NullPointerException if the fragment has no view or the layout lacks
        // klarna_payment_view.
        val paymentViewController = klarnaPaymentView!!.a
        // Detach the callback from both listener collections of the payment view
        synchronized(paymentViewController.f()) {
            val callbackHolder = paymentViewController.x
            // The value wrapped by callbackHolder.a_2 is removed from c_4, and the raw callback is
            // removed from f(), mirroring the two additions in onResume.
            callbackHolder.c_4.remove(callbackHolder.a_2(callbackForRemove))
            paymentViewController.f().remove(callbackForRemove)
        }
    }

    override fun onResume() {
        super.onResume()

        val klarnaPaymentView = view?.findViewById<KlarnaPaymentView>(R.id.klarna_payment_view)
        val callbackForRegister = klarnaPaymentViewCallback
        val paymentViewController = klarnaPaymentView!!.a
        // Attach the callback to both listener collections of the payment view, once each
        synchronized(paymentViewController.f()) {
            val callbackHolder = paymentViewController.x
            // The contains checks keep repeated resumes from adding duplicates; for c_4 this holds
            // only if a_2 yields equal values for the same callback.
            if (!callbackHolder.c_4.contains(callbackHolder.a_2(callbackForRegister))) {
                callbackHolder.c_4.add(callbackHolder.a_2(callbackForRegister))
            }
            if (!paymentViewController.f().contains(callbackForRegister)) {
                paymentViewController.f().add(callbackForRegister)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback must be fetched here, because onResume reads it next to register it with
        // the payment view.
        klarnaPaymentViewCallback = presenter.getKlarnaView()
        bindView()
    }

    /**
     * Holds the Config for RetainedStateDelegate. Calling restore before retain throws.
     */
    class RetainedConfigState : PresenterViewModel<KlarnaPaymentView2>(), RetainedStateDelegate.RetainedState<Config> {
        lateinit var config: Config

        override fun restore(): Config = config

        override fun retain(state: Config) {
            config = state
        }
    }

    /**
     * Every field has a default, so Config() is an empty state; onSuccessfulProcessing defaults to
     * a no-op taking the token string.
     */
    data class Config(
        val address: PaymentOptionsFromPlatform.DefaultBillingAddress? = null,
        val paymentTokenDataModel: PaymentToken? = null,
        val emailAddress: String? = null,
        val onSuccessfulProcessing: (token: String) -> Unit = {}
    )

    companion object {
        private val TAG = KlarnaFragment::class.java.simpleName
    }

    override fun authorizeKlarnaView(autoFinalize: Boolean, sessionData: String?) {
        val klarnaPaymentView = view!!.findViewById<KlarnaPaymentView>(R.id.klarna_payment_view)
        // The let branch runs only when a category was set in initializeKlarnaView; the elvis
        // fallback e("authorize") runs when category is null, and also if the let block yields
        // null.
        klarnaPaymentView.category?.let {
            val paymentViewController = klarnaPaymentView.a
            val categories = it
            val sessionDataObject = if (sessionData != null) {
                try {
                    d.n.a.a_2.x(sessionData)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    val err = "Failed to parse session data ${throwable.message}"
                    d.n.a.a_2.j(
                        paymentViewController,
                        d.n.a.a_2.e(paymentViewController, "failedToParseSessionData", err),
                        null,
                        2
                    )
                    null
                }
            } else {
                null
            }
            // Missing values are sent as the string "null". For example, sessionData "{bad" that
            // fails to parse gives sessionData "null" but sessionDataString "{bad"; autoFinalize
            // true is sent as "true".
            val params = mapOf(
                "actionType" to "authorize",
                "paymentMethodCategories" to categories,
                "sessionData" to (sessionDataObject ?: "null"),
                "sessionDataString" to (sessionData ?: "null"),
                "autoFinalize" to autoFinalize.toString()
            )
            paymentViewController.e(
                WebViewMessage(
                    "actionToComponent",
                    "Native",
                    "KlarnaPaymentsWrapper",
                    WebViewMessage.a(),
                    params
                )
            )
            // After the message is posted, the view is told the Authorize stage together with the
            // raw session string and flag.
            klarnaPaymentView.d(
                loadStage = d.n.a.d.a.d.a_2.Authorize,
                sessionData = sessionData,
                autoFinalize = autoFinalize
            )
        } ?: klarnaPaymentView.e("authorize")
    }

    fun bindView() {
        val createOrderBtn = this.view?.findViewById<ButtonComponent>(R.id.create_order)
        val viewModel: ButtonComponent.ButtonViewModel =
            ButtonComponent.ButtonViewModel.PrimaryButtonViewModel()
        // Background resources are only applied when they are non-zero
        0.takeIf { it != 0 }?.let { viewModel.setBackgroundDrawableResEnabled(it) }
        0.takeIf { it != 0 }?.let { viewModel.setBackgroundDrawableResDisabled(it) }
        viewModel.setText(resources.getString(R.string.payments_continue))
        // The button starts disabled, and enableCreateOrderButton turns it on later; until then a
        // click cannot reach clearErrors.
        viewModel.setEnabled(false)
        viewModel.setButtonClickListener {
            presenter.clearErrors()
        }
        // Throws NullPointerException if the view or the create_order button is missing, so this
        // must run after the view exists, as onViewCreated ensures.
        createOrderBtn!!.componentViewModel = viewModel
    }

    override fun dismissLoadingSpinner() {
        val loadingIndicatorContainer =
            view!!.findViewById<LinearLayout>(R.id.loading_indicator_container)
        // GONE also removes the container from layout, unlike INVISIBLE; showLoadingSpinner sets
        // it back to VISIBLE.
        loadingIndicatorContainer.visibility = View.GONE
    }

    override fun displayGenericError() {}

    override fun enableCreateOrderButton() {
        val componentViewModel =
            view!!.findViewById<ButtonComponent>(R.id.create_order).componentViewModel
        val buttonViewModel = componentViewModel as? ButtonComponent.ButtonViewModel
        // If the button holds some other kind of view model, the cast yields null and the button
        // stays as it was.
        buttonViewModel?.setEnabled(true)
    }

    override fun finalizeKlarnaView(sessionData: String?) {
        val klarnaPaymentView = view!!.findViewById<KlarnaPaymentView>(R.id.klarna_payment_view)
        // Follows the same path as authorizeKlarnaView, but without autoFinalize and with the
        // Finalize stage; with no category it falls back to e("finalize").
        klarnaPaymentView.category?.let {
            val paymentViewController = klarnaPaymentView.a
            val categories = it
            val sessionDataObject = if (sessionData != null) {
                try {
                    d.n.a.a_2.x(sessionData)
                } catch (throwable: Throwable) {
                    throwable.printStackTrace()
                    val err = "Failed to parse session data ${throwable.message}"
                    d.n.a.a_2.j(
                        paymentViewController,
                        d.n.a.a_2.e(paymentViewController, "failedToParseSessionData", err),
                        null,
                        2
                    )
                    null
                }
            } else {
                null
            }
            // Missing values again become the string "null"; unlike the authorize step, this map
            // has no autoFinalize entry.
            val params = mapOf(
                "actionType" to "finalize",
                "paymentMethodCategories" to categories,
                "sessionData" to (sessionDataObject ?: "null"),
                "sessionDataString" to (sessionData ?: "null")
            )
            paymentViewController.e(
                WebViewMessage(
                    "actionToComponent",
                    "Native",
                    "KlarnaPaymentsWrapper",
                    WebViewMessage.a(),
                    params
                )
            )
            klarnaPaymentView.d(
                loadStage = d.n.a.d.a.d.a_2.Finalize,
                sessionData = sessionData
            )
        } ?: klarnaPaymentView.e("finalize")
    }

    override fun initializeKlarnaView(
        token: String,
        returnUrl: String,
        paymentMethodCategory: String?
    ) {
        // Once a category has been applied, every later call is skipped, including its token and
        // return-URL handling.
        if (!klarnaWasInitialized) {
            var klarnaPaymentView: KlarnaPaymentView
            // A null category only dismisses the spinner and shows the generic error; the method
            // does not return, so the token and return-URL steps below still run, without a
            // category and without setting the flag.
            if (paymentMethodCategory == null) {
                dismissLoadingSpinner()
                displayGenericError()
            } else {
                klarnaPaymentView = view!!.findViewById(R.id.klarna_payment_view)
                klarnaPaymentView.category = paymentMethodCategory
                klarnaWasInitialized = true
            }
            // Looked up again because the variable is unassigned on the null-category path.
            klarnaPaymentView = view!!.findViewById(R.id.klarna_payment_view)
            // A blank token such as "   " is reported as InvalidClientTokenError through
            // paymentViewController.d, and nothing else is sent for this call.
            if (token.isBlank()) {
                klarnaPaymentView.a.d(
                    klarnaPaymentView,
                    d.n.a.d.b.e.b(
                        "InvalidClientTokenError",
                        "The clientToken parameter can not be blank.",
                        false,
                        null,
                        null
                    )
                )
            } else {
                val paymentViewController = klarnaPaymentView.a
                if (returnUrl.contains("://")) {
                    val returnUrlEvent =
                        d.n.a.a_2.o(paymentViewController, d.n.a.d.a.c.c.RETURN_URL_SET)
                    returnUrlEvent.c(d.n.a.d.a.c.g.g.w(returnUrl))
                    d.n.a.a_2.j(paymentViewController, returnUrlEvent, null, 2)
                } else {
                    val invalidReturnUrlEvent = d.n.a.a_2.p(
                        paymentViewController,
                        "invalidReturnUrl",
                        "URL must contain \"://\""
                    )
                    invalidReturnUrlEvent.c(d.n.a.d.a.c.g.g.w(returnUrl))
                    d.n.a.a_2.j(paymentViewController, invalidReturnUrlEvent, null, 2)
                }

                // Takes the same lock that onResume and onPause hold while changing f(), so the
                // emptiness check never sees a half-finished attach or detach.
                val hasCallbacks = synchronized(paymentViewController.f()) {
                    !paymentViewController.f().isEmpty()
                }
                // When no callback is registered, this is reported as "noCallbackRegistered" but
                // does not stop initialization.
                if (!hasCallbacks) {
                    d.n.a.a_2.j(
                        paymentViewController,
                        d.n.a.a_2.p(
                            paymentViewController,
                            "noCallbackRegistered",
                            "No callback registered."
                        ),
                        null,
                        2
                    )
                }

                // The initialize message carries the token and return URL exactly as received.
                paymentViewController.e(
                    WebViewMessage(
                        "actionToComponent",
                        "Native",
                        "KlarnaPaymentsWrapper",
                        WebViewMessage.a(),
                        mapOf(
                            "actionType" to "initialize",
                            "clientToken" to token,
                            "returnUrl" to returnUrl
                        )
                    )
                )

                // The client token is a three-part dot-separated string; its middle part holds the payload
                val sessionToken =
                    if (token.isNotBlank()) {
                        // runCatching turns any exception in the decoding below into null, so a
                        // malformed token only leaves the Initialize stage without the extracted
                        // values.
                        runCatching {
                            val payload = token.split(".")
                            // Only exactly three parts are accepted: "a.b.c" uses "b", while "a.b"
                            // or "a.b.c.d" gives null.
                            if (payload.size == 3) {
                                val decodedPayload = d.n.a.a_2.q(payload[1])
                                if (decodedPayload != null) {
                                    val jsonUtils = d.n.a.d.a.k.d_2.b
                                    // A Gson failure, or a cast failure of the result, is logged
                                    // through d.n.a.a_2.u and gives null.
                                    val parsed: Any? = try {
                                        val json = jsonUtils.a().fromJson(decodedPayload, d.n.a.d.a.c.g.f::class.java)
                                        com.google.gson.internal.Primitives.wrap(d.n.a.d.a.c.g.f::class.java).cast(json)
                                    } catch (throwable: Throwable) {
                                        d.n.a.a_2.u(
                                            jsonUtils,
                                            "Failed to deserialize object from string with Gson: " + throwable.message
                                        )
                                        null
                                    }
                                    parsed as d.n.a.d.a.c.g.f?
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        }
                            .getOrNull()
                    } else {
                        null
                    }
                // Each of the three values is null whenever any step above returned null.
                klarnaPaymentView.d(
                    loadStage = d.n.a.d.a.d.a_2.Initialize,
                    clientToken = sessionToken?.c(),
                    customerTokenString = sessionToken?.a(),
                    merchantId = sessionToken?.b()
                )
            }
        }
    }

    override fun showLoadingSpinner() {
        val loadingIndicatorContainer =
            view!!.findViewById<LinearLayout>(R.id.loading_indicator_container)
        // Shown again for a new loading phase, reversing dismissLoadingSpinner.
        loadingIndicatorContainer.visibility = View.VISIBLE
    }
}
