package com.eldaza.homepageuicomponents.homepageheader

import app.productcard.adapters.ComponentViewModel

/**
 * The homepage's centred section header. Its view model is the type the header's handlers and the
 * brick mapper match on.
 */
class HomepageHeaderCenteredComponent {

    abstract class HeaderCenteredViewModel : ComponentViewModel()
}
