/*
 * Lists the deeplink resolution stages and lookups, each paired with a fixed snake_case string
 * that serves as its external identifier.
 */
package app.deeplink.resolution

enum class DeeplinkResolutionType(val value: String) {
    RESOLUTION_USING_ROUTES("resolution_using_routes"),
    RESOLUTION_USING_CONTROLLER("resolution_using_controller"),
    RESOLUTION_USING_SHORT_LINK("resolution_using_short_link"),
    ROUTES_FILE_RETRIEVAL("routes_file_retrieval"),
    RULES_FILE_RETRIEVAL("rules_file_retrieval"),
    ROUTES_MATCHER("routes_matching_process"),
    ROUTES_RULES_RETRIEVAL("routes_and_rules_cache_based_retrieval")
}
