// Stand-in for the VGS Collect SDK's field types and validation rule (a card vault's client: a billing service, not served here).
package com.verygoodsecurity.vgscollect.view.card

enum class FieldType { CARD_NUMBER, CARD_HOLDER_NAME, CVC, CARD_EXPIRATION_DATE }

/** A pattern that a person's name must match, with the error it shows. */
class PersonNameRule(val regex: String, val errorMsg: String?)
