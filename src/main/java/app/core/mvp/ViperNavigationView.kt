package app.core.mvp

import app.mvp.BackNavigable

/**
 * A VIPER view the user can navigate back from, so presenters can ask whether the view is being
 * returned to (see [BackNavigable]).
 */
interface ViperNavigationView : BackNavigable
