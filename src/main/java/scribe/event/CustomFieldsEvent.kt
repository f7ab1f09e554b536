package scribe.event

/**
 * Subtype of ScribeEvent that adds no members; its companion holds private key names for id,
 * index, sku and three custom fields.
 */
interface CustomFieldsEvent : ScribeEvent {
    companion object {
        private const val ID = "id"
        private const val INDEX = "index"
        private const val CUSTOM_FIELD_1 = "customField1"
        private const val CUSTOM_FIELD_2 = "customField2"
        private const val CUSTOM_FIELD_3 = "customField3"
        private const val SKU = "sku"
    }
}
