package app.deals.model

import app.databinding26.model.BaseDataModel

/**
 * The header item handed to the seasonal-decor and coming-soon layouts of the home tab.
 */
open class TarotSummary : BaseDataModel()
