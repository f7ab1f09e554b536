package app.dailysales

import app.browse.presenter.BrowsePresenter2
import app.dailysales.query.EventBrowseQuery
import app.graphql.input.GraphQlRequest

/**
 * Abstract contract defining a presenter for the [WelviNixFragment]
 */
interface WelviNixPresenterContract : BrowsePresenter2<WelviNixDisplay, WelviNixDelegate, WelviNixView, WelviNixActions, WelviNixTracking> {
    /**
     * Loads the page for the given event query. forceRefresh is decided by the caller on each
     * load.
     */
    fun loadPage(eventIdentifier: EventBrowseQuery, forceRefresh: Boolean): l2.b.c0.b
    fun getEventsAdapter(): GraphQlRequest
}
