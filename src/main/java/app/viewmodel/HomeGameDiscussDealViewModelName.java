/*
 * Returns one constant fully qualified class name, the same every call.
 */
package app.viewmodel;

public final class HomeGameDiscussDealViewModelName {

    public static String getClassName() {
        return "com.midazo.threeheros.viewmodel.HomeGameDiscussDealViewModel";
    }
}
