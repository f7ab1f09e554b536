package app.creditcard.pending.summary

import com.eldaza.component.foundational.text.TextComponent

/**
 * The texts of a decision that waits on the issuer's review, as the decision screen's contact section shows them: a
 * greeting, the message, and the reference number, support phone and TTY phone, each under its title.
 */
interface DecisionViewModel {
    val greeting: TextComponent.TextViewModel
    val message: TextComponent.TextViewModel
    val referenceNumberTitle: TextComponent.TextViewModel
    val referenceNumber: TextComponent.TextViewModel
    val phoneNumberTitle: TextComponent.TextViewModel
    val phoneNumber: TextComponent.TextViewModel
    val ttyPhoneNumberTitle: TextComponent.TextViewModel
    val ttyPhoneNumber: TextComponent.TextViewModel
}
