/*
 * Binds a PushSettingsView; declares nothing beyond ViperViewBinder.
 */
package app.notifications.push

import app.mvp.ViperViewBinder

interface PushPrefsRepository : ViperViewBinder<PushSettingsView>
