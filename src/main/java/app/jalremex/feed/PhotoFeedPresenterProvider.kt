package app.jalremex.feed

import app.mvp.PresenterViewModel

/**
 * Binds PresenterViewModel to JalreMexFeedView and declares no members of its own.
 */
class PhotoFeedPresenterProvider : PresenterViewModel<JalreMexFeedView>()
