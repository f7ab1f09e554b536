/*
 * Marks browse loading tracking as back-navigation trackable, adding no members.
 */
package app.browse.loading

import app.mvp.BackNavTrackable

interface BrowseLoadingTracker : BackNavTrackable
