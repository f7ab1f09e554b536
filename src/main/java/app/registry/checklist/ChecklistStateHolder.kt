/*
 * Holds a ChecklistPresenter in a presenter-keeping view model.
 */
package app.registry.checklist

import app.mvp.PresenterViewModel

class ChecklistStateHolder : PresenterViewModel<ChecklistPresenter>()
