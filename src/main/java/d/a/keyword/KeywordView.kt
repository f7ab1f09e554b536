/*
 * Item view type that binds BrowseItemsView to the keyword screen and listener.
 */
package d.a.keyword

import app.browse.presenter.BrowseItemsView

interface KeywordView : BrowseItemsView<KeywordScreen, KeywordBrowseListener>
