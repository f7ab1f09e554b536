/*
 * Builds the bindable parts of the basket payment row from a payment token data model: a
 * flavor-specific icon, a title, a muted description, an error line with its visibility, and a
 * click listener. Everything except the icon is computed once in init, while the icon getter is
 * re-evaluated on each read. The interactions are not stored as a property and only reach the
 * click listener.
 */
package app.cart.viewmodels

import android.content.res.Resources
import android.view.View
import d.a.buildinfo.BuildConfigProvider
import app.cart.R
import app.basket.shipments.BasketPaymentTokenDataModel
import app.databinding26.base.BaseViewModel
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import com.eldaza.component.foundational.text.TextComponent.TextViewModel

open class PaymentViewModel(
    dataModel: BasketPaymentTokenDataModel,
    private val resources: Resources,
    private val buildConfigProvider: BuildConfigProvider,
    interactions: PaymentInteractions
) : BaseViewModel<BasketPaymentTokenDataModel>(dataModel) {
    // Swaps the default card and financing icons for the variant of the current build
    val paymentIconResId: Int
        get() {
            // Matches the data model's icon against three families; within each family the flavor
            // checks run in a fixed order and the first true one wins. Example: a
            // payments_wfcc_mastercard icon in a build where none of the three flavor checks holds
            // ends up as cart_wfcc_mastercard.
            var resId = dataModel.paymentTokenIconRes
            if (resId == R.drawable.cart_wfcc_mastercard || resId == R.drawable.payments_wfcc_mastercard) {
                if (buildConfigProvider.isBirchLaneFlavor) {
                    resId = R.drawable.cart_blcc_mastercard
                } else if (buildConfigProvider.isJossAndMainFlavor) {
                    resId = R.drawable.cart_jmcc_mastercard
                } else if (buildConfigProvider.isAllModernFlavor) {
                    resId = R.drawable.cart_amcc_mastercard
                } else {
                    resId = R.drawable.cart_wfcc_mastercard
                }
            } else if (resId == R.drawable.cart_wfcc_plcc || resId == R.drawable.payments_wfcc_plcc) {
                if (buildConfigProvider.isBirchLaneFlavor) {
                    resId = R.drawable.cart_blcc_plcc
                } else if (buildConfigProvider.isJossAndMainFlavor) {
                    resId = R.drawable.cart_jmcc_plcc
                } else if (buildConfigProvider.isAllModernFlavor) {
                    resId = R.drawable.cart_amcc_plcc
                } else {
                    resId = R.drawable.cart_wfcc_plcc
                }
            } else if (resId == R.drawable.payments_wfin_icon_border) {
                if (buildConfigProvider.isBirchLaneFlavor) {
                    resId = R.drawable.payments_bl_financing
                } else if (buildConfigProvider.isJossAndMainFlavor) {
                    resId = R.drawable.payments_jm_financing
                } else if (buildConfigProvider.isAllModernFlavor) {
                    resId = R.drawable.payments_am_financing
                }
            } else {
                // Any other icon passes through unchanged.
                resId = dataModel.paymentTokenIconRes
            }
            return resId
        }

    val title: TextViewModel

    val paymentDescription: TextViewModel

    val onClickListener: View.OnClickListener

    var errorText: TextViewModel
        private set

    val errorVisibility: Int

    init {
        TextComponentFactory.prepare()
        val titleTextViewModel: TextViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Bold
                )
            )
        )

        // The title depends only on whether a payment token is present: with one it reads the
        // payment string, without one the select-payment prompt.
        if (dataModel.paymentTokenDataModel != null) {
            titleTextViewModel.text = resources.getString(R.string.payment)
        } else {
            titleTextViewModel.text = resources.getString(R.string.select_payment)
        }
        title = titleTextViewModel

        val descriptionTextViewModel: TextViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        )

        descriptionTextViewModel.text = dataModel.paymentTokenText
        // The description is created with the default label color and then given the muted color.
        descriptionTextViewModel.textColor = TextColor.FontColor.MutedLabelFontColor
        paymentDescription = descriptionTextViewModel

        val textViewModel: TextViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(
                fontAttributes = FontAttributes(
                    fontColor = TextColor.FontColor.DefaultLabelFontColor,
                    fontSize = TextStyle.Size1000,
                    fontStyle = FontStyle.Regular
                )
            )
        )

        textViewModel.text = dataModel.errorText
        errorText = textViewModel

        // Visibility is fixed at construction: an empty error string hides the error line, and any
        // other text shows it.
        errorVisibility = if (dataModel.errorText.isEmpty()) View.GONE else View.VISIBLE

        // Wraps the interactions in a SimpleClickListener; the view model keeps no other reference
        // to them.
        onClickListener = SimpleClickListener(interactions)
    }

    interface PaymentInteractions {
        fun onPaymentClick()
    }
}
