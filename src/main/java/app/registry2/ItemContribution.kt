package app.registry2

/**
 * Carries no data; each instance only marks that a contribution to a registry item happened.
 */
class ItemContribution
