package app.navigation

import app.privacy.PolicyAlertShim

/**
 * [PolicyAlertShim] implementation without members of its own.
 */
class EmptyFeatureMarker : PolicyAlertShim
