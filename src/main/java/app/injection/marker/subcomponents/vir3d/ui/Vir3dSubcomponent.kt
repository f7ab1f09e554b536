package app.injection.marker.subcomponents.vir3d.ui

import app.melvolix.core.FeatureView

/**
 * The view-in-room (3D) feature's part of the object graph for one AR screen, made by hand as the app's
 * components are (ApplicationComponent.injectXrFragment): its camera view, over the feature's presenter,
 * interactor, repository and router.
 */
class Vir3dSubcomponent(val featureView: FeatureView)
