/*
 * Returns a new TimerViewModel on each call, callable statically from Java.
 */
package app.timer2

import com.eldaza.component.foundational.timer.TimerComponent

object TimerFactory {
    @JvmStatic
    fun create() : TimerComponent.TimerViewModel {
        return TimerComponent.TimerViewModel()
    }
}
