/*
 * Dialog dismissal callback that tells the related items fragment its drawer was dismissed,
 * ignoring the dialog argument.
 */
package app.navigation

import android.content.DialogInterface
import com.eldaza.relateditems.RelatedItemsFragment

class RelatedItemsDismissListener(private val fragment: RelatedItemsFragment) : (DialogInterface) -> Unit {
    override operator fun invoke(di: DialogInterface) {
        fragment.onDrawerDismiss()
    }
}
