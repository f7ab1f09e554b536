package com.eldaza.account.redesign

import androidx.annotation.Keep

/**
 * Where on the account screen an error was raised; the screen shows only errors carrying one of
 * these (MyAccountContextFilter).
 */
@Keep
sealed class MyAccountContextualInfo {
    @Keep
    object CitiIntegrationCheckFT : MyAccountContextualInfo()

    @Keep
    object RewardsBalanceFailure : MyAccountContextualInfo()

    @Keep
    object TriedAndTrueFailure : MyAccountContextualInfo()

    @Keep
    object PlccCheckFT : MyAccountContextualInfo()

    @Keep
    object CustomerProviderError : MyAccountContextualInfo()

    @Keep
    object CreditCardApplyFailure : MyAccountContextualInfo()
}
