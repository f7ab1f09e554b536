/*
 * Carries a nullable alias text together with a required tracking key.
 */
package d.a.x.obveza.promo

import app.databinding26.model.BaseDataModel

class ObveZaAliasDataModel(
    val alias: String?,
    val trackingKey: String
) : BaseDataModel()
