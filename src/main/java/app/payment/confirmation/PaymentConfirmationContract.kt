/*
 * Makes the confirmation view contract a TransactionBackNavigable without adding members.
 */
package app.payment.confirmation

import app.mvp.TransactionBackNavigable

interface PaymentConfirmationContract : TransactionBackNavigable
