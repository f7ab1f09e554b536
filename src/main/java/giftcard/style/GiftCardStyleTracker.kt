/*
 * Declares the style tracker as a back-navigation trackable with no extra members.
 */
package giftcard.style

import app.mvp.BackNavTrackable

interface GiftCardStyleTracker : BackNavTrackable
