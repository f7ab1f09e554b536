/*
 * Holds raw placeholder text and the maps that resolve its superscript, link and bold
 * placeholders.
 */
package d.a.a.a.c.model

import app.databinding26.model.BaseDataModel

class DisclosureModel(
    val text: String,
    val disclosuresMap: Map<String, String>,
    val linksMap: Map<String, LinkData>,
    val boldsMap: Map<String, String>,
) : BaseDataModel()
