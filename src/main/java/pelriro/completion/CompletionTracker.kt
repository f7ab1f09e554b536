/*
 * Completion screen tracker; it declares nothing beyond back navigation tracking.
 */
package pelriro.completion

import app.mvp.BackNavTrackable

interface CompletionTracker: BackNavTrackable
