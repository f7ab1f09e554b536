/*
 * List-based screen the presenter fills with plan, value prop and provider view models, then
 * refreshes with updateBricks.
 */
package app.dranotor

import app.basket.ui.WarrantyDetailsViewModel
import app.basket.ui.WarrantyPlansViewModel
import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

interface ProtectionPlanView : TransactionBackNavigable, ListContentView {

    fun addFLFValueProps(viewModel: WarrantyPlansViewModel)

    fun addProtectionPlans(viewModel: WarrantyPlansViewModel)

    fun addServiceProvider(viewModel: WarrantyDetailsViewModel)

    fun topmostViewLoaded()

    fun updateBricks()
}
