/*
 * Carries one feature flag for product view models, compared by value as a data class.
 */
package d.a.s.favorites

data class RegistryProductViewModelConfig(val controlledShippingToggleEnabled: Boolean)
