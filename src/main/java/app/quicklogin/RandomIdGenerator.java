/*
 * Builds a 16-character id with '-' at positions 8 and 13 and each other character a random digit
 * or lowercase letter, each kind equally likely.
 */
package app.quicklogin;

import java.util.Random;

public class RandomIdGenerator {
    public static final Random random = new Random();

    public static String generateId() {
        char[] charArray = new char[16];
        for (int i = 0; i < 16; i++) {
            if (i == 8 || i == 13) {
                charArray[i] = '-';
            } else {
                int nextInt = random.nextInt(2);
                if (nextInt == 0) {
                    // Truncation maps 48 to below 58 onto '0' to '9', and the letter branch maps
                    // onto 'a' to 'z'.
                    charArray[i] = (char) (Math.random() * 10.0d + 48.0d);
                } else if (nextInt == 1) {
                    charArray[i] = (char) (Math.random() * 26.0d + 97.0d);
                }
            }
        }
        return new String(charArray);
    }
}
