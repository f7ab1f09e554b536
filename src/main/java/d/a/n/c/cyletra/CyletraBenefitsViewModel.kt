/*
 * Builds the bindable state of a financing-offers modal: a loading CTA, a dismiss button, a
 * disclosure line, error texts and one child view model per offer. Offers come from the bundle's
 * getAllOffers, and each becomes a FinancingOfferViewModel the first time inflateFinancingOffers
 * runs. That method then inflates one cyletra_financing_offer row per child into the binding's
 * container. Button and offer taps all go to the CyletraBenefitsInteractions implementation. The
 * two visibility properties call notifyChange on every set, so switching between offers and the
 * error container re-renders the bound layout.
 */
package d.a.n.c.cyletra

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.loading.LoadingButtonFactory
import app.loading.SpinnerLottieView
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor.FontColor
import app.core.financing.R
import app.ui.binding9.FinancingOfferBinding
import app.ui.binding9.OffersBinding
import app.financing.offers.OfferBundle as FlexitiBenefitsDataModel
import app.financing.offers.Offer
import app.financing.offers.PlanOffer
import app.cyletra.offer.OfferLinkHandler
import cyletra.disclosure.DisclosureFormatter
import app.databinding26.base.BaseViewModel
import app.shared.ui.text.TextComponentHelper
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.button.LoadingButtonComponent
import com.eldaza.component.foundational.text.TextComponent

class CyletraBenefitsViewModel(
    private val resources: Resources,
    private val cyletraBenefitsDataModel: FlexitiBenefitsDataModel,
    private val spanHelper: DisclosureFormatter,
    val interactions: CyletraBenefitsInteractions,
    spinner: SpinnerLottieView?,
    private val binding: OffersBinding,
    private val listener: OfferLinkHandler
) : BaseViewModel<FlexitiBenefitsDataModel>(cyletraBenefitsDataModel) {

    /**
     * The setter notifies on every assignment, even when the value is unchanged, so bound views
     * always re-read it.
     */
    var offersVisibility: Int = View.VISIBLE
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Built once, on first access, so repeated inflateFinancingOffers calls bind the same child
     * instances and do not set the formatter listener again.
     */
    private val financingOfferViewModels: List<FinancingOfferViewModel> by lazy {
        dataModel.getAllOffers().map { FinancingOfferViewModel(it, interactions, spanHelper, listener) }
    }

    var errorContainerVisibility: Int = View.GONE
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * This is null when no spinner is given, so the layout must allow a missing CTA.
     */
    val buttonCTA: LoadingButtonComponent.LoadingButtonViewModel? = spinner?.let {
        LoadingButtonFactory.createLoadingButton(it).apply {
            buttonViewModel.apply {
                fillParent()
                setText(resources.getString(R.string.cyletra_special_financing_offers_modal_cta))
                // The listener notifies first and then disables the button, so later taps do not
                // reach onCtaClick unless something re-enables it.
                setButtonClickListener {
                    interactions.onCtaClick()
                    setEnabled(false)
                }
            }
        }
    }

    val disclosureText: TextComponent.TextViewModel = TextComponentFactory.run {
        prepare()
        createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    FontColor.MutedLabelFontColor,
                    FontSize.Size1000,
                    FontStyle.Regular
                )
            )
        )
    }.apply {
        // The disclosure is the second line of the first message group of the first plan offer
        val planOffer = dataModel.financingOffers?.firstOrNull() as? PlanOffer
        val disclosure = planOffer?.messages?.firstOrNull()
        // A disclosure appears only when the group holds exactly two strings. For example, [["0%
        // for 12 months", "Terms apply"]] shows "Terms apply". A group of one or three strings, no
        // offers, or a first offer that is not a PlanOffer shows "".
        text = if (disclosure != null && disclosure.size == 2) disclosure[1] else ""
    }

    val errorTitle: TextComponent.TextViewModel = TextComponentHelper.newTextComponent(TextComponentFactory).also {
        TextComponentHelper.applyResourceText(
            resources,
            R.string.cyletra_special_financing_offers_modal_error_title,
            "resources.getString(R.string.cyletra_special_financing_offers_modal_error_title)",
            it,
            17
        )
    }

    /**
     * This uses the default label colour, while the disclosure uses the muted colour, at the same
     * size and weight.
     */
    val errorSubtext: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(
        SpacedTextStyle(
            FontAttributes(
                FontColor.DefaultLabelFontColor,
                FontSize.Size1000,
                FontStyle.Regular
            )
        )
    ).also {
        TextComponentHelper.applyResourceString(
            resources,
            R.string.cyletra_special_financing_offers_modal_error_subtext,
            "resources.getString(R.string.cyletra_special_financing_offers_modal_error_subtext)",
            it
        )
    }

    val buttonDismiss: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel =
        ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
            val backgroundRes: Int = 0
            backgroundRes.takeIf { it != 0 }?.let {
                setBackgroundDrawableResDisabled(it)
            }
            backgroundRes.takeIf { it != 0 }?.let {
                setBackgroundDrawableResEnabled(it)
            }
            fillParent()
            setText(resources.getString(R.string.cyletra_special_financing_offers_modal_dismiss_cta))
            // Unlike the CTA, this disables the button before calling onDismiss.
            setButtonClickListener {
                setEnabled(false)
                interactions.onDismiss()
            }
        }

    /**
     * Clearing the container first means a second call replaces the rows instead of adding
     * duplicates.
     */
    fun inflateFinancingOffers() {
        val financingOptionsContainer = binding.financingOptionsContainer
        financingOptionsContainer.removeAllViews()
        val inflater = LayoutInflater.from(financingOptionsContainer.context)
        financingOfferViewModels.forEach {
            // Inflating with the container as parent but attachToRoot false gives the row the
            // container's layout params, and addView below does the actual attaching.
            val offerBinding = DataBindingUtil.inflate<FinancingOfferBinding>(
                inflater,
                R.layout.cyletra_financing_offer,
                financingOptionsContainer,
                false
            )
            offerBinding.setViewModel(it)
            financingOptionsContainer.addView(offerBinding.root)
        }
    }

    /**
     * Interactions for Cyletra Benefits Modal
     */
    interface CyletraBenefitsInteractions {
        fun onDismiss()
        fun onCtaClick()
        /**
         * Receives the tapped offer itself, sent from FinancingOfferViewModel's click listener.
         */
        fun onOfferClick(offer: Offer)
    }
}
