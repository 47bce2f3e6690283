/*
 * Returns one constant fully qualified class name, the same every call.
 */
package app.viewmodel;

public final class LoginCancelViewModelName {

    public static String getClassName() {
        return "com.midazo.threeheros.viewmodel.LoginCancelViewModel";
    }
}
