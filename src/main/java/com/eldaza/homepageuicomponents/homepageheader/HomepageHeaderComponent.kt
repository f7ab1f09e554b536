package com.eldaza.homepageuicomponents.homepageheader

import app.productcard.adapters.ComponentViewModel

/**
 * The homepage's section header. Its view model is the type the header's handlers and the brick
 * mapper match on.
 */
class HomepageHeaderComponent {

    abstract class HomepageHeaderViewModel : ComponentViewModel()
}
