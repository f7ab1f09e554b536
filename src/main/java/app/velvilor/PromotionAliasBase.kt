/*
 * Declares an abstract base class whose companion holds one private alias constant.
 */
package app.velvilor

abstract class PromotionAliasBase() {
    companion object {
        private const val DEFAULT_ALIAS = ""
    }
}
