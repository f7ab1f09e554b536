/*
 * Declares the BrareFenDefaults class, whose companion object declares no members.
 */
package app.lists.brarefen

class BrareFenDefaults {
    companion object {
    }
}
