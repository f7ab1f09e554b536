/*
 * Abstract class holding only an empty companion object, which extension functions can target.
 */
package app.ugc.triedandtrue

abstract class FaqCompanionHolder {
    companion object
}
