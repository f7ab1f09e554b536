/*
 * Carries a section header's title, its link fields and a flag saying whether the see-all link
 * should be shown.
 */
package app.deals.model

import app.databinding26.model.BaseDataModel

open class TarotSectionHeader (val title: String,
                          val showSeeAll: Boolean,
                          val linkText: String,
                          val linkUrl: String,
                          val linkClickLocation: String
) : BaseDataModel()
