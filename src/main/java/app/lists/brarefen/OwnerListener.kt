package app.lists.brarefen

import app.lists.items.RegistryInteractionItem

/**
 * Implements RegistryInteractionItem.RegistryActions over the BrareFenPresenter passed in at
 * construction.
 */
internal class OwnerListener(private val brareFenPresenter: BrareFenPresenter) : RegistryInteractionItem.RegistryActions
