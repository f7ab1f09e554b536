/*
 * Marks the screen contract that MelvoLixPresenterImpl implements.
 */
package app.melvolix

import app.melvolix.core.FeaturePresenterContract

interface MelvoLixScreen : FeaturePresenterContract
