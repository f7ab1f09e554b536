/*
 * PresenterViewModel subclass typed to the permissions presenter that adds nothing of its own.
 */
package app.binding8

import app.mvp.PresenterViewModel

class PermissionsPresenterHost : PresenterViewModel<PermissionsPresenter>()
