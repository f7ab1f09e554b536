/*
 * Specializes PresenterViewModel for PresenterContract and adds no members.
 */
package app.databinding6

import app.mvp.PresenterViewModel

class HelpViewModel: PresenterViewModel<PresenterContract>()
