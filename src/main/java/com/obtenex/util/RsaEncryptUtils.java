package com.obtenex.util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA side of the request envelope: RSA/ECB/PKCS1Padding with the server's public key (Base64 of
 * its X.509 encoding, Constant.RSA from api/common/getPk); the output is Base64 without line breaks.
 */
public class RsaEncryptUtils {
    /** Returns null when the key is missing or unusable (e.g. getPk has not answered yet). */
    public static String encryptByPublic(String plain, String publicKey) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey.trim())));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 limits the input to the key size in bytes minus 11, e.g. 117 bytes for a
            // 1024-bit key. Longer text throws and ends as null.
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
