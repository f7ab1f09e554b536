package app.melvolix.model

import app.mvp.ViperRouter

/**
 * This acts as the promise for navigation
 */
interface XrViewState : ViperRouter
