/*
 * Computes SHA-1 digests and an HMAC built on them, and decrypts embedded hex ciphertexts through
 * AesCipher with a key from Md5Util.generateToken. digest calls update, which reloads hashState
 * from initialState, pads the whole message and loads each 64-byte block big-endian into schedule.
 * It then runs process512Block, which mixes that block into hashState and clears schedule. Because
 * hashState and schedule are per-instance working state, one instance must not serve concurrent
 * callers.
 */
package app.quicklogin;

import app.common.AesCipher;
import app.common.Md5Util;

import java.io.UnsupportedEncodingException;
import java.util.Locale;

public class Sha1Hasher {
    public int[] hashState = new int[5];
    /**
     * Starting hash words, copied into hashState by every update so each digest starts fresh.
     */
    public final int[] initialState = {1732584193, -271733879, -1732584194, 271733878, -1009589776};
    /**
     * update fills words 0 to 15 for each block, and process512Block derives words 16 to 79.
     */
    public int[] schedule = new int[80];

    /**
     * The result depends on both AesCipher.decryptEcb and the token from Md5Util.generateToken.
     */
    public static String getPrimaryKey() {
        String str = "83DBAD9CC5D00AEA5D1C9869296C750921FD3B775788E0F966FEDB3579ADBA958130A56561CDBAB26558E88156725ED76D927949AE4911F07E2555412423B467C06A385D340D09490629F6C71157938ACF739BF25DE5775FE1AD27C3302FC5AF62DE0E2CF8F9D4407DA40CA4FDA2DB0BF82ADA60DEBD2DDFDD116E99E8F2C0793B118B505F76527D633877FE9D576BC0A73B9C01AF89FDD44FEDFF5D5EDE756A9E4174A519B536CE53A088AC5DEC02AFBFE454B3AB371FE5B2EF4C5C5CE5D504E98A1A2E0E3F582A72D1F2F335EB0F18720FF033723D7980F2BB322E7E1C57011491128A02C90D0A79646D34699B8A2F72F8E02C04633A461B2D9BEFE184EACFDD0A294B269E783D0D20965539D762F8DCB593894D0CB6C03AEE31887AABCCFB3CD74CACFF51A2D47469785436A4C62CC6B9D95AE48AE1C9A4364E64DC06AC5B05E5BF8BAF0A4D28F4EA4D42E22D03A172C37DE0D4FECC9EE6158402BD222D6CF67DA910BD111670591D272AE2D2200B02A1AAB68CDCB1CB703620136B106440B4FCFDCA821E5690E5A14223D81A2456BD9F52E7DC100A645E3F6F9CEB88DEA0C984CFF2CB3BB37168E8361B7772D5CB9DFEF840086E7D72F3845E431A010E841A39F209D382357769090B186CB67DA5A7771AC2088F6AD6A58E3FECC760F93335A3A94EB9636CA52FFA223379C78D39660797CDA5979F30ECEBA135FF52A51F6DEAEB018BFA08B0F98753F8062FADFF90F16CA5043F3818776F92D1CD113893C3A0A9876E0B19BC10065AD1F006825F681C309BB2E0A2BD65FAFA8F4EDE83B74104ABA774B6211816001D2C02FC5B9ED84E75E24BE3827837A2A273465721221D674073531E20C0D37CF39F2A2B968C79F983D24C13FE2975895074ED7E8700ECEA2E635B3E0F27D5CB0FA23F1A015E9BC4A06F999EE1D1F8CDC149F7364860EC758856021FC0A77C3AF65AD52C8D9DE8557FD8E9B7DA4370D2B9D2B00A26E7F334A08D923133C13E40436B0ED4B86D2C1D3E4D3D9F27DF175313C373FC7B0B4643F71A7303247AA55CDFB2F4EC5BB6539C838F5B7B75F48A100976D102696053219D056330FEFFCB62CA0D70E1AB3A587C63D6191A03A4D87C886C1B9ED5F4A3AD09194E9DA5CC46193D5AD6769ADE80DE3A74D23F1C5093315342951B945386F8D201140AEAB16A01A420E13E29F88D588923C2CE1E58D4971571B68B8990";
        toHexString(str.getBytes());
        return AesCipher.decryptEcb(str, Md5Util.generateToken());
    }

    /**
     * Variants 0 and 2 share one ciphertext, 1 and 3 share another, and any other number selects
     * the third. The chosen text is then decrypted like getPrimaryKey.
     */
    public static String getKeyVariant(String value, int variant) {
        String encrypted;
        if (variant == 0) {
            encrypted = "F50EF0702B2E0EE9C1B006CF2F14D3F44B202D3F29A48A5B1155A4BDD1DB49E28D588923C2CE1E58D4971571B68B8990";
        } else if (variant != 1) {
            if (variant != 2) {
                if (variant != 3) {
                    encrypted = "DJCDBCC4EA9F50EF0702B2E0EE9C1B006CF2F14D3F44B202D3F29A48A5B1155A4BDD1DB49E28D588923C2CE1E58D4971571B68B89909E8E85B2C06CD";
                } else {
                    encrypted = "100146F46A6B9BB212BBF9A94FE121EA08D10535C05D164E106AA7AB0AC6198E8D588923C2CE1E58D4971571B68B8990";
                }
            } else {
                encrypted = "F50EF0702B2E0EE9C1B006CF2F14D3F44B202D3F29A48A5B1155A4BDD1DB49E28D588923C2CE1E58D4971571B68B8990";
            }
        } else {
            encrypted = "100146F46A6B9BB212BBF9A94FE121EA08D10535C05D164E106AA7AB0AC6198E8D588923C2CE1E58D4971571B68B8990";
        }
        value.length();
        String token = Md5Util.generateToken();
        return AesCipher.decryptEcb(encrypted, token);
    }

    /**
     * The empty-array fallback is unreachable in practice, since every Java platform must support
     * UTF-8.
     */
    public static byte[] utf8Bytes(String str) {
        byte[] bytes = new byte[0];
        try {
            return str.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return bytes;
        }
    }

    // HMAC construction over the SHA-1 digest below
    public static byte[] hmacSha1(String data, String key) {
        // A null or empty key yields null instead of a digest.
        if (key == null || key.length() < 1) {
            return null;
        }
        byte[] innerPad = new byte[64];
        byte[] outerPad = new byte[64];
        byte[] keyBlock = new byte[64];
        int length = key.length();
        Sha1Hasher sha1Hasher = new Sha1Hasher();
        byte[] keyBytes = utf8Bytes(key);
        // The 64 limit counts key characters, not UTF-8 bytes. A longer key becomes its 20-byte
        // digest, and length then marks where zero-filling begins.
        if (key.length() > 64) {
            byte[] digest = sha1Hasher.digest(keyBytes);
            length = digest.length;
            for (int i = 0; i < length; i++) {
                keyBlock[i] = digest[i];
            }
        } else {
            for (int i = 0; i < keyBytes.length; i++) {
                keyBlock[i] = keyBytes[i];
            }
        }
        for (int i = length; i < 64; i++) {
            keyBlock[i] = 0;
        }
        for (int i = 0; i < 64; i++) {
            // XOR with 54 (0x36) and 92 (0x5C) gives the inner and outer pads.
            innerPad[i] = (byte) (keyBlock[i] ^ 54);
            outerPad[i] = (byte) (keyBlock[i] ^ 92);
        }
        // Reusing one instance works because each digest restarts from initialState. The 20-byte
        // result is digest(outer pad + digest(inner pad + data)).
        byte[] innerDigest = sha1Hasher.digest(concatBytes(innerPad, utf8Bytes(data)));
        return sha1Hasher.digest(concatBytes(outerPad, innerDigest));
    }

    /**
     * Returns a new array with first followed by second; neither may be null.
     */
    public static byte[] concatBytes(byte[] first, byte[] second) {
        byte[] result = new byte[(first.length + second.length)];
        for (int i = 0; i < first.length; i++) {
            result[i] = first[i];
        }
        for (int i = 0; i < second.length; i++) {
            result[first.length + i] = second[i];
        }
        return result;
    }

    /**
     * Writes two uppercase hex digits per byte: -1 masks to 255 and gives FF, and 10 gives A,
     * padded to 0A. Null or empty input returns null, not an empty string.
     */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 255;
            String upperCase = Integer.toHexString(value).toUpperCase(Locale.CHINA);
            if (upperCase.length() < 2) {
                sb.append(0);
            }
            sb.append(upperCase);
        }
        return sb.toString();
    }

    /**
     * The unsigned shift brings the high bits around without sign fill; callers rotate by 1, 5 and
     * 30.
     */
    public final int leftrotate(int value, int bits) {
        return (value >>> (32 - bits)) | (value << bits);
    }

    /**
     * Each bit of x selects the matching bit of y when set and of z when clear.
     */
    public final int ch(int x, int y, int z) {
        return ((~x) & z) | (y & x);
    }

    public final int maj(int x, int y, int z) {
        return (x & y) | (x & z) | (y & z);
    }

    public final int parity(int x, int y, int z) {
        return (x ^ y) ^ z;
    }

    /**
     * Reads four bytes big-endian, so 01 02 03 04 becomes 0x01020304; intoFourBytes is its
     * inverse.
     */
    public final int fourBytes(byte[] bytes, int offset) {
        return (bytes[offset + 3] & 255) | ((bytes[offset] & 255) << 24) | ((bytes[offset + 1] & 255) << 16) | ((bytes[offset + 2] & 255) << 8);
    }

    public final void intoFourBytes(int value, byte[] bytes, int offset) {
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    /**
     * Requires schedule words 0 to 15 to be loaded already. It expands them to 80 words and runs
     * four 20-step stages that differ only in mixing function and constant, then adds the working
     * words into hashState. Int overflow wraps, which gives the modulo 2^32 sums the hash relies
     * on.
     */
    public final void process512Block() {
        for (int i = 16; i <= 79; i++) {
            int[] words = this.schedule;
            words[i] = leftrotate(words[i - 3] ^ words[i - 8] ^ words[i - 14] ^ words[i - 16], 1);
        }
        int[] state = new int[5];
        for (int i = 0; i < 5; i++) {
            state[i] = this.hashState[i];
        }
        for (int i = 0; i <= 19; i++) {
            int temp = leftrotate(state[0], 5) + ch(state[1], state[2], state[3]) + state[4] + this.schedule[i] + 1518500249;
            state[4] = state[3];
            state[3] = state[2];
            state[2] = leftrotate(state[1], 30);
            state[1] = state[0];
            state[0] = temp;
        }
        for (int i = 20; i <= 39; i++) {
            int temp = leftrotate(state[0], 5) + parity(state[1], state[2], state[3]) + state[4] + this.schedule[i] + 1859775393;
            state[4] = state[3];
            state[3] = state[2];
            state[2] = leftrotate(state[1], 30);
            state[1] = state[0];
            state[0] = temp;
        }
        for (int i = 40; i <= 59; i++) {
            int temp = leftrotate(state[0], 5) + maj(state[1], state[2], state[3]) + state[4] + this.schedule[i] + -1894007588;
            state[4] = state[3];
            state[3] = state[2];
            state[2] = leftrotate(state[1], 30);
            state[1] = state[0];
            state[0] = temp;
        }
        for (int i = 60; i <= 79; i++) {
            int temp = leftrotate(state[0], 5) + parity(state[1], state[2], state[3]) + state[4] + this.schedule[i] + -899497514;
            state[4] = state[3];
            state[3] = state[2];
            state[2] = leftrotate(state[1], 30);
            state[1] = state[0];
            state[0] = temp;
        }
        for (int i = 0; i < 5; i++) {
            int[] hash = this.hashState;
            hash[i] = hash[i] + state[i];
        }
        // Zeroing leaves no message words between blocks or calls; the next block reloads words 0
        // to 15 and recomputes the rest anyway.
        for (int i = 0; i < this.schedule.length; i++) {
            this.schedule[i] = 0;
        }
    }

    /**
     * Returns the five state words as 20 big-endian bytes. A second call hashes its input from
     * scratch rather than continuing the first.
     */
    public byte[] digest(byte[] bytes) {
        update(bytes);
        byte[] result = new byte[20];
        for (int i = 0; i < this.hashState.length; i++) {
            intoFourBytes(this.hashState[i], result, i * 4);
        }
        return result;
    }

    /**
     * The returned 20 is the digest size in bytes.
     */
    public final int update(byte[] bytes) {
        int[] initial = this.initialState;
        System.arraycopy(initial, 0, this.hashState, 0, initial.length);
        byte[] pad = pad(bytes);
        int blockCount = pad.length / 64;
        for (int block = 0; block < blockCount; block++) {
            int blockOffset = block * 64;
            for (int word = 0; word < 16; word++) {
                this.schedule[word] = fourBytes(pad, (word * 4) + blockOffset);
            }
            process512Block();
        }
        return 20;
    }

    /**
     * Appends 0x80, zero bytes and the 64-bit bit length so the total is a multiple of 64. For 3
     * bytes that means 52 zeros and 64 in total. At 56 bytes no room is left for the length, so 63
     * zeros make 128 in total. For 60 bytes, 59 zeros also make 128.
     */
    public final byte[] pad(byte[] bytes) {
        int length = bytes.length;
        int remainder = length % 64;
        int zeroCount;
        int paddedLength;
        if (remainder < 56) {
            zeroCount = 55 - remainder;
            paddedLength = (length - remainder) + 64;
        } else if (remainder == 56) {
            paddedLength = length + 8 + 64;
            zeroCount = 63;
        } else {
            zeroCount = (63 - remainder) + 56;
            paddedLength = (length + 64) - remainder + 64;
        }
        byte[] padded = new byte[paddedLength];
        System.arraycopy(bytes, 0, padded, 0, length);
        int count = 0;
        int pos = length + 1;
        padded[length] = Byte.MIN_VALUE;
        // New arrays already hold zeros, so this loop chiefly advances pos to where the length
        // field begins.
        while (count < zeroCount) {
            padded[pos] = 0;
            count++;
            pos++;
        }
        // Message length in bits, big-endian
        long bitLength = ((long) length) * 8;
        byte lowByte = (byte) ((int) (bitLength & 255));
        byte secondByte = (byte) ((int) ((bitLength >> 8) & 255));
        padded[pos++] = (byte) ((int) (bitLength >> 56));
        padded[pos++] = (byte) ((int) ((bitLength >> 48) & 255));
        padded[pos++] = (byte) ((int) ((bitLength >> 40) & 255));
        padded[pos++] = (byte) ((int) ((bitLength >> 32) & 255));
        padded[pos++] = (byte) ((int) ((bitLength >> 24) & 255));
        padded[pos++] = (byte) ((int) ((bitLength >> 16) & 255));
        padded[pos++] = secondByte;
        padded[pos] = lowByte;
        return padded;
    }
}
