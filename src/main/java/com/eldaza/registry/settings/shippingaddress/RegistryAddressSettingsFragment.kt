package com.eldaza.registry.settings.shippingaddress

import app.mvp.RetainedPresenterFragment
import app.registry.settings.mapping.RegistryAddressPresenter
import app.registry.settings.mapping.RegistryAddressRouter
import app.registry.settings.mapping.RegistryAddressView
import app.registry.settings.mapping.RegistryAddressViewModel
import app.registry.view.FutureAddressItem
import app.ui.delegate.ListItemViewModel
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.registry.settings.SettingsRowBrick

/**
 * The registry's shipping address settings screen, opened for one registry: the current and the future address
 * sections that the presenter hands on, each a header and an address (or add prompt) row of the screen's brick list,
 * in the presenter's order; a row's tap runs the row's own click listener.
 */
class RegistryAddressSettingsFragment :
    RetainedPresenterFragment<RegistryAddressPresenter, RegistryAddressRouter, RegistryAddressViewModel>(),
    RegistryAddressView {

    /** The registry the screen was opened for (0 when none: nothing is then loaded). */
    var registryId: Int = RegistryAddressViewModel.REGISTRY_ID_DEFAULT

    override fun clearDataManager() {
        dataManager.clear()
    }

    override fun displayCurrentAddressStaticText(title: TextComponent.TextViewModel, subtitle: TextComponent.TextViewModel) {
        addHeader(title, subtitle)
    }

    override fun displayCurrentAddressBar(viewModel: ListItemViewModel) {
        addRow(viewModel)
    }

    override fun displayFutureAddressHeader(title: TextComponent.TextViewModel, subtitle: TextComponent.TextViewModel) {
        addHeader(title, subtitle)
    }

    override fun displayFutureAddressBarWithoutData(viewModel: ListItemViewModel) {
        addRow(viewModel)
    }

    override fun displayFutureAddressBarWithData(item: FutureAddressItem) {
        dataManager.addBrick(SettingsRowBrick({
            listOf(item.futureAddressName, item.futureAddressPlace, item.shippingDateStaticText, item.shippingDate)
                .joinToString("\n") { it.text }
        }) { item.clickListener.onClick(it) })
    }

    private fun addHeader(title: TextComponent.TextViewModel, subtitle: TextComponent.TextViewModel) {
        dataManager.addBrick(SettingsRowBrick({ title.text }))
        dataManager.addBrick(SettingsRowBrick({ subtitle.text }))
    }

    private fun addRow(viewModel: ListItemViewModel) {
        dataManager.addBrick(SettingsRowBrick({
            (viewModel as? ListItemViewModel.TwoLineViewModel)
                ?.let { "${it.primaryTextViewModel.text}\n${it.secondaryTextViewModel.text}" }
                ?: viewModel.primaryTextViewModel.text
        }) { viewModel.listItemClickListener.onClick(it) })
    }
}
