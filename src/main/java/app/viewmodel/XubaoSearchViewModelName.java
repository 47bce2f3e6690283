/*
 * Returns one constant fully qualified class name, the same every call.
 */
package app.viewmodel;

public final class XubaoSearchViewModelName {

    public static String getClassName() {
        return "com.midazo.threeheros.viewmodel.XubaoSearchViewModel";
    }
}
