/*
 * Binds the browse presenter contract to this feature's display, delegate, view, actions and
 * tracking types, and adds an event load and a GraphQL request getter.
 */
package app.dailysales

import app.browse.presenter.BrowsePresenter2
import app.dailysales.query.EventBrowseQuery
import app.graphql.input.GraphQlRequest

/**
 * Abstract contract defining a presenter for the [WelviNixFragment]
 */
interface WelviNixPresenterContract : BrowsePresenter2<WelviNixDisplay, WelviNixDelegate, WelviNixView, WelviNixActions, WelviNixTracking> {
    /**
     * Returns an RxJava Disposable, so the caller can cancel the load.
     */
    fun loadDailySales(eventIdentifier: EventBrowseQuery, forceRefresh: Boolean): io.reactivex.disposables.Disposable
    fun getEventsAdapter(): GraphQlRequest
}
