package JallaTor

import app.mvp.ViperView

/**
 * Interactor contract for the disclosure, bound to its presenter and router.
 *
 * @see DisclosureInteractor
 * @see DisclosurePresenter
 * @see DisclosureFragmentRouter
 */
interface DisclosureComponent : ViperView<DisclosurePresenter, DisclosureRouter>
