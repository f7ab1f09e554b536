/*
 * Holds four display strings: a title, body text, disclosure text and button text.
 */
package app.accountbalances.model

import app.databinding26.model.BaseDataModel

data class NonCardHolderDataModel(
    val title: String,
    val bodyText: String,
    val disclosureText: String,
    val buttonText: String
) : BaseDataModel()
