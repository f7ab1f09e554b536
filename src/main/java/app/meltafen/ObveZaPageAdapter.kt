package app.meltafen

import app.mvp.PresenterViewModel

/**
 * Presenter-side view model bound to ObveZaContract; it adds no members of its own.
 */
internal class ObveZaPageAdapter : PresenterViewModel<ObveZaContract>()
