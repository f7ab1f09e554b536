/*
 * Order-details tracker type, adding nothing beyond back-navigation trackability.
 */
package app.registry.cyrotro.items

import app.mvp.BackNavTrackable

interface OrderDetailsTracker : BackNavTrackable
