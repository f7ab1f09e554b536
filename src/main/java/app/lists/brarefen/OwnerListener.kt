package app.lists.brarefen

import app.lists.items.RegistryInteractionItem

/**
 * Implements RegistryInteractionItem.RegistryActions over the BrareFenProductsScreenPresenter passed in at
 * construction.
 */
internal class OwnerListener(private val brareFenPresenter: BrareFenProductsScreenPresenter) : RegistryInteractionItem.RegistryActions
