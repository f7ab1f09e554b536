package logger.config

/**
 * With [groupGlobalAttributesUnderRoot] on, the Datadog logger keeps global attributes apart and
 * sends them nested under [attributesRootName] with each log call.
 */
data class AttributesGrouping(
    val groupGlobalAttributesUnderRoot: Boolean = false,
    val attributesRootName: String
)
