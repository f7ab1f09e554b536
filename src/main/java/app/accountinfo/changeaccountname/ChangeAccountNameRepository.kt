/*
 * Declares the repository as a view binder typed to the interactor.
 */
package app.accountinfo.changeaccountname

import app.mvp.ViperViewBinder

interface ChangeAccountNameRepository : ViperViewBinder<ChangeAccountNameInteractor>
