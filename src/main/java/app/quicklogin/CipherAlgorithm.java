package app.quicklogin;

// RSA 签名算法名（getName，给 Signature）与加密变换（getAlgorithm，给 Cipher）
public enum CipherAlgorithm {
    RSA1024withRSA("RSA", "RSA/ECB/PKCS1Padding"),
    RSA256OAEP("RSA", "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"),
    SHA1withRSA("SHA1withRSA", "RSA");

    private final String name;
    private final String algorithm;

    CipherAlgorithm(String name, String algorithm) {
        this.name = name;
        this.algorithm = algorithm;
    }

    public String getName() {
        return name;
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
