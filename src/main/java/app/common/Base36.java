/*
 * Formats an int in radix 36, digits then lowercase letters, so 36 gives "10".
 */
package app.common;

public class Base36 {
    public static String toBase36(int i) {
        return Integer.toString(i, 36);
    }
}
