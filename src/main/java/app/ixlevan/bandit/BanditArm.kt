/*
 * Immutable value for one loaded arm; text may be null.
 */
package app.ixlevan.bandit

class BanditArm(val banditKey: String, val armId: Int, val asset: String, val text: String?) {

    companion object
}
