package app.cart.viewmodels

import android.content.res.Resources
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import app.cart.R
import app.feature.toggle.NullDataModel
import app.text.HtmlTextFormatter
import app.databinding26.base.BaseViewModel
import app.locale.LocaleManager
import app.resources6.StoreConfig

/**
 * The presenter has no data of its own, so it is bound to an empty data model.
 */
class CartDisclaimerPresenter(val interactions: DisclaimerInteractions, private val resources: Resources, private val stringUtil: HtmlTextFormatter, private val storeFeatureProvider: StoreConfig, private val localeManager: LocaleManager) : BaseViewModel<NullDataModel>(NullDataModel()) {

    /**
     * The number and order of spans depend on the store. ELDAZA_DE gets terms, privacy and
     * privacy policy. Every other store gets privacy policy, then terms. Any change must stay in
     * step with the disclaimer text's links.
     */
    fun createClickableSpans(): List<ClickableSpan> {
        return if (localeManager.isStore(LocaleManager.Store.ELDAZA_DE)) {
            listOf<ClickableSpan>(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            interactions.onTermsClick()
                        }
                    }, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    interactions.onPrivacyClick()
                }
            }, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    interactions.onPrivacyPolicyClicked()
                }
            })
        } else {
            listOf<ClickableSpan>(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    interactions.onPrivacyPolicyClicked()
                }
            }, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    interactions.onTermsClick()
                }
            })
        }
    }

    fun getDisclaimerText(): Spanned {
        // The anchor tags carry no target. They only mark which words become link ranges once the
        // HTML is parsed.
        val html = resources.getString(R.string.cart_disclaimer_text, "<a href=>", "</a>")

        return stringUtil.fromHtml(html)
    }

    interface DisclaimerInteractions {
        fun onPrivacyClick()

        fun onTermsClick()

        fun onPrivacyPolicyClicked()
    }
}
