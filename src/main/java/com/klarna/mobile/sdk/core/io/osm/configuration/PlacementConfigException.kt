/*
 * Throwable that carries a PlacementConfigError and uses its error message.
 */
package com.klarna.mobile.sdk.core.io.osm.configuration

class PlacementConfigException(val configError: PlacementConfigError) :
    Throwable(configError.errorMessage)
