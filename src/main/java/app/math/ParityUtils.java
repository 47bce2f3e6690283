/*
 * Classifies ints by parity, returning 2 for even and 1 for odd values.
 */
package app.math;

public class ParityUtils {

    public static int parityCode(int value) {
        return (value % 2 == 0) ? 2 : 1;
    }

    @Deprecated
    public static boolean endsWithOne(int value) {
        // Java's remainder keeps the sign, so -21 gives -1 and the result is false.
        return value % 10 == 1;
    }
}
