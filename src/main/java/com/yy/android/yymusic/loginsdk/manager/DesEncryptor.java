/*
 * Encrypts a string with DES. The text is UTF-8 encoded, and the key string's bytes become a DES
 * key through SecretKeyFactory. The ciphertext is then turned into a string by BytesEncoder. The
 * cipher uses the provider's default mode and padding for plain DES.
 */
package com.yy.android.yymusic.loginsdk.manager;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import com.yy.android.yymusic.util.encoding.BytesEncoder;

/**
 * 使用DES对称算法进行加密
 */
public final class DesEncryptor {
	/**
	 * 使用DES加密算法
	 */
	static String ALGORITHM = "DES";
	/**
	 * 使用字符集
	 */
	static String CHARSET_NAME = "UTF-8";
	
	static String encrypt(String stringVal, String encryptKey) throws Exception{
		// Despite the name, these are the plaintext bytes being encrypted.
		byte[] bytesKey = stringVal.getBytes(CHARSET_NAME);
		// DESKeySpec uses the first 8 bytes of the key and throws InvalidKeyException if fewer
		// than 8 are given.
		DESKeySpec desKeySpec = new DESKeySpec(encryptKey.getBytes());

		SecretKeyFactory keyFactory = SecretKeyFactory.getInstance(ALGORITHM);
		SecretKey secretKey = keyFactory.generateSecret(desKeySpec);

		Cipher cipher = Cipher.getInstance(ALGORITHM);
		cipher.init(Cipher.ENCRYPT_MODE, secretKey);

		String base64Str = BytesEncoder.encode(cipher.doFinal(bytesKey));

		return base64Str;
	}
}
