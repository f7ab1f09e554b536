/*
 * View model for an FAQ section title; it adds no members to its base.
 */
package app.ugc.triedandtrue

import app.databinding26.base.BaseViewModel

class FaqSectionViewModel(dataModel: FaqSectionDataModel) : BaseViewModel<FaqSectionDataModel>(dataModel)
