/*
 * Builds the in-store landing page and forwards every tap to the interactor. Construction
 * registers this presenter with the interactor, which must be an InStoreInteractorImpl. attachView
 * stores the view, hands the router to the interactor, then adds the header, the scan-tag button,
 * the passport checkout button and the store-location block, in that order. detachView drops the
 * view and tells the interactor, which clears its router.
 */
package app.instore

import android.content.res.Resources
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.physicalretailstore.R

/**
 * Presenter which handles the in store experience page.
 *
 * @param interactor Interface to master interactor
 * @param resources Resources for text
 */
internal class InStoreViewPresenter(private val interactor: InStoreInteractor, private val resources: Resources) : InStorePresenter {

    private companion object {
        /**
         * Passed as the location when the store row is tapped; the router shows this string as a
         * subtitle.
         */
        const val NATICK_STORE_GOOGLE_MAPS_LOCATION = "https://www.google.com/maps/search/?api=1&query=Example+Home+-+Natick+Store"
        const val NATICK_STORE_NAME = "Natick"
        /**
         * The row text: the store name followed by the state.
         */
        const val NATICK_STORE_LOCATION = "$NATICK_STORE_NAME, MA"
    }

    init {
        (interactor as InStoreInteractorImpl).setPresenter(this)
    }

    private var view: InStoreView? = null

    override fun attachView(view: InStoreView, router: InStoreRouter?) {
        this.view = view
        // Done before filling the view, so navigation queued while detached runs and the landing
        // display is tracked on each attach.
        interactor.setRouter(router)

        this.view?.run {
            addHeader(TextComponentFactory.createTextComponent(SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size1000, FontStyle.Regular))).apply {
                text = resources.getString(R.string.physical_retail_store_in_store_experience_hint)
            })

            addScanProductButton(ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                setText(resources.getString(R.string.physical_retail_store_in_store_experience_scan_product_tag))
                setButtonClickListener {
                    interactor.onScanProductTagClicked()
                }
                commonAttrs.width = -1
                commonAttrs.height = -1
            })

            addPassportCheckoutButton(ButtonComponent.ButtonViewModel.SecondaryButtonViewModel().apply {
                setText(resources.getString(R.string.physical_retail_store_in_store_experience_passport_checkout))
                setIconRes(0)
                setButtonClickListener {
                    interactor.onPassportCheckoutClicked()
                }
                commonAttrs.width = -1
                commonAttrs.height = -1
            })

            // The store tap sends the name for tracking and the maps URL for the router.
            addStoreLocations(TextComponentFactory.createTextComponent(TitleTextStyle.TitleSectionStyle()).apply {
                text = resources.getString(R.string.physical_retail_store_in_store_experience_visit_our_store)
            }, ActionTextComponent.ActionTextViewModel(ActionTextStyle(drawableColor = TextColor.FontColor.PrimaryLabelFontColor, fontAttributes = FontAttributes(fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel, fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000, fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular))).apply {
                text = NATICK_STORE_LOCATION
                iconRes = R.drawable.physical_retail_store_ic_in_store_experience_location
                setClickListener {
                    interactor.onStoreLocationClicked(NATICK_STORE_NAME, NATICK_STORE_GOOGLE_MAPS_LOCATION)
                }
            })
        }
    }

    override fun detachView() {
        view = null
        // After this call, taps do nothing, and the post-login barcode action is queued until the
        // next attach.
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // no-op
    }
}
