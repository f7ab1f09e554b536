package app.melvolix

import app.melvolix.core.FeatureNavigator

/**
 * MelvoLixPresenterImpl casts this to MelvoLixTrackerImpl; other implementations fail there.
 */
interface MelvoLixTracker : FeatureNavigator
