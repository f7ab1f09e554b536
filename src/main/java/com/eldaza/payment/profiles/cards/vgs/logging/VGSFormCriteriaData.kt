/*
 * Empty singleton, kept from shrinking by @Keep, whose text form is its simple class name.
 */
package com.eldaza.payment.profiles.cards.vgs.logging

import androidx.annotation.Keep

@Keep
object VGSFormCriteriaData {
    override fun toString(): String {
        return this.javaClass.simpleName
    }
}
