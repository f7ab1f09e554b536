/*
 * A PresenterViewModel for MajorPromoPresenterView that adds no members.
 */
package app.velvilor

import app.mvp.PresenterViewModel

class VelviLorViewModelProvider : PresenterViewModel<MajorPromoPresenterView>()
