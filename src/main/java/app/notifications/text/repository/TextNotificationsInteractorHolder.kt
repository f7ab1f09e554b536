/*
 * Marker interface for an object that can bind a TextNotificationsInteractor as its view.
 */
package app.notifications.text.repository

import app.mvp.ViperViewBinder

interface TextNotificationsInteractorHolder : ViperViewBinder<TextNotificationsInteractor>
