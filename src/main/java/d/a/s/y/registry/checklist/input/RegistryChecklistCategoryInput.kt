package d.a.s.y.registry.checklist.input

/**
 * Registry checklist category input holding the category's visibility and ID.
 */
data class RegistryChecklistCategoryInput(val isVisible: Boolean = false, val id: Long = 0)
