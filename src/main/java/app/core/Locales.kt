package app.core

/**
 * A locale tag in the form the SDK sends: language and region joined by a hyphen ("en-US"),
 * whatever separator the platform used ("en_US").
 */
fun String.normalizeLocale(): String = replace('_', '-')

/**
 * The SDK feature names as sent in analytics: one comma-separated string.
 */
fun List<String>.formatFeatureSet(): String = joinToString(",")
