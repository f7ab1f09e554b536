/*
 * Data model holding a mutable flag for whether terms and conditions were accepted.
 */
package app.ugc.triedandtrue

import app.databinding26.model.BaseDataModel

open class TermsAndConditionsModel(open var isTermsAndConditionAccepted: Boolean): BaseDataModel()
