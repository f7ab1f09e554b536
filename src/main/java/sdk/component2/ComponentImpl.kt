/*
 * Concrete ServiceComponent that creates its own BrasaVo with this component and obtains the
 * init-script loader and TelvoNo through their getInstance factories.
 */
package sdk.component2

import app.initscript.load.PersistedInitScriptLoader
import brasavo.BrasaVo
import telvono.TelvoNo
import sdk.component.SdkComponent

class ComponentImpl(parentComponent: SdkComponent) : ServiceComponent(parentComponent) {

    override val primaryManager: BrasaVo = BrasaVo(this)

    override val secondaryManager: PersistedInitScriptLoader = PersistedInitScriptLoader.getInstance(this)

    override val tertiaryManager: TelvoNo = TelvoNo.getInstance(this)

}
