/*
 * A contract for the form screen, filled one section at a time: each add method hands over a
 * prebuilt item for one part of the form. showDatePicker takes a DateListener, which
 * GiftCardOptionsPresenter itself extends, so the presenter can pass itself in to receive the
 * chosen date. Back navigation comes from TransactionBackNavigable.
 */
package app.giftcard.viper

import app.datepicker.DatePickerDialogFragment
import app.giftcard.options.GiftCardAddButtonItem
import app.giftcard.options.GiftCardBuyButtonsItem
import app.giftcard.options.GiftCardContinueItem
import app.giftcard.options.GiftCardDoneButtonItem
import app.giftcard.options.GiftCardEmailInputItem
import app.giftcard.options.GiftCardMessageCounterItem
import app.giftcard.options.GiftCardMessageInputItem
import app.giftcard.options.GiftCardNameInputItem
import app.giftcard.options.GiftCardOptionsItem
import app.giftcard.options.GiftCardSimpleButtonItem
import app.giftcard.options.GiftCardSingleButtonItem
import app.giftcard.options.GiftCardTabletHiddenItem
import app.mvp.TransactionBackNavigable
import java.util.Calendar

interface GiftCardFormView : TransactionBackNavigable {

    fun isEmpty(): Boolean

    fun addATCBrick(giftCardFormViewModel: GiftCardAddButtonItem)

    fun addPromoBanner(giftCardFormViewModel: GiftCardOptionsItem)

    fun addAmount(amountFormItem: GiftCardDoneButtonItem)

    fun addRecipientName(recipientNameItem: GiftCardNameInputItem)

    fun addRecipientEmail(emailItem: GiftCardMessageInputItem)

    fun addGiftCardImage(giftCardImageItem: GiftCardTabletHiddenItem)

    fun addDeliveryMethod(deliveryFormItem: GiftCardBuyButtonsItem)

    fun addEmailSendDate(sendDateItem: GiftCardSingleButtonItem)

    fun addPersonalMessage(personalMessageItem: GiftCardMessageCounterItem)

    fun addSenderName(senderNameItem: GiftCardEmailInputItem)

    fun addFrequentlyAskedQuestions(faqFormViewModel: GiftCardSimpleButtonItem)

    fun addTermsAndConditions(termsConditionsItem: GiftCardContinueItem)

    fun showDatePicker(deliveryDate: Calendar, dateListener: DatePickerDialogFragment.DateListener)
}
