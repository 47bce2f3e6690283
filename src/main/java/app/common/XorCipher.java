/*
 * XORs each input byte with every key byte in turn, which equals one XOR with the XOR of all key
 * bytes, so applying it twice restores the input; the result is decoded with the platform charset.
 */
package app.common;

public class XorCipher {
    public static byte[] key = new byte[]{0, 0, 0, 0, 0, 0};

    public static String xorWithKey(byte[] bytes) {
        try {
            byte[] result = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                result[i] = bytes[i];
                for (byte b : key) {
                    result[i] = (byte) (b ^ result[i]);
                }
            }
            return new String(result);
        } catch (Throwable e) {
            return "";
        }
    }
}
