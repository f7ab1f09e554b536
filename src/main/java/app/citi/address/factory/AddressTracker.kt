/*
 * Tracker contract for the address step, adding back-navigation tracking support.
 */
package app.citi.address.factory

import app.mvp.BackNavTrackable

interface AddressTracker : BackNavTrackable
