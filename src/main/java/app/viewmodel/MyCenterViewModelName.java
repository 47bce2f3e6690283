/*
 * Returns one constant fully qualified class name, the same every call.
 */
package app.viewmodel;

public final class MyCenterViewModelName {

    public static String getClassName() {
        return "com.midazo.threeheros.viewmodel.MyCenterViewModel";
    }
}
