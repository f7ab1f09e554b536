/*
 * Labels the request contexts for credit card logging, with one singleton object per context.
 * toString returns the simple class name, so CitiLandingMakeRequest prints as
 * "CitiLandingMakeRequest" and not the default name with a hash. @Keep stops a shrinker from
 * renaming these classes, which would change that printed name.
 */
package com.eldaza.creditcard.citi.logfilter

import androidx.annotation.Keep

@Keep
sealed class CreditCardLoggingContextualInfoData {
    override fun toString(): String = this::class.java.simpleName
    @Keep
    object CitiLandingMakeRequest : CreditCardLoggingContextualInfoData()
    @Keep
    object CitiLandingMakeRequestWithConnectionMonitoring : CreditCardLoggingContextualInfoData()
    @Keep
    object CardChoiceSubmitRequest : CreditCardLoggingContextualInfoData()
    @Keep
    object CardChoiceSubmitRequestWithConnectionMonitoring : CreditCardLoggingContextualInfoData()
    @Keep
    object KnowledgeIQSubmitRequest : CreditCardLoggingContextualInfoData()
    @Keep
    object KnowledgeIQSubmitRequestWithConnectionMonitoring : CreditCardLoggingContextualInfoData()
    @Keep
    object VerificationChoiceSubmitRequest : CreditCardLoggingContextualInfoData()
    @Keep
    object VerificationChoiceSubmitRequestWithConnectionMonitoring : CreditCardLoggingContextualInfoData()
    /**
     * The four request types above each have a WithConnectionMonitoring twin, while the two
     * one-time-password objects do not.
     */
    @Keep
    object OneTimePasswordNewCodeRequest : CreditCardLoggingContextualInfoData()
    @Keep
    object OneTimePasswordSubmitRequest : CreditCardLoggingContextualInfoData()
}
