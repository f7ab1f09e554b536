/*
 * Function adapter that forwards a click to the brick's sort listener.
 */
package d.a.s.favorites

internal class SortClickAction(private val owner: SortBrick) :
    Function0<Unit> {
    override fun invoke() {
        owner.interactions.onSortClicked()
    }
}
