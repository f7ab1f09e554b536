package app.browse.loading.params

/**
 * Object holding relevant values for a Browse Fragment
 */
data class BrowseFragmentValues(val registryId: Int = 0, val clickLocation: String? = null)
