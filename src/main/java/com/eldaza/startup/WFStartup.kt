/*
 * Gson model of the startup endpoint response. Keys match in snake_case or camelCase, except the
 * performance-metrics flag, which matches only its snake_case key. Setters are private, so values
 * come from deserialization, and absent keys keep the initial false, null or empty-list defaults.
 */
package com.eldaza.startup

import com.eldaza.libra.response.WFTestGroupAssignment

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

/**
 * Deserialized response of the app startup endpoint.
 */
class WFStartup : BrowseSimpleResponse {
    @SerializedName(value = "app_upgrade_required", alternate= ["appUpgradeRequired"])
    var appUpgradeRequired: Boolean = false
        private set

    /**
     * No alternate name is given, so a camelCase key here is ignored and the flag stays false.
     */
    @SerializedName("send_performance_metrics_to_influx")
    var sendPerformanceMetricsToInflux: Boolean = false
        private set

    @SerializedName(value = "cdn_url", alternate= ["cdnUrl"])
    var cdnUrl: String? = null
        private set

    @SerializedName(value = "image_key", alternate= ["imageKey"])
    var imageKey: String? = null
        private set

    @SerializedName(value = "libra_data", alternate= ["libraData"])
    var libraData: WFLibraData? = null
        private set

    @SerializedName(value = "can_admin_logon", alternate= ["canAdminLogon"])
    var canAdminLogon: Boolean = false
        private set

    @SerializedName(value = "test_group_assignments", alternate= ["testGroupAssignments"])
    var testGroupAssignments: List<WFTestGroupAssignment>? = null
        private set

    /**
     * Starts as an empty list rather than null, so callers can iterate it when the key is missing.
     */
    @SerializedName(value = "immediate_events", alternate= ["immediateEvents"])
    var immediateEvents: ArrayList<String> = ArrayList()
        private set
}
