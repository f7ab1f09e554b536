/*
 * Defines the contract shared by the bridge payloads: a string map of the payload's fields plus a
 * type tag.
 */
package app.bridge.payload

interface Payload {
    fun toMap(): Map<String, String?>
    fun getType(): String
}
