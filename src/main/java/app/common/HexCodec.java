/*
 * Converts bytes to uppercase hex and back, two characters per byte; AesCipher uses it for its hex
 * ciphertext.
 */
package app.common;

public class HexCodec {
    public static final byte[] hexChars = "0123456789ABCDEF".getBytes();

    public static int hexValue(char c) {
        // Accepts either case without validation: '7' gives 7, and 'B' and 'b' both give 11.
        return 0x0f & (c < 'a' ? (c < 'A' ? c - '0' : 10 + (c - 'A')) : 10 + (c - 'a'));
    }

    public static String toHexString(byte[] bytes) {
        byte[] tmp = new byte[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            tmp[2 * i] = hexChars[0x0f & (bytes[i] >> 4)];
            tmp[2 * i + 1] = hexChars[0x0f & bytes[i]];
        }
        return new String(tmp);
    }

    public static byte[] fromHexString(String hexString) {
        // An odd-length string ignores its last character, so "ABC" gives the single byte 0xAB.
        int len = hexString.length() / 2;
        byte[] result = new byte[len];
        for (int i = 0, j = 0; i < len; i++) {
            result[i] = (byte) ((hexValue(hexString.charAt(j++)) << 4) | hexValue(hexString.charAt(j++)));
        }
        return result;
    }
}
