/*
 * Presenter view model typed to KeywordView, with no added members.
 */
package d.a.keyword

import app.mvp.PresenterViewModel

class KeywordPresenterViewModel : PresenterViewModel<KeywordView>()
