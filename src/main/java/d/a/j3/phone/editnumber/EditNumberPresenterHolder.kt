/*
 * Holds an edit-number presenter in a PresenterViewModel subclass that adds no members.
 */
package d.a.j3.phone.editnumber

import app.mvp.PresenterViewModel

class EditNumberPresenterHolder : PresenterViewModel<EditNumberPresenter>()
