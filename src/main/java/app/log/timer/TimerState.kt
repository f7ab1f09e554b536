/*
 * The states TaskTimer moves through, from NotScheduled through execution or cancellation.
 */
package app.log.timer

internal enum class TimerState {
    NotScheduled,
    Scheduling,
    Scheduled,
    Executing,
    Executed,
    Canceling,
    Canceled,
    AlreadyScheduledOrCanceled
}
