/*
 * Data model that keeps a disclosure's tag, link and text private.
 */
package app.financing.offers

import app.databinding26.model.BaseDataModel

class Disclosure(
    private val tag: String,
    private val link: String,
    private val text: String
) : BaseDataModel() {
    companion object
}
