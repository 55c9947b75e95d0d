/*
 * Turns a hex string into bytes, decrypts them with AES under AppConfig.aesKey, and builds a
 * String from the result using the platform default charset.
 */
package app.ads;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class TextDecoder {

    public static String decryptHex(String input) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] encryptedBytes = hexToBytes(input);
        return new String(aesDecrypt(encryptedBytes));
    }

    public static byte[] aesDecrypt(byte[] encryptedData)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        // The key must be 16, 24 or 32 bytes long, or init throws InvalidKeyException.
        SecretKeySpec keySpec = new SecretKeySpec(AppConfig.aesKey, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        // "AES" without a mode or padding uses the provider's defaults.
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(encryptedData);
    }

    /**
     * Reads two hex digits per byte, so "ff" gives 255, then byteValue gives -1. An odd length
     * drops the last digit, and a non-hex pair throws NumberFormatException.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int index = 0; index < bytes.length; index++) {
            int i = index * 2;
            bytes[index] = Integer.valueOf(hex.substring(i, i + 2), 16).byteValue();
        }
        return bytes;
    }
}
