/*
 * Shows who provides a protection plan, plus a learn-more link whose target depends on the store
 * and the language. createDomainText formats the provider's name into a resource string. A click
 * on the link passes the provider name, the anchor SKU and a URL from getLearnMoreUrl to the
 * listener. ProtectionPlanFeatures also uses the companion constants to build its own link.
 */
package app.relateditems.cards

import android.content.res.Resources
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.databinding26.base.BaseViewModel
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.FontStyle
import app.design.token.TextStyle
import app.locale.LocaleManager
import app.product2.StringIds
import app.productoptions2.ProductInfoModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

class ProtectionPlanLinkCard(
        dataModel: ProductInfoModel,
        private val resources: Resources,
        private val listener: LearnMoreListener,
        private val showFLF: Boolean,
        private val localeManager: LocaleManager
) : BaseViewModel<ProductInfoModel>(dataModel) {

    /**
     * Every URL built here ends in LEARN_MORE_URL. The CA French case adds LEARN_MORE_CA_FR_UUID
     * after it.
     */
    companion object {
        const val LEARN_MORE_BASE = "https://www.storefront"
        const val LEARN_MORE_URL = "/help/article/protection_plans"
        const val LEARN_MORE_CA_FR_UUID = "/6315F629-32E5-4724-8F2A-12AB23239101"
    }

    /**
     * Four stores have fixed hosts. The CA store takes a French path when the default language is
     * French, and otherwise extends LEARN_MORE_BASE with a CA suffix, as the DE and UK stores do
     * with their own suffixes. Any other store gets LEARN_MORE_BASE with the default suffix.
     */
    private fun getLearnMoreUrl() : String {
        return when(localeManager.currentStore) {
            LocaleManager.Store.ALL_MODERN -> "https://www.brand-one.example${LEARN_MORE_URL}"
            LocaleManager.Store.BIRCH_LANE -> "https://www.brand-two.example${LEARN_MORE_URL}"
            LocaleManager.Store.JOSS_AND_MAIN -> "https://www.brand-three.example${LEARN_MORE_URL}"
            LocaleManager.Store.PERIGOLD -> "https://www.brand-four.example${LEARN_MORE_URL}"
            LocaleManager.Store.ELDAZA_CA -> {
                if(localeManager.defaultLanguage == LocaleManager.Language.FRENCH) {
                    "https://www.storefront-ca.example/fr${LEARN_MORE_URL}${LEARN_MORE_CA_FR_UUID}"
                } else {
                    "${LEARN_MORE_BASE}-ca.example${LEARN_MORE_URL}"
                }
            }
            LocaleManager.Store.ELDAZA_DE -> "${LEARN_MORE_BASE}-de.example${LEARN_MORE_URL}"
            LocaleManager.Store.ELDAZA_CO_UK -> "${LEARN_MORE_BASE}-uk.example${LEARN_MORE_URL}"
            else -> "${LEARN_MORE_BASE}.example${LEARN_MORE_URL}"
        }
    }

    fun createDomainText(): TextViewModel {
        val domainText = TextComponentFactory.deprecated.createTextComponent(
                SpacedTextStyle(FontAttributes(
                        FontColor.MutedLabelFontColor,
                        TextStyle.Size1000,
                        FontStyle.Regular)))
        with(domainText) {
            // The provider name is the format argument of the provided-by string.
            text = resources.getString(StringIds.relateditems_domain_provided_by, dataModel.name)
        }
        return domainText
    }

    fun isShowFLF(): Boolean {
        return showFLF
    }

    fun createLearnMoreLink(): ActionTextViewModel {
        val learnMoreLink = ActionTextViewModel(ActionTextStyle(
                drawableColor = FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                        ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                        ActionTextStyle.ActionTextFontSize.FontSize1000,
                        ActionTextStyle.ActionTextFontStyle.BaseRegular)))
        with(learnMoreLink) {
            text = resources.getString(StringIds.related_items_learn_more)
            // getLearnMoreUrl is called inside the click, so the store and language are read at
            // tap time, not when the link is created.
            onClick {
                listener.onLearnMore(dataModel.name, dataModel.anchorSku, getLearnMoreUrl())
            }
        }
        return learnMoreLink
    }
}
