package app.core

/**
 * Marks a VIPER view that lives in an activity (a fragment screen), as opposed to a view that is
 * part of another screen.
 */
interface ViperActivityHost
