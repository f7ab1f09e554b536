/*
 * Builds the view state for the services section from DraveRiaDataModel: a store-dependent icon,
 * tint and visibility, one AssemblyServiceItem per option, and the header, how-it-works,
 * learn-more, quote and "expert assembly by" text models. Every value is a getter, so each read
 * builds new view models and reads localeManager.currentStore and the data model again. The
 * provider-specific text all comes from firstServiceModel. The same Interactions object goes to
 * each row, so row selections and learn-more clicks reach one listener.
 */
package app.assembly.services

import android.content.res.Resources
import android.view.Gravity
import android.view.View
import app.assembly.R
import app.assembly.ServiceType
import app.assembly.model.AssemblyServiceOptionDataModel
import app.assembly.model.DraveRiaDataModel
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor
import app.locale.LocaleManager
import app.price.PriceFormatter
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.text.TextComponent

class DraveRiaSection(
        dataModel: DraveRiaDataModel,
        private val resources: Resources,
        private val priceFormatter: PriceFormatter,
        private val localeManager: LocaleManager,
        private val interactions: Interactions
): BaseViewModel<DraveRiaDataModel>(dataModel) {
    // Stores at ordinals 0, 1 and 3 use the simple icon
    val studioIcon: Int
        get() = when (localeManager.currentStore.ordinal) {
            0, 1, 3 -> R.drawable.assembly_services_icon_simple
            else -> R.drawable.assembly_services_icon
        }

    /**
     * Only the stores that get the simple icon are given a tint here, and null is returned for
     * every other store.
     */
    val studioIconColor: Int?
        get() = when (localeManager.currentStore.ordinal) {
            0, 1, 3 -> R.color.legacy_color_primary
            else -> null
        }

    /**
     * This holds a View visibility constant, not a flag: it is GONE only for JOSS_AND_MAIN and
     * VISIBLE for all other stores.
     */
    val isStudio: Int
        get() = if (localeManager.currentStore == LocaleManager.Store.JOSS_AND_MAIN) View.GONE else View.VISIBLE

    val serviceItems: List<AssemblyServiceItem>
        get() {
            // New rows are built on every read, and each row formats its title and price again. An
            // empty option list gives an empty list.
            return dataModel.assemblyServiceOptionDataModels.map {
                AssemblyServiceItem(it, resources, priceFormatter, interactions)
            }
        }

    /**
     * Only an option whose serviceSku is null is skipped, so one with an empty sku can still
     * match. The result is null when the list is empty or every sku is null.
     */
    val firstServiceModel: AssemblyServiceOptionDataModel?
        get() = dataModel.assemblyServiceOptionDataModels.find { it.serviceSku != null }

    /**
     * A new row is built on each read and wraps the same option as firstServiceModel.
     */
    val firstServiceItem: AssemblyServiceItem?
        get() = firstServiceModel?.let { AssemblyServiceItem(it, resources, priceFormatter, interactions) }

    fun getServiceTypeString(serviceType: ServiceType) = when (serviceType) {
        ServiceType.ASSEMBLY -> resources.getString(R.string.assembly_services)
        ServiceType.INSTALLATION -> resources.getString(R.string.assembly_services_installation)
    }

    val headerText: TextComponent.TextViewModel
        get() = TextComponentFactory.create(TextComponentFactory.defaultStyle()).apply {
            // Without a first option or its serviceType, neither the text nor the centring is
            // applied.
            firstServiceModel?.serviceType?.let {
                text = resources.getString(R.string.assembly_services_header, getServiceTypeString(it))
                textGravity = Gravity.CENTER
            }
        }

    val howItWorksText: TextComponent.TextViewModel
        get() = TextComponentFactory.create(TextComponentFactory.defaultStyle()).apply {
            text = resources.getString(R.string.assembly_services_how_it_works)
            textGravity = Gravity.CENTER
        }

    val learnMoreAction: ActionTextComponent.ViewModel
        get() = ActionTextComponent.ViewModel(ActionTextStyle(
                drawableColor = FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
        )).apply {
            text = resources.getString(R.string.assembly_services_learn_more)
            gravity = Gravity.CENTER

            // The URL is looked up again at click time, from the firstServiceModel of that moment.
            onClick = {
                val url = firstServiceModel?.serviceProviderId?.let {
                    // A provider id of 4 picks LEARN_MORE_URL_HANDY, and any other non-null id,
                    // for example 6, picks LEARN_MORE_URL_WAYHOME. A null id yields no URL, so
                    // openUrl is not called.
                    if (it.toInt() == 4) LEARN_MORE_URL_HANDY else LEARN_MORE_URL_WAYHOME
                }

                url?.let { interactions.openUrl(it, firstServiceModel?.serviceProviderName) }
            }
        }

    val quoteText: TextComponent.TextViewModel
        get() = TextComponentFactory.run {
            defaultStyle()
            create(SpacedTextStyle(FontAttributes(
                    FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
            )))
        }.apply {
            // A null provider id leaves the text unset. An id of 4 gives the handy quote, 6 gives
            // the wayhome quote, and any other id gives an empty string.
            firstServiceModel?.serviceProviderId?.let {
                text = when (it.toInt()) {
                    4 -> resources.getString(R.string.assembly_services_quote_handy)
                    6 -> resources.getString(R.string.assembly_services_quote_wayhome)
                    else -> ""
                }
            }
        }

    val expertAssemblyByText: TextComponent.TextViewModel
        get() = TextComponentFactory.run {
            defaultStyle()
            create(SpacedTextStyle(FontAttributes(
                    FontColor.MutedLabelFontColor,
                    TextStyle.Size1000,
                    FontStyle.Regular
            )))
        }.apply {
            val name = firstServiceModel?.serviceProviderName
            val type = firstServiceModel?.serviceType

            // Both the provider name and the service type are needed. If either is missing, the
            // text and the centring are both left unset.
            if (name != null && type != null) {
                text = resources.getString(R.string.assembly_services_expert_assembly_by,
                    getServiceTypeString(type),
                    name)

                textGravity = Gravity.CENTER
            }
        }

    private companion object {
        const val LEARN_MORE_URL_HANDY = "https://www.store.example/service/handy?redir=handy"
        const val LEARN_MORE_URL_WAYHOME = "https://www.store.example/home-services/c/home-services-how-it-works"
    }

    /**
     * openUrl is called only from learnMoreAction. onServiceSelected is called by each
     * AssemblyServiceItem built here when its row is clicked.
     */
    interface Interactions {
        fun openUrl(url: String, serviceProvider: String?)
        fun onServiceSelected(serviceOption: AssemblyServiceOptionDataModel)
    }
}
