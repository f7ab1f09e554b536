// Stand-in for the PerimeterX mobile SDK's parsed block response (its internal app.net.ResponseData),
// not served by the registry. No member of it is called by a file in the build: the stand-in SDK
// recognises no block page, so it never makes one.
package app.net;

public final class ResponseData {
    private ResponseData() {
    }
}
