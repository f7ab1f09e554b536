/*
 * Builds the registry creation screen as a list of bricks that the presenter assembles by calling
 * the add methods, and clear empties that list. Each add method appends to the end of dataManager,
 * so the screen order is the order of the calls. Date picking goes through an activity-scoped view
 * model. showDatePicker stores the presenter's listener there and opens the dialog. The result
 * observer registered in onCreateView then forwards the chosen year, month and day to whichever
 * listener is stored at that moment. calendar, trackingInfo and brickPaddingFactory are lateinit
 * and must be assigned before the methods that read them run.
 */
package com.eldaza.registry.create

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.brick3.SpinnerBrick as SpinnerViewModel
import app.databinding26.brick.Brick2 as BindingBrick
import app.databinding26.brick.Brick
import app.databinding26.config.BrickConfig
import app.databinding26.padding.BrickPaddingFactory
import app.ui.ids3.BrickFactory
import app.loading.ButtonV2Factory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.textcomponent.style.TitleTextStyle.TitleSectionStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.perf.metric.PerformanceScreen
import app.callback.Callback
import d.a.s.favorites.ActionViewModel
import d.a.s.favorites.AddressBrick as AddressViewModel
import d.a.s.favorites.CheckableViewModel
import app.registry.create.RegistryCreationPresenter
import app.registry.create.RegistryCreationPresenterProvider
import app.registry.create.RegistryCreationRouter2 as RegistryCreationRouter
import app.registry.create.RegistryCreationView
import registry.create.ui.FaqItemHolder as FaqItemViewModel
import registry.create.ui.RegistryCreateView as RegistryCreateViewModel
import app.core.main.BR
import com.eldaza.jossandmain.R
import app.datepicker.DatePickerDialogFragment
import app.datepicker.DatePickerDialogFragment.DateListener
import app.datepicker.DatePickerViewModel
import com.eldaza.component.common.datepicker.DatePickerComponent
import com.eldaza.component.foundational.text.HeadingComponent
import com.eldaza.component.foundational.textinput.TextInputComponent
import java.util.Calendar

class RegistryCreationFragment : RetainedPresenterFragment<RegistryCreationPresenter, RegistryCreationRouter, RegistryCreationPresenterProvider>(), RegistryCreationView {

  /**
   * Supplies the dialog's starting year, month and day in showDatePicker; reading it before
   * assignment throws UninitializedPropertyAccessException.
   */
  lateinit var calendar: Calendar

  /**
   * Empty until addForm runs, then holds exactly four inputs in the order first name, last name,
   * partner's first name, partner's last name.
   */
  var textInputViewModels: List<TextInputComponent.TextInputViewModel> = listOf()
  /**
   * Null until addForm stores the form's date picker model.
   */
  var datePickerInput: DatePickerComponent.DatePickerModel? = null
  /**
   * Scoped to the hosting activity rather than this fragment, so its stored listener and result
   * outlive this fragment's view and are shared with any fragment of that activity that requests
   * the same type.
   */
  val resultViewModel: DatePickerViewModel by activityViewModels()
  /**
   * Read in onAttach, so it must be set before the fragment is attached.
   */
  lateinit var trackingInfo: TransactionToken
  var listener: Callback? = null
  /**
   * Used by every add method that sets padding; it must be set before the presenter starts adding
   * bricks.
   */
  lateinit var brickPaddingFactory: BrickPaddingFactory

  /**
   * Assumes the first brick is a BindingBrick; with no bricks the index lookup throws, and any
   * other brick type fails the cast.
   */
  fun scrollToTop() {
    (dataManager.bricks[0] as BindingBrick).scrollToTop()
  }

  override fun getScreenName(): PerformanceScreen = PerformanceScreen.REGISTRY_CREATION
  
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // pageTimer may be null, in which case no transaction id is recorded.
    pageTimer?.setTransactionId(trackingInfo.transactionId)
  }

  override fun addForm(viewModel: RegistryCreateViewModel) {
    // Kept so the fields can be reached after the bricks are built; the order here matches the
    // order of the bricks appended below.
    textInputViewModels = listOf(
        viewModel.yourFirstNameTextInput,
        viewModel.yourLastNameTextInput,
        viewModel.yourPartnersFirstNameTextInput,
        viewModel.yourPartnersLastNameTextInput
    )

    datePickerInput = viewModel.datePickerInput

    dataManager.addLast(BrickFactory(viewModel.yourFirstNameTextInput).createBrick())
    dataManager.addLast(BrickFactory(viewModel.yourLastNameTextInput).createBrick())
    dataManager.addLast(BrickFactory(viewModel.yourPartnersFirstNameTextInput).createBrick())
    dataManager.addLast(BrickFactory(viewModel.yourPartnersLastNameTextInput).createBrick())
    // The date picker is the only form brick that gets a span size set before it is created.
    dataManager.addLast(BrickFactory(viewModel.datePickerInput)
        .apply { setSpanSize(BrickConfig()) }
        .createBrick())
  }

  override fun addCreateHeader() {
    // Runs on every call, before createTextComponent builds the subheader component.
    TextComponentFactory.initialize()
    dataManager.addLast(
        BrickFactory(TextComponentFactory.createTextComponent(
            SpacedTextStyle(FontAttributes(TextColor.FontColor.MutedLabelFontColor, TextStyle.Size2000, FontStyle.Regular))
        ).apply {
          // resources needs the fragment to be attached, so this method must not run before
          // onAttach.
          text = resources.getString(R.string.registry_create_subheader)
        })
            .setPadding(brickPaddingFactory.createPadding(R.dimen.homebase_spacing_1500, R.dimen.homebase_spacing_2000,
                R.dimen.homebase_spacing_1500, R.dimen.homebase_spacing_1500))
            .createBrick()
    )
  }

  override fun addHeader(title: String) {
    dataManager.addLast(
        BrickFactory(HeadingComponent.HeadingVariant(TitleSectionStyle()).apply { text = title })
            .setPadding(brickPaddingFactory.createPadding(
                R.dimen.homebase_spacing_1000,
                R.dimen.homebase_spacing_1500,
                R.dimen.homebase_spacing_1500,
                R.dimen.homebase_spacing_0))
            .createBrick()
    )
  }

  override fun addAddresses(addressViewModels: List<AddressViewModel>) {
    // Adds one brick per address in list order; an empty list adds nothing.
    addressViewModels.forEach {
      dataManager.addLast(
          Brick.BrickBuilder(R.layout.registry_common_address_brick)
              .addBinding(BR.viewModel, it)
              .build()
      )
    }
  }

  /**
   * Appends a single brick bound to the action for adding a new address, with larger padding on
   * its last side than on the others.
   */
  override fun addNewAddress(addressViewModel: ActionViewModel) {
    dataManager.addLast(
        Brick.BrickBuilder(R.layout.registry_common_new_address_brick)
            .setPadding(brickPaddingFactory.createPadding(
                R.dimen.homebase_spacing_1500, R.dimen.homebase_spacing_1500,
                R.dimen.homebase_spacing_1500, R.dimen.homebase_spacing_3000))
            .addBinding(BR.viewModel, addressViewModel)
            .build()
    )
  }

  /**
   * Binds the checkbox model to its own layout; the first padding value uses six_dp where the
   * other add methods use spacing tokens.
   */
  override fun addCheckBox(checkBoxViewModel: CheckableViewModel) {
    dataManager.addLast(
        Brick.BrickBuilder(R.layout.registry_create_wedding_date_checkbox_brick)
            .setPadding(brickPaddingFactory.createPadding(
                R.dimen.six_dp, R.dimen.homebase_spacing_0,
                R.dimen.homebase_spacing_1500, R.dimen.homebase_spacing_3000))
            .addBinding(BR.viewModel, checkBoxViewModel)
            .build()
    )
  }

  override fun addHowDidYouHearAboutUsSpinner(spinnerViewModel: SpinnerViewModel) {
    dataManager.addLast(
        Brick.BrickBuilder(R.layout.registry_create_spinner_brick)
            .setPadding(brickPaddingFactory.createPadding(
                R.dimen.homebase_spacing_1500, R.dimen.homebase_spacing_1500,
                R.dimen.homebase_spacing_1500, R.dimen.homebase_spacing_0))
            .addBinding(BR.viewModel, spinnerViewModel)
            .build()
    )
  }

  /**
   * The submit button does not call onSubmit directly on tap; onSubmit runs from the button's
   * onAnimationEnd callback.
   */
  override fun addStartAddingGifts(onSubmit: () -> Unit) {
    dataManager.addLast(
        BrickFactory(ButtonV2Factory.createPrimaryStandardButton {
          title = resources.getString(R.string.registry_create_submit)
          onAnimationEnd = { onSubmit() }

          // Called inside the builder block, so it runs once while the button is created, after
          // title and onAnimationEnd are set.
          resetState()
        })
            .setPadding(brickPaddingFactory.createPadding(
                R.dimen.homebase_spacing_1000,
                R.dimen.homebase_spacing_4500,
                R.dimen.homebase_spacing_1000,
                R.dimen.homebase_spacing_2500))
            .createBrick()
    )
  }

  /**
   * Appends a single help brick; its first and third padding values are zero spacing.
   */
  override fun addHelpSection(viewModel: FaqItemViewModel) {
    dataManager.addLast(Brick.BrickBuilder(R.layout.registry_create_help_section_brick)
        .addBinding(BR.viewModel, viewModel)
        .setPadding(brickPaddingFactory.createPadding(
            R.dimen.homebase_spacing_0, R.dimen.homebase_spacing_3000,
            R.dimen.homebase_spacing_0, R.dimen.homebase_spacing_2500))
        .build()
    )
  }

  override fun clear() {
    // Replaces the bricks with an empty list; the screen stays blank until the presenter calls the
    // add methods again.
    dataManager.setBricks(listOf())
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Tied to viewLifecycleOwner, so the observer is removed when this view is destroyed and
    // registered again each time a new view is created.
    resultViewModel.result.observe(viewLifecycleOwner, {
      // If no listener has been stored, the safe call skips it and the result is dropped.
      resultViewModel.datePickerListener?.onDateSelected(it.year, it.month, it.day)
    })

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun showDatePicker(datePickerListener: DateListener) {
    // Stored before the dialog is shown so the observer in onCreateView can reach it. It is set
    // even when eldazaFragmentManager is null and no dialog appears.
    resultViewModel.datePickerListener = datePickerListener
    // The dialog starts from calendar's date; Calendar.MONTH is zero-based, so January is passed
    // as 0.
    eldazaFragmentManager?.showDialogCallback(DatePickerDialogFragment.create(
        calendar[Calendar.YEAR],
        calendar[Calendar.MONTH],
        calendar[Calendar.DAY_OF_MONTH],
        true
    )
    )
  }

  companion object
}
