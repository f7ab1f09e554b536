/*
 * Marks swatch tracking as BackNavTrackable without adding members.
 */
package app.evsarex.swatch

import app.mvp.BackNavTrackable

interface SwatchTrackingListener : BackNavTrackable
