package app.featuretoggles

/** Logged when a feature toggle's value can't be observed. */
const val FEATURE_TOGGLE_ERROR_MESSAGE = "Could not fetch feature toggle"
