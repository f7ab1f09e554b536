/*
 * Declares the screen that receives the sections built by the presenter. It shows a header,
 * provider details, value props, plans and a save button, and it toggles loading state.
 */
package app.warranty.protectionplan

import com.eldaza.component.foundational.button.ButtonComponent
import com.eldaza.component.foundational.text.TextComponent

import app.mvp.TransactionBackNavigable
import app.basket.ui.WarrantyDetailsViewModel
import app.basket.ui.WarrantyPlansViewModel

/**
 * View interface for the protection plan.
 */

interface ProtectionPlanView : TransactionBackNavigable {
    fun addHeader(viewModel: TextComponent.TextViewModel)
    fun addServiceProvider(viewModel: WarrantyDetailsViewModel)
    fun addValueProps(viewModel: WarrantyPlansViewModel)
    fun addProtectionPlans(viewModel: WarrantyPlansViewModel)
    fun addSaveButton(viewModel: ButtonComponent.ButtonViewModel)
    /**
     * The presenter calls this once after it has added all sections for a render.
     */
    fun updateBricks()
    fun showLoadingIndicator()
    fun hideLoadingIndicator()
    fun topmostViewLoaded()
}
