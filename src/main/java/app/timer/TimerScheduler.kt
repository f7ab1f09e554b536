package app.timer

import app.logging.context.ContextualInfo
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import logging.error.ErrorKind
import logging.error.KibanaProviderError
import java.util.Timer
import java.util.TimerTask

class TimerScheduler(
	private var timer: Timer?,
	private val internalErrorObserver: Observer<InternalError>,
) {
	private var isScheduled = false
	private var isCanceled = false

	fun isScheduled(): Boolean = isScheduled

	/**
	 * This is for scheduling a [TimerTask] to recur at fixed time intervals after the first delayMs.
	 *
	 * Scheduling may be attempted multiple times, but only one scheduling will actually be performed.
	 * Consequently, the return value of [isScheduled] can be used to determine if scheduling was performed.
	 */
	fun <T : TimerTask> schedulePeriodic(
		task: T,
		delayMs: Long,
		intervalMs: Long,
		errorLogMessage: String,
	) {
		// A call after a successful schedule returns here, so one TimerTask is never handed to the
		// timer twice.
		if (isScheduled || isCanceled) return
		// A null timer makes scheduling a silent no-op, and isScheduled stays false.
		val timer = this.timer ?: return
		try {
			timer.schedule(task, delayMs, intervalMs)
			// This is set only after schedule returns, so a failed attempt leaves isScheduled
			// false and a later call can retry.
			isScheduled = true
		} catch (e: IllegalStateException) {
			// Timer.schedule throws IllegalStateException when the timer or task is already
			// canceled or the task was already scheduled. That case is reported, not rethrown;
			// other exceptions propagate.
			logError(e, errorLogMessage)
		}
	}

	/**
	 * This is for scheduling a [TimerTask] to occur once after delayMs.
	 *
	 * Scheduling may be attempted multiple times, but only one scheduling will actually be performed.
	 * Consequently, the return value of [isScheduled] can be used to determine if scheduling was performed.
	 */
	fun <T : TimerTask> scheduleOnce(
		task: T,
		delayMs: Long,
		errorLogMessage: String,
	) {
		if (isScheduled || isCanceled) return
		val timer = this.timer ?: return
		try {
			timer.schedule(task, delayMs)
			isScheduled = true
		} catch (e: IllegalStateException) {
			logError(e, errorLogMessage)
		}
	}

	fun logError(
		e: Exception,
		errorLogMessage: String,
	) {
		// The message is errorLogMessage, a space, then the exception message, which may print as
		// "null".
		internalErrorObserver.onNext(
			KibanaProviderError(
				ContextualInfo(ErrorKind.TimerScheduling),
				"$errorLogMessage ${e.message}",
				"TimerStateDecorator",
				e
			)
		)
	}

}
