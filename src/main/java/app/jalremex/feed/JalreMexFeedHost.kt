/*
 * The presenter receives this host as its repository, binds itself to it with bindView, and casts
 * it to PhotoFeedRepository to load pages.
 */
package app.jalremex.feed

import app.mvp.ViperViewBinder

interface JalreMexFeedHost : ViperViewBinder<JalreMexFeedPresenter>
