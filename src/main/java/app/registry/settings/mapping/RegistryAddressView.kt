package app.registry.settings.mapping

import app.mvp.TransactionBackNavigable
import app.registry.view.FutureAddressItem
import app.ui.delegate.ListItemViewModel
import com.eldaza.component.foundational.text.TextComponent

/**
 * View for the current and future address sections. Each section has its own header, and its own
 * bar showing either data or an add prompt. isEmpty() decides whether the presenter loads on
 * attach, so a view that still holds items is not refetched. clearDataManager() runs before the
 * view reference is dropped.
 */
interface RegistryAddressView : TransactionBackNavigable {

    /**
     * Clears the data manager
     * */
    fun clearDataManager()

    /**
     * Displays the future address
     *
     * @param item Contains all display properties needed to display the future address.
     * */
    fun displayFutureAddressBarWithData(item: FutureAddressItem)

    /**
     * Displays the prompt to add a future address.
     *
     * @param viewModel Formatted future address prompt data.
     * */
    fun displayFutureAddressBarWithoutData(viewModel: ListItemViewModel)

    /**
     * Displays the future address section's header text
     *
     * @param title The title displayed associated with the future address
     * @param subtitle The subtitle displayed associated with the future address
     * */
    fun displayFutureAddressHeader(title: TextComponent.TextViewModel, subtitle: TextComponent.TextViewModel)

    /**
     * Displays the current address data
     *
     * @param viewModel The formatted data associated with current address
     * */
    fun displayCurrentAddressBar(viewModel: ListItemViewModel)

    /**
     * Displays the current address section's header text
     *
     * @param title The title displayed associated with the current address
     * @param subtitle The subtitle displayed associated with the current address
     * */
    fun displayCurrentAddressStaticText(title: TextComponent.TextViewModel, subtitle: TextComponent.TextViewModel)

    /**
     * Indicates whether the data manager is empty
     *
     * @return Whether the data manager is empty
     * */
    fun isEmpty(): Boolean
}
