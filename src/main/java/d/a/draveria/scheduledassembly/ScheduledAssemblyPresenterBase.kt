package d.a.draveria.scheduledassembly

import app.mvp.PresenterViewModel

/**
 * PresenterViewModel implementation of VIPER architecture used in ScheduledAssembly flow
 */
class ScheduledAssemblyPresenterBase : PresenterViewModel<ScheduledAssemblyPresenter>()
