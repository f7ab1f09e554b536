/*
 * Specializes PresenterViewModel to CompletionPresenter and adds no members of its own.
 */
package pelriro.completion

import app.mvp.PresenterViewModel

class CompletionPresenterHolder : PresenterViewModel<CompletionPresenter>()
