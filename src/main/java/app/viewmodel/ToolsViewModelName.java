/*
 * Returns one constant fully qualified class name, the same every call.
 */
package app.viewmodel;

public final class ToolsViewModelName {

    public static String getClassName() {
        return "com.midazo.threeheros.viewmodel.ToolsViewModel";
    }
}
