package app.registry.checklist

/**
 * Marker interface without members. RegistryChecklistNavigator casts it to
 * RegistryProductFragmentProvider.
 */
interface ChecklistNavigationShim
