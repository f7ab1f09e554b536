/*
 * Binds the completion repository to its interactor through the generic binder.
 */
package pelriro.completion

import app.mvp.ViperViewBinder

interface CompletionRepository : ViperViewBinder<CompletionInteractor>
