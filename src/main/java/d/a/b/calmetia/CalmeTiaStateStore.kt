/*
 * Contract for saving and loading CalmeTia state; loadState returns a non-null state.
 */
package d.a.b.calmetia

import app.wallet.setup.CalmeTiaStateSource.CalmeTiaState

interface CalmeTiaStateStore {
    fun saveState(value: CalmeTiaState)
    fun loadState(): CalmeTiaState
}
