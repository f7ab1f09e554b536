/*
 * Lists a fixed set of asset files, each with a legacy name and a v2 name. AssetLoader names load
 * failures by v2FileName. Where both names are the same, the two forms refer to one file name.
 */
package sdk.asset.fetch

sealed class AssetFile(val fileName: String, val v2FileName: String) {
    object ConfigJson: AssetFile("config.json", "config-v2.json")
    object ConfigPreconditions: AssetFile("config.preconditions", "config-v2.preconditions")
    object WrapperInitScript: AssetFile("WrapperInitScript.js", "WrapperInitScript.js")
    object InitPreconditions: AssetFile("init.preconditions", "init.preconditions")
    object IndexHtml: AssetFile("index.html", "kp_index.html")
    object IndexPreconditions: AssetFile("index.preconditions", "kp_index.preconditions")
    object TelvoNoScript: AssetFile("TelvoNo.js", "TelvoNo.js")
    object TelvoNoPreconditions: AssetFile("TelvoNo.preconditions", "TelvoNo.preconditions")

}
