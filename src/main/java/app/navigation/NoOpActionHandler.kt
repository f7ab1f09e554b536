/*
 * Empty ActionHandler, so each member falls back to its interface default.
 */
package app.navigation

import app.gallalor.ActionHandler

class NoOpActionHandler : ActionHandler
