package app.core.registry.overview.requests

/**
 * The body of a request for a page of the registry overview's cards (RegistryOverviewRequests.getRegistryOverviewCards):
 * the index of the page's first card.
 */
class RegistryOverviewCardsQuery(val index: Int)
