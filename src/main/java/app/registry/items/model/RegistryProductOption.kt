package app.registry.items.model

/**
 * One option chosen for a registry product: the name of its category (e.g. "Color"), the
 * option's id and its name.
 */
class RegistryProductOption {
    var optionCategory: String? = null
    var optionId: Long = 0
    var optionName: String? = null
}
