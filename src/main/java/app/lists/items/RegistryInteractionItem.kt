/*
 * Wraps a placeholder data model for binding and keeps a private RegistryActions handler, which
 * declares no callbacks.
 */
package app.lists.items

import app.databinding26.base.BaseViewModel
import lists.bricks.models.ListsPlaceholderDataModel

class RegistryInteractionItem(
    private val interactions: RegistryActions,
    dataModel: ListsPlaceholderDataModel,
) : BaseViewModel<ListsPlaceholderDataModel>(dataModel) {
    interface RegistryActions
}
