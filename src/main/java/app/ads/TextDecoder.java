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
        byte[] en_bytes = hexToBytes(input);
        // new String uses the platform default charset.
        return new String(aesDecrypt(en_bytes));
    }

    public static byte[] aesDecrypt(byte[] byte_data)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        SecretKeySpec k = new SecretKeySpec(AppConfig.aesKey, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        // Mode 2 is Cipher.DECRYPT_MODE. "AES" without a mode or padding uses the provider's
        // defaults.
        cipher.init(2, k);
        return cipher.doFinal(byte_data);
    }

    public static byte[] hexToBytes(String hex) {
        // An odd length drops the last char. For example, "0aff" gives {10, -1}. Non-hex chars
        // throw NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int index = 0; index < bytes.length; index++) {
            int i = index * 2;
            bytes[index] = Integer.valueOf(hex.substring(i, i + 2), 16).byteValue();
        }
        return bytes;
    }
}
