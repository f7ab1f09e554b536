/*
 * Router type for features, adding nothing to the ViperRouter contract.
 */
package app.melvolix.core

import app.mvp.ViperRouter

interface FeatureListener : ViperRouter
