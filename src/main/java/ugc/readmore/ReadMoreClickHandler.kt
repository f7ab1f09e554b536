/*
 * Click callback that passes the read-more view model's expanded state, read at each click, to the
 * listener.
 */
package ugc.readmore

import com.eldaza.component.foundational.readmore.ReadMoreComponent

class ReadMoreClickHandler(val clickListener: (Boolean) -> Unit, val thisApply: ReadMoreComponent.ViewModel) : () -> Unit {
    override fun invoke() {
        clickListener.invoke(thisApply.isExpanded)
    }
}
