/*
 * Fills a country-choice list and confirms a change before passing it to the presenter. The
 * presenter drives the screen through the ChangeCountryView calls. addHeader and addSubHeader each
 * build a text brick, and addChoices builds a row brick; each of them adds its brick through
 * dataManager.addLast. A selection reaches confirmSelectionChange, whose yes button calls
 * presenter.changeCountry. The type string is kept in the CountryTypeState retained state across
 * onCreate, and onAttach copies the transaction id from trackingInfo onto the page timer.
 */
package com.eldaza.changecountry

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.brick3.CountViewModel
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.changecountry.AttributeIds
import app.changecountry.ChangeCountryPresenter
import app.changecountry.ChangeCountryRouter
import com.eldaza.jossandmain.R.string as ChangeCountryStringIds
import app.changecountry.ChangeCountryView
import com.eldaza.jossandmain.R.color as ColorIds
import app.changecountry.CountryTypeState
import com.eldaza.jossandmain.R.dimen as DimensionIds
import app.dialog.DialogFactory as MessageDialogFeatureFactory
import app.changecountry.ResourceIds
import app.settings.language.model.LanguageItem
import app.settings.language.item.LanguageItemHolder
import app.ui.ids3.BrickFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.ColorValue
import app.design.token.CustomResFontColor
import app.design.token.DimensionValue
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.dialog.MessageDialogFragment
import scribe.page.TrackablePage

class ChangeCountryFragment : RetainedPresenterFragment<ChangeCountryPresenter, ChangeCountryRouter, CountryTypeState>(),
    ChangeCountryView {

    /**
     * Empty means no type yet; onCreate takes a non-empty value from the retained state.
     */
    private var type = ""

    lateinit var scribeTracker: TrackablePage

    lateinit var brickPaddingFactory: BrickPaddingFactory

    lateinit var dialogFactory: MessageDialogFeatureFactory

    /**
     * Must be assigned before onAttach runs, because onAttach reads it without a check and an
     * unset lateinit throws.
     */
    lateinit var trackingInfo: TransactionToken

    /**
     * No new transaction id is requested; onAttach instead applies the one held by trackingInfo.
     */
    override fun requiresGenerateNewTransactionId() = false

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // pageTimer may be null, and then the id is not set.
        pageTimer?.setTransactionId(trackingInfo.getTransactionId())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-empty retained type replaces the field, which is still empty on a fresh instance;
        // an empty retained type leaves both empty.
        if (retainedState.type.length > 0) type = retainedState.type
        // Writes the value back into the retained state; after the copy above this is the same
        // string.
        if (type.length > 0) retainedState.type = type
    }

    override fun addChoices(countryViewModel: LanguageItemHolder) {
        // Each holder becomes one row brick, padded by two_dp and bound to the layout under
        // AttributeIds.viewModel.
        dataManager.addLast(
            Brick2.BrickBuilder(ResourceIds.changecountry_country_row)
                .setPadding(brickPaddingFactory.createPadding(DimensionIds.two_dp))
                .addBinding(AttributeIds.viewModel, countryViewModel)
                .build()
        )
    }

    override fun addHeader(centerHeaderTextViewModel: CountViewModel) {
        // Called before every createTextComponent in this class, so either header method can run
        // first.
        TextComponentFactory.initialize()
        dataManager.addLast(
            BrickFactory(
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            TextColor.FontColor.HeadingFontColor,
                            TextStyle.Size3000,
                            FontStyle.Regular
                        )
                    )
                )
                    .apply {
                        textGravity = Gravity.CENTER
                        text = centerHeaderTextViewModel.text
                        // The count field of the view model is passed as a color resource and
                        // assigned after the heading color given in FontAttributes.
                        textColor = CustomResFontColor(ColorValue.ColorResValue(centerHeaderTextViewModel.count))
                    }
            ).apply { setPadding(brickPaddingFactory.createPadding(DimensionIds.homebase_spacing_1000)) }
                .createBrick()
        )
    }

    override fun addSubHeader(textViewModel: CountViewModel) {
        TextComponentFactory.initialize()
        dataManager.addLast(
            BrickFactory(
                TextComponentFactory.createTextComponent(
                    SpacedTextStyle(
                        FontAttributes(
                            CustomResFontColor(
                                ColorValue.ColorResValue(
                                    ColorIds.legacy_color_black_tint_1
                                )
                            ),
                            TextStyle.CustomSize(
                                DimensionValue(DimensionIds.changecountry_sub_header),
                                DimensionValue(DimensionIds.homebase_line_height_500)
                            ),
                            FontStyle.Regular
                        )
                    )
                )
                    .apply {
                        text = textViewModel.text
                        // As in the header, count is used as the color resource for this text.
                        textColor = CustomResFontColor(ColorValue.ColorResValue(textViewModel.count))
                    }
            ).apply { setPadding(brickPaddingFactory.createPadding(DimensionIds.homebase_spacing_2000)) }
                .createBrick()
        )
    }

    /**
     * changeCountry is called only from the positive button. The negative button has no listener,
     * so declining leaves the selection as it is. With no eldazaFragmentManager, no dialog is
     * shown and nothing changes.
     */
    override fun confirmSelectionChange(countryDataModel: LanguageItem) {
        eldazaFragmentManager?.let {
            val okClickListener = MessageDialogFragment.PositiveButtonListener {
                // presenter is nullable here, so a tap while no presenter is attached changes
                // nothing.
                presenter?.changeCountry(countryDataModel)
            }
            val messageDialog = MessageDialogFragment.Builder(
                ChangeCountryStringIds.changecountry_change_country,
                ChangeCountryStringIds.changecountry_change_country_confirmation_msg
            )
                .setPositiveButtonTextResId(ChangeCountryStringIds.changecountry_yes)
                .setNegativeButtonTextResId(ChangeCountryStringIds.changecountry_no)
                .setPositiveButtonClickListener(okClickListener)
                .build()
            // The dialog is handed to eldazaFragmentManager to show instead of being shown by this
            // fragment.
            it.showDialogCallback(messageDialog)
        }
    }
}
