/*
 * Holds the promotion and gift certificate section of the cart: a promotion row with a remove
 * action, a code entry field with an apply action, and one applied-code row per gift certificate.
 * The text watcher writes the typed code and the apply-enabled flag back into this view model, and
 * the apply action reads them when it is built and when it is clicked. Every user action is
 * forwarded through a weak reference to the interactions, so once that object has been collected
 * the actions do nothing.
 */
package app.cart.viewmodels

import android.content.res.Resources
import android.text.TextWatcher
import android.view.View
import app.cart.R
import app.basket.shipments.BasketGiftCertificateDataModel
import app.basket.shipments.OrderTotalsDataModel
import app.basket.shipments.PromotionDataModel
import app.databinding26.base.BaseViewModel
import app.textcomponent.style.ActionTextStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.price.PriceFormatter
import app.ui.model.NavigationRowDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.Locale

open class PromotionViewModel(
    private val orderTotalsDataModel: OrderTotalsDataModel,
    val promotionDataModel: PromotionDataModel?,
    val giftCertificateDataModels: List<BasketGiftCertificateDataModel>,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    interactions: PromotionInteractions
) : BaseViewModel<NavigationRowDataModel>(NavigationRowDataModel()) {

    /**
     * Listeners and lambdas below read this reference at call time; when get returns null the call
     * is skipped.
     */
    val interactionsWeakRef: WeakReference<PromotionInteractions> = WeakReference(interactions)

    /**
     * Written by PromotionCodeTextWatcher; true once the field holds at least one character.
     */
    var isApplyEnabled = false
    var promotionCodeEditText = ""

    // The row is hidden when there is no promotion code or the code is a PLCC promotion
    val promotionRowVisibility =
        if (promotionDataModel?.promotionCode?.lowercase(Locale.getDefault())?.startsWith(PROMO_PLCC_PREFIX) ?: true) View.GONE else View.VISIBLE

    val promotionCodeEditTextWatcher: TextWatcher = PromotionCodeTextWatcher(this)

    val promotionCodeEditOnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            interactionsWeakRef.get()?.onPromotionCodeFocused()
        }
    }

    val removeActionViewModel: ActionTextViewModel

    init {
        val removeActionTextViewModel: ActionTextViewModel = ActionTextViewModel(
            actionTextStyle = ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        );

        val removeString = resources.getString(R.string.cart_remove)
        removeActionTextViewModel.setText(removeString)
        removeActionTextViewModel.setOnClick {
            // The click asserts that promotionDataModel is non-null, so the remove action must
            // only be reachable when a promotion exists.
            interactionsWeakRef.get()?.removePromotion(promotionDataModel!!.getPromotionId())
        }

        removeActionViewModel = removeActionTextViewModel
    }

    /**
     * Returns the code followed by the negated discount in parentheses, so a discount of 5 is
     * formatted from -5; with no promotion it returns an empty string.
     */
    fun getPromotionLabel(): String =
        promotionDataModel?.let {
            "${it.promotionCode} (${priceFormatter.formatPriceWithFraction(it.discount.negate())})"
        } ?: ""

    fun buildGiftCertificateItems(): List<AppliedCodeViewModel> {
        val giftCertificateViewModelList: MutableList<AppliedCodeViewModel> = ArrayList()
        var totalDiscountAppliedToOrder = BigDecimal.ZERO
        val finalTotal = BigDecimal.valueOf(orderTotalsDataModel.totalCost)
        // Each certificate covers at most what is left of the order total
        for (giftCertificate in giftCertificateDataModels) {
            // Worked example: a total of 100 and remaining balances of 60, 50 and 30 apply 60,
            // then 40 because only 40 is left, then 0.
            var amountAppliedVal = BigDecimal.ZERO
            // Once earlier certificates cover the whole total, later ones get zero but still
            // produce a row.
            if (totalDiscountAppliedToOrder != finalTotal) {
                // compareTo returning 1 means the balance exceeds what is left; an equal balance
                // takes the else branch, which reaches the total exactly.
                if (giftCertificate.remaining
                        .compareTo(finalTotal.subtract(totalDiscountAppliedToOrder)) == 1
                ) {
                    amountAppliedVal = finalTotal.subtract(totalDiscountAppliedToOrder)
                    totalDiscountAppliedToOrder = finalTotal
                } else {
                    totalDiscountAppliedToOrder =
                        totalDiscountAppliedToOrder.add(giftCertificate.remaining)
                    amountAppliedVal = giftCertificate.remaining
                }
            }
            // Removal goes through the weak reference, using the id that AppliedCodeViewModel
            // passes to this lambda.
            giftCertificateViewModelList.add(
                AppliedCodeViewModel(
                    giftCertificate,
                    amountAppliedVal,
                    priceFormatter,
                    resources,
                    { id: String ->
                        interactionsWeakRef.get()?.removeGiftCertificate(id)
                    }
                )
            )
        }
        return giftCertificateViewModelList
    }

    /**
     * Builds a new action on each call. Its enabled state and font color are a snapshot of
     * isApplyEnabled at that moment, so the action must be rebuilt after the watcher toggles the
     * flag.
     */
    fun createApplyActionViewModel(): ActionTextViewModel {
        val applyActionTextViewModel: ActionTextViewModel = ActionTextViewModel(
            actionTextStyle = ActionTextStyle(
                drawableColor = TextColor.FontColor.PrimaryLabelFontColor,
                fontAttributes = FontAttributes(
                    fontColor = ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                    fontSize = ActionTextStyle.ActionTextFontSize.FontSize1000,
                    fontStyle = ActionTextStyle.ActionTextFontStyle.BaseRegular
                )
            )
        );
        applyActionTextViewModel.isEnabled = isApplyEnabled

        val applyString = resources.getString(R.string.cart_apply)
        applyActionTextViewModel.setText(applyString)
        applyActionTextViewModel.fontAttributes = (
            FontAttributes(
                fontColor = if (applyActionTextViewModel.isEnabled) TextColor.FontColor.PrimaryLabelFontColor else TextColor.FontColor.DisabledLabelFontColor,
                fontSize = TextStyle.Size1000,
                fontStyle = FontStyle.Regular
            )
        )
        // The code is read when the action is clicked, not when it is built, and trimmed, so "
        // SAVE10 " is applied as "SAVE10".
        applyActionTextViewModel.setOnClick {
            interactionsWeakRef.get()?.applyPromotion(promotionCodeEditText.trim())
        }

        return applyActionTextViewModel
    }

    /**
     * Length of the last text the watcher stored, 0 before any typing.
     */
    val promotionCodeLength: Int
        get() = promotionCodeEditText.length

    interface PromotionInteractions {
        fun removePromotion(promotionId: String)

        fun removeGiftCertificate(giftCertificateName: String)

        fun onPromotionCodeFocused()

        fun applyPromotion(promotionCode: String)
    }

    companion object {
        private const val PROMO_PLCC_PREFIX = "plcc"
    }
}
