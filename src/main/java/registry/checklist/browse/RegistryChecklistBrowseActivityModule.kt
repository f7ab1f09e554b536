package registry.checklist.browse

/**
 * The checklist browse page's providers (the factories beside it) name this module; its companion holds nothing.
 */
abstract class RegistryChecklistBrowseActivityModule {

    companion object
}
