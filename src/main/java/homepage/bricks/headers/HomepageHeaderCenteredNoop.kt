/*
 * Singleton function object that takes a centered-header view model and ignores it, doing nothing.
 */
package homepage.bricks.headers

import com.eldaza.homepageuicomponents.homepageheader.HomepageHeaderCenteredComponent

object HomepageHeaderCenteredNoop :
    (HomepageHeaderCenteredComponent.HeaderCenteredViewModel) -> Unit {
    override fun invoke(viewModel: HomepageHeaderCenteredComponent.HeaderCenteredViewModel) {
    }
}
