// Stand-in for the Klarna Mobile SDK's core (a vendor's SDK, not served): written for this project from its callers.
package com.klarna.mobile.sdk.core.io.configuration.model.config

import com.google.gson.annotations.SerializedName

/**
 * How much the SDK's analytics logger sends, as read from the configuration's feature toggles:
 * NONE sends nothing, ERROR only errors, WARNING errors and info events, INFO everything.
 */
enum class LogLevel {
    @SerializedName(value = "none", alternate = ["NONE"])
    NONE,

    @SerializedName(value = "error", alternate = ["ERROR"])
    ERROR,

    @SerializedName(value = "warning", alternate = ["WARNING"])
    WARNING,

    @SerializedName(value = "info", alternate = ["INFO"])
    INFO
}
