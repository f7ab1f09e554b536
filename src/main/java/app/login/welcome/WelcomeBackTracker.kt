/*
 * Ties welcome-back tracking to TrackingInfoProvider without adding members.
 */
package app.login.welcome

import app.mvp.TrackingInfoProvider

interface WelcomeBackTracker : TrackingInfoProvider
