/*
 * Accepts a class name and keeps nothing, so each LOG field built from it holds no state.
 */
package app.net.util;

public class ModuleLogger {


    public ModuleLogger(String className) {
        // no-op
    }
}
