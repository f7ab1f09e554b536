/*
 * Holds three nullable values, each null until a caller assigns it.
 */
package app.tracking2

class B2bScribeInfo {
    var b2bVerticalId: Int? = null
    var b2bExperienceType: Int? = null
    var serverId: String? = null

}
