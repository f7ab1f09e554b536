package app.cyletra.approval

import android.content.res.Resources
import android.view.View
import app.ar.util.createTextComponentBAfterReset
import app.common.text.util.createTextComponentAAfterReset
import app.common.text.util.createTextComponentB
import app.component.foundational.text.TextComponentFactory
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor
import app.design.token.TextStyle as FontSize
import app.design.token.FontStyle
import app.cyletra.R
import app.onboarding.model.SuccessDataModel
import app.price.PriceFormatter
import app.textcomponent.style.ActionTextStyle
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

/**
 * ApprovalViewModels
 *
 * This class is responsible for holding and creating the presentation
 * VIPER components
 *
 */
open class ApprovalViewModels(
        private val resources: Resources,
        private val dataModel: SuccessDataModel,
        open val interactions: ApprovalInteractions,
        private val priceFormatter: PriceFormatter) {

    private companion object {

        /**
         * The province is compared with != against this value, so the match is exact and
         * case-sensitive. Any other spelling hides the Quebec views.
         */
        const val PROVINCE_QUEBEC = "Quebec"
    }

    /**
     * Callbacks for the actions of the Approval screen
     */
    interface ApprovalInteractions {

        /**
         * fun gets invoked when the action
         * for cancellation gets clicked
         */
        fun onCancelApplication()

        /**
         * fun invoked when the button for continue
         * shopping gets clicked
         */
        fun onContinueShopping()
    }

    /**
     * [titleViewModel]
     *
     * Shows the full name from the data model.
     */
    val titleViewModel: TextComponent.TextViewModel

    /**
     * [approvedViewModel]
     *
     * Shows the approval title from the resources.
     */
    val approvedViewModel: TextComponent.TextViewModel

    /**
     * [creditLimitViewModel]
     *
     * Shows the formatted credit limit from the data model.
     */
    val creditLimitViewModel: TextComponent.TextViewModel

    /**
     * [cardholderViewModel]
     *
     * Shows the cardholder label.
     */
    val cardholderViewModel: TextComponent.TextViewModel

    /**
     * [descriptionViewModel]
     *
     * [descriptionViewModel] shows the description with the annual interest rate.
     */
    val descriptionViewModel: TextComponent.TextViewModel

    /**
     *  The quebecSpecificViewModelsVisibility, views that are only shown
     *  for the Quebec province.
     */
    val quebecSpecificViewModelsVisibility: Int

    /**
     * Action text view model for cancelling the application
     */
    val cancelApplicationViewModel: ActionTextComponent.ActionTextViewModel

    /**
     * Button view model for continuing shopping
     */
    val continueShoppingButtonViewModel: ButtonComponent.ButtonViewModel.PrimaryButtonViewModel

    /**
     * Title of the debt ratio
     */
    val debtRatioTitleViewModel: TextComponent.TextViewModel

    /**
     * Debt ratio with the annual interest rate
     */
    val debtRatioViewModel: TextComponent.TextViewModel

    /**
     * Every open val is assigned here exactly once, and all texts are resolved from resources when
     * the object is constructed.
     */
    init {

        // The cardholder, description and debt ratio title texts share these attributes so the
        // three labels look alike.
        val labelFontColor = FontColor.DefaultLabelFontColor
        val labelFontStyle = FontStyle.Regular
        val labelFontSize = FontSize.Size1000

        /**
         * Client Name
         */
        titleViewModel = createTextComponentBAfterReset(TextComponentFactory)
        // The string resource needs one format argument, which receives fullName.
        titleViewModel.text = (resources.getString(R.string.cyletra_approval_client_name,
            dataModel.fullName))

        /**
         * Approved string resource
         */
        approvedViewModel = TextComponentFactory.createTextComponentB()
        approvedViewModel.text = (resources.getString(
            R.string.cyletra_approval_title))

        /**
         * Credit limit
         */
        creditLimitViewModel = TextComponentFactory.createTextComponentAAfterReset()
        // This overrides the factory's default color with the primary label color, and the debt
        // ratio does the same.
        creditLimitViewModel.textColor = FontColor.PrimaryLabelFontColor
        creditLimitViewModel.text = (priceFormatter.formatPrice(dataModel.creditLimit.toDouble()))

        /**
         * Cardholder label
         */
        cardholderViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(labelFontColor, labelFontSize, labelFontStyle)))
        cardholderViewModel.text = (resources.getString(
            R.string.cyletra_approval_cardholder))

        /**
         * Description copies
         */
        descriptionViewModel = TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(labelFontColor, labelFontSize, labelFontStyle)))
        // The rate goes through toString() with no locale or precision formatting, and the debt
        // ratio uses the same string.
        descriptionViewModel.text = (resources.getString(
            R.string.cyletra_approval_description, dataModel.annualInterestRate.toString()))

        /**
         * Hiding quebec views for other provinces
         */
        quebecSpecificViewModelsVisibility =
            when (dataModel.province != PROVINCE_QUEBEC) {
                // GONE is used instead of INVISIBLE, so the hidden Quebec views take no layout
                // space.
                true -> View.GONE
                else -> View.VISIBLE
            }

        /**
         * Action text
         */
        cancelApplicationViewModel = ActionTextComponent.ActionTextViewModel(ActionTextStyle(
            fontAttributes = FontAttributes(
                ActionTextStyle.ActionTextFontColor.PrimaryLabel,
                ActionTextStyle.ActionTextFontSize.FontSize1000,
                ActionTextStyle.ActionTextFontStyle.BaseRegular),
            drawableColor = FontColor.PrimaryLabelFontColor
        )).apply {
            setText(resources.getString(R.string.cyletra_approval_cancel_application))
            // This only forwards to interactions. Tracking and navigation live in the
            // implementation that is passed in.
            setClickListener {
                interactions.onCancelApplication()
            }
        }

        /**
         * Button view model
         */
        continueShoppingButtonViewModel =
            ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                // Backgrounds are only set for a non-zero drawable resource
                val backgroundDrawableRes = 0
                // With backgroundDrawableRes at 0, both takeIf calls yield null, so neither
                // background is set and the button keeps its defaults. A non-zero id would be
                // applied to both states.
                backgroundDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                backgroundDrawableRes.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                setText(resources.getString(R.string.cyletra_approval_continue_shopping))
                fillParent()
                setButtonClickListener {
                    interactions.onContinueShopping()
                }
            }

        /**
         * Debt ratio title
         */
        debtRatioTitleViewModel =
            TextComponentFactory.createTextComponent(
                SpacedTextStyle(FontAttributes(labelFontColor, labelFontSize, labelFontStyle)))
        debtRatioTitleViewModel.text = (resources.getString(
            R.string.cyletra_approval_debt_ratio_title))

        /**
         * Debt ratio
         */
        debtRatioViewModel =
            TextComponentFactory.createTextComponent(TitleTextStyle.TitlePageStyle())
        debtRatioViewModel.textColor = FontColor.PrimaryLabelFontColor
        // This uses the same toString() rate as the description, so both show identical text.
        debtRatioViewModel.text = (resources.getString(
            R.string.cyletra_approval_debt_ratio, dataModel.annualInterestRate.toString()))
    }
}
