package app.checkout.payment2

import android.content.res.Resources
import androidx.annotation.StringRes
import com.app.basket.R

/**
 * Presenter handling the display of the checkout call to action
 *
 * Presenter can exist without a view, the presenter
 * uses the attach / detach view pattern. While no view is attached, error dialogs
 * are queued and shown when attachView(view) is called; other view calls are dropped.
 */
open class CheckoutPresenter(private val resources: Resources) : CheckoutButtonView {
    /**
     * Only error dialogs are queued. The receiver type lets each action replay against this
     * presenter.
     */
    private val pendingActions = ArrayList<CheckoutPresenter.() -> Unit>()
    private var view: CheckoutView? = null
    lateinit var interactor: CheckoutView2

    /**
     * Runs the actions that were queued while no view was attached
     */
    fun attachView(view: CheckoutView, router: PaymentFlow?) {
        this.view = view
        // The view is set before the replay, so the queued dialogs find it. The queue is then
        // emptied so they are not shown again.
        pendingActions.forEach { it.invoke(this) }
        pendingActions.clear()
        interactor.bindPaymentFlow(router)
    }

    fun detachView() {
        this.view = null
        // interactor is lateinit and must be assigned before attachView, detachView or reset.
        this.interactor.onViewDestroyed()
    }

    /**
     * Requests a refresh from the interactor
     */
    override fun reset() {
        interactor.refresh()
    }

    override fun setCtaLoadingEndState() {
        view?.setCtaLoadingEndState()
    }

    override fun setCtaLoadingStartState() {
        view?.setCtaLoadingStartState()
    }

    override fun disablePrimaryButton() {
        view?.disablePrimaryButton()
    }

    override fun enablePrimaryButton() {
        view?.enablePrimaryButton()
    }

    override fun showErrorDialog() {
        // The same try-again-later text is shown whatever the cause.
        val action : CheckoutPresenter.() -> Unit = {
            view?.let {it.showErrorDialog(resources.getString(R.string.cart_please_try_again_later))}
        }

        if (view != null) {
            action.invoke(this)
        } else {
            // Each call made while detached queues another dialog, so all of them show on the next
            // attach.
            pendingActions.add(action)
        }
    }

    override fun setPrimaryButtonText(@StringRes textResId: Int) {
        view?.setPrimaryButtonText(textResId)
    }

    override fun showCheckoutOnWebDialog() {
        view?.showCheckoutOnWebDialog()
    }
}
