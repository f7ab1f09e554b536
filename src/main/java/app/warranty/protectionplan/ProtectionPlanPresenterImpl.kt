/*
 * Builds the protection plan screen from the models the interactor supplies. Attaching a view
 * hands the router to the interactor and triggers a single plan load. showProtectionPlans then
 * adds the header, provider details, value props, plans and a save button to the view, and commits
 * them with updateBricks. Loading and cancel calls are forwarded between the view and the
 * interactor, and calls made while no view is attached are ignored.
 */
package app.warranty.protectionplan

import android.content.res.Resources

import com.eldaza.component.foundational.button.ButtonComponent

import app.databinding26.padding.BrickPaddingFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.TitleTextStyle
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.ui.binding4.ProtectionPlanStrings
import app.warranty.model.ServiceProviderModel
import app.warranty.model.WarrantyModel
import app.basket.ui.WarrantyDetailsViewModel
import app.basket.ui.WarrantyPlansViewModel

/**
 * Presenter implementation for the protection plan.
 */

class ProtectionPlanPresenterImpl(
    private val interactor: ProtectionPlanInteractor,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val localeManager: LocaleManager,
    private val brickPaddingFactory: BrickPaddingFactory
) : ProtectionPlanPresenter {

    companion object {
        /**
         * Compared with the service provider name to choose the commercial title.
         */
        private const val SQUARE_TRADE = "SquareTrade"
    }

    private var view: ProtectionPlanView? = null

    /**
     * Ensures loadPlans runs only on the first attach, so re-attaching after detachView does not
     * reload.
     */
    private var isLoaded = false

    init {
        // Registers with the interactor during construction, before any view is attached.
        interactor.setPresenter(this)
    }

    override fun attachView(view: ProtectionPlanView, router: ProtectionPlanRouter?) {
        this.view = view
        interactor.setRouter(router)
        if (!isLoaded) {
            interactor.loadPlans()
            isLoaded = true
        }
    }

    override fun showProtectionPlans(
        serviceProviderDataModel: ServiceProviderModel,
        protectionPlanContainerDataModel: WarrantyModel,
        isCommercial: Boolean
    ) {
        // If no view is attached, nothing is built.
        view?.run {
            // The value props and the plan list share this single view model, with the interactor
            // receiving its plan interactions.
            val warrantyPlansViewModel =
                WarrantyPlansViewModel(
                    resources,
                    priceFormatter,
                    protectionPlanContainerDataModel,
                    interactor,
                    brickPaddingFactory,
                    false,
                    localeManager
                )
            addHeader(
                TextComponentFactory
                    .createTextComponent(TitleTextStyle.TitleSectionStyle())
                    .apply {
                        // The commercial title is used only when both conditions hold. A
                        // commercial customer with any other provider name gets the standard
                        // title.
                        text = if (isCommercial && serviceProviderDataModel.name == SQUARE_TRADE) {
                            resources.getString(ProtectionPlanStrings.warranties_commercial_protection_plan)
                        } else {
                            resources.getString(ProtectionPlanStrings.warranties_protection_plan)
                        }
                    }
            )
            addServiceProvider(
                WarrantyDetailsViewModel(
                    resources,
                    serviceProviderDataModel,
                    interactor,
                    localeManager
                )
            )
            addValueProps(warrantyPlansViewModel)
            addProtectionPlans(warrantyPlansViewModel)
            addSaveButton(
                ButtonComponent.ButtonViewModel.PrimaryButtonViewModel().apply {
                    0.takeIf { it != 0 }?.let { setBackgroundDrawableResDisabled(it) }
                    0.takeIf { it != 0 }?.let { setBackgroundDrawableResEnabled(it) }
                    fillParent()
                    setText(resources.getString(ProtectionPlanStrings.warranties_save))
                    // Saving is delegated to the interactor, which decides between update, remove
                    // or navigating back.
                    setButtonClickListener { interactor.save() }
                }
            )
            // Called after every section is added, so the view can refresh them together.
            updateBricks()
        }
    }

    /**
     * Drops the view and clears the interactor's router, so later callbacks do not reach either
     * one.
     */
    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    /**
     * Clears repository state through the interactor.
     */
    override fun destroy() {
        interactor.clearRepository()
    }

    override fun onCancel() {
        interactor.onCancel()
    }

    override fun hideLoadingIndicator() {
        view?.hideLoadingIndicator()
    }

    override fun showLoadingIndicator() {
        view?.showLoadingIndicator()
    }

    override fun topmostViewLoaded() {
        view?.topmostViewLoaded()
    }
}
