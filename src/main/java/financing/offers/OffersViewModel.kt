/*
 * Builds every display component for the offers screen once, in the constructor, from a data
 * model. The offer list decides the header wording: its size picks singular or plural text, and
 * any lease-to-own offer picks the leasing variant. The store's enum ordinal picks the header
 * logo, the lock icon uses the resource id handed in by the caller, and the footer is a fixed
 * centred string in bold.
 */
package financing.offers

import android.content.res.Resources
import android.view.Gravity
import app.databinding26.base.BaseViewModel
import app.ui.image.ImageComponentFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.design.token.TextColor
import app.locale.LocaleManager
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.component.foundational.text.TextComponent
import financing.R

/**
 * This class is a simple DTO, passed to the view to work with regarding... anything! Calculate some text?
 * Get some strings? Sure! In View Model!
 *
 */
open class OffersViewModel(
    dataModel: PelbeTorOffersDataModel,
    resources: Resources,
    storeName: LocaleManager.Store,
    private val interactor: OffersInteractor,
    lockIconResId: Int,
) : BaseViewModel<PelbeTorOffersDataModel>(dataModel) {
    var header: ImageComponent.ImageViewModel
    var lockIcon: ImageComponent.ImageViewModel
    var headerText: TextComponent.TextViewModel
    var footer: TextComponent.TextViewModel
    private val headerTextItem: String
    private val hasLoan: Boolean
    private val offerCount: Int


    init {
        // True when at least one offer's type equals LEASE_TO_OWN exactly; an empty offer list
        // gives false.
        hasLoan = dataModel.offers.any { offer -> offer.offerType == LEASE_TO_OWN }
        offerCount = dataModel.offers.size

        // Example: three offers with one lease-to-own pick the leasing multi string formatted with
        // 3; an empty list gives offerCount 0, no loan, and so the single non-leasing string
        // formatted with 0.
        headerTextItem = when {
            offerCount > 1 && hasLoan -> resources.getString(
                R.string.financing_offers_found_leasing_multi,
                offerCount
            )
            offerCount > 1 && !hasLoan -> resources.getString(
                R.string.financing_offers_found_multi,
                offerCount
            ) // insert the number of loans
            offerCount <= 1 && hasLoan -> resources.getString(
                R.string.financing_offers_found_leasing_one,
                offerCount
            )
            offerCount <= 1 && !hasLoan -> resources.getString(
                R.string.financing_offers_found_one,
                offerCount
            )
            else -> ""
        }

        // The presenter resolves this id from the locked icon set and the build configuration
        // before constructing the view model.
        lockIcon = ImageComponentFactory.createImage().apply {
            drawableResId = lockIconResId
        }

        // The mapping follows the declaration order of LocaleManager.Store, so reordering that
        // enum changes which logo each store shows.
        header = ImageComponentFactory.createImage().apply {
            // The first three stores have their own logo, all others share the default one.
            drawableResId = when (storeName.ordinal) {
                0 -> R.drawable.financing_am
                1 -> R.drawable.financing_bl
                2 -> R.drawable.financing_jl
                else -> R.drawable.financing_logo
            }
        }

        headerText = TextComponentFactory.createTextComponent(SpacedTextStyle()).apply {
            // The count phrase chosen above is substituted into the outer found-offers string, and
            // the result is kept to a single line.
            text = resources.getString(R.string.financing_offers_found, headerTextItem)
            this.maxLines = 1
            this.textColor = TextColor.FontColor.MutedLabelFontColor
        }

        footer = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                FontAttributes(
                    TextColor.FontColor.DefaultLabelFontColor,
                    FontSize.Size500,
                    FontStyle.Bold
                )
            )
        ).apply {
            text = resources.getString(R.string.financing_returning_secure)
            textGravity = Gravity.CENTER
        }
    }

    companion object {
        /**
         * Compared case-sensitively against each offer's offerType when hasLoan is computed.
         */
        private const val LEASE_TO_OWN = "LEASE_TO_OWN"
    }
}
