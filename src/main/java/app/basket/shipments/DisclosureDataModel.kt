/*
 * Keeps disclosure text and a disclosures map privately and declares no public members of its own.
 */
package app.basket.shipments

import app.databinding26.model.BaseDataModel

class DisclosureDataModel(private val disclosureText: String?,
                          private val disclosures: Map<String, String>?) : BaseDataModel()
{
    companion object
}
