/*
 * Repository contract that can be bound to an EmailInteractor.
 */
package app.account.email

import app.mvp.ViperViewBinder

interface EmailRepository : ViperViewBinder<EmailInteractor>
