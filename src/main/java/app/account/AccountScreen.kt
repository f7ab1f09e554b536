/*
 * Binds AccountView through ViperViewBinder and adds no members of its own.
 */
package app.account

import app.mvp.ViperViewBinder

interface AccountScreen : ViperViewBinder<AccountView>
