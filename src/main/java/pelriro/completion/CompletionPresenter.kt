/*
 * Ties the generic presenter contract to the completion view and router types.
 */
package pelriro.completion

import app.mvp.ViperPresenter

interface CompletionPresenter :
    ViperPresenter<CompletionView, CompletionRouter>
