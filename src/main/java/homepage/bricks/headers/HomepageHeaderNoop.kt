/*
 * Singleton function object that takes a homepage header view model and does nothing.
 */
package homepage.bricks.headers

import com.eldaza.homepageuicomponents.homepageheader.HomepageHeaderComponent

object HomepageHeaderNoop : (HomepageHeaderComponent.HomepageHeaderViewModel) -> Unit {
    override fun invoke(viewModel: HomepageHeaderComponent.HomepageHeaderViewModel) {
    }
}
