/*
 * Repository contract: it only binds the interactor that receives save results.
 */
package app.accountinfo.changepassword

import app.mvp.ViperViewBinder

interface ChangePasswordRepository : ViperViewBinder<ChangePasswordInteractor>
