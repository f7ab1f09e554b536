/*
 * Interactor binding type for the verification choice repository; it declares no own members.
 */
package app.citi.verificationchoice.factory

import app.mvp.ViperViewBinder

interface VerificationChoiceRepository : ViperViewBinder<VerificationChoiceInteractor>
