/*
 * View contract for the message screen, adding nothing beyond TransactionBackNavigable.
 */
package app.creditcard.tracking

import app.mvp.TransactionBackNavigable

interface CreditCardMessageView : TransactionBackNavigable
