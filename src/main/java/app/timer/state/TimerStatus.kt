/*
 * Maps integer codes to a fixed set of timer states. fromValue returns the matching object and
 * falls back to Failed for any other code, so 7 gives Failed, as does -1.
 */
package app.timer.state

sealed class TimerStatus(val value: Int) {
	companion object {
		fun fromValue(value: Int): TimerStatus =
			when (value) {
				Idle.value -> Idle
				Scheduled.value -> Scheduled
				Running.value -> Running
				Paused.value -> Paused
				Completed.value -> Completed
				else -> Failed
			}
	}

	object Failed : TimerStatus(-1)
	object Idle : TimerStatus(0)
	object Scheduled : TimerStatus(1)
	object Running : TimerStatus(2)
	object Paused : TimerStatus(3)
	object Completed : TimerStatus(4)
}
