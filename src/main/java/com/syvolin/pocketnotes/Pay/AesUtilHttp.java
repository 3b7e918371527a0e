/*
 * Encrypts and decrypts request text with Triple DES (DESede) plus Base64, and builds MD5 request
 * signatures. set3DesString and get3DesString are the public entry points. They convert between
 * UTF-8 text and Base64 and pass the bytes through encryptMode or decryptMode, both of which
 * derive the cipher key from the same string via build3DesKey. getSign chains two strToMD5 calls,
 * with signKey appended before the second one. All methods are static and keep no mutable state.
 */
package com.syvolin.pocketnotes.Pay;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtilHttp {
    //密钥，不足24字节时补0
    private static final String AesKey = "YOUR_3DES_KEY";

    /**
     * Only the algorithm name is given to Cipher.getInstance, so mode and padding are the
     * provider's defaults, and the decrypting side must use the same ones.
     */
    private static final String Algorithm = "DESede";

    /**
     * Appended to the first MD5 hex string in getSign; the receiver needs the same value to
     * recompute the signature.
     */
    private static final String signKey = "YOUR_SIGN_KEY";


    /**
     * 用3Des加密字符串，并转为Base64
     *
     * @param src 字符串
     */
    public static String set3DesString(String src) {
        try {
            // Null or empty input skips encryption and falls through to return an empty string, as
            // does any exception during encryption or encoding.
            if (!TextUtils.isEmpty(src)) {
                byte[] b = encryptMode(AesKey, src.getBytes("UTF-8"));
                // Base64.DEFAULT inserts line breaks into long output and ends it with a newline,
                // so the receiver must tolerate them.
                return Base64.encodeToString(b, Base64.DEFAULT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 解码Base64后用3Des解密字符串
     *
     * @param src 字符串
     */
    public static String get3DesString(String src) {
        try {
            if (!TextUtils.isEmpty(src)) {
                // Any decode or decrypt exception, including malformed Base64, is caught below and
                // yields an empty string.
                byte[] newMsg = Base64.decode(src, Base64.DEFAULT);
                byte[] bytes = decryptMode(AesKey, newMsg);
                return new String(bytes, "UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 3DES 加密
     *
     * @param keybyte 钥匙
     * @param src     字节
     */
    private static byte[] encryptMode(String keybyte, byte[] src) {
        try {
            SecretKeySpec deskey = new SecretKeySpec(build3DesKey(keybyte), Algorithm);  //生成密钥
            Cipher c1 = Cipher.getInstance(Algorithm);   //实例化负责加密/解密的Cipher工具类
            c1.init(Cipher.ENCRYPT_MODE, deskey);   //初始化为加密模式
            return c1.doFinal(src);  //在单一方面的加密或解密
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return null;
    }


    /***
     * 3DES 解密
     *
     * @param keybyte 钥匙
     * @param src     字节
     */
    private static byte[] decryptMode(String keybyte, byte[] src) {
        try {
            //生成密钥
            SecretKeySpec deskey = new SecretKeySpec(build3DesKey(keybyte), Algorithm);
            //实例化负责加密/解密的Cipher工具类
            Cipher c1 = Cipher.getInstance(Algorithm);
            //初始化为解密模式
            c1.init(Cipher.DECRYPT_MODE, deskey);
            //在单一方面的加密或解密
            return c1.doFinal(src);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return null;
    }

    /**
     * DESede needs a 24-byte key, made of three 8-byte DES keys. For example, a 10-byte UTF-8 key
     * fills bytes 0 to 9 and leaves bytes 10 to 23 as zero, while a 30-byte key keeps only its
     * first 24 bytes.
     */
    private static byte[] build3DesKey(String keyStr) throws UnsupportedEncodingException {
        byte[] key = new byte[24]; //声明一个24位的字节数组，默认里面都是0
        byte[] temp = keyStr.getBytes("UTF-8");//将字符串转成字节数组

        //执行数组拷贝
        if (key.length > temp.length) {
            //如果temp不够24位，则拷贝temp数组
            System.arraycopy(temp, 0, key, 0, temp.length);
        } else {
            //如果temp大于24位，则拷贝temp前24位
            System.arraycopy(temp, 0, key, 0, key.length);
        }
        return key;
    }

    /**
     * Signs as MD5(MD5(cmd + noncestr + timestamp) + signKey) in lowercase hex, with cmd joined as
     * decimal text. For example, cmd 1001, noncestr "ab" and timestamp "5" first hash the string
     * "1001ab5".
     */
    public static String getSign(int cmd, String noncestr, String timestamp) {
        String md5_1 = strToMD5(cmd + noncestr + timestamp);
        return strToMD5(md5_1 + signKey);
    }

    /**
     * Returns the 16-byte MD5 digest as 32 lowercase hex characters, or an empty string if hashing
     * throws. The message bytes come from getBytes() with the platform default charset.
     */
    public static String strToMD5(String message) {
        String messageDigest = new String();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            //MessageDigest 实例对象 获取md5加密算法实例
            //MD5 MessageDigest对象，该类提供信息摘要算法的功能，如MD5或SHA算法
            md.update(message.getBytes());
            //转换为MD5码
            byte[] digets = md.digest();
            StringBuffer sb = new StringBuffer("");
            //循环处理MD5值
            for (int i = 0; i < digets.length; i++) {
                int digit = digets[i];
                // Java bytes are signed, so adding 256 maps -5 to 251, which prints as "fb".
                if (digit < 0) {
                    digit += 256;
                }
                // Pads values below 16 so that each byte gives two characters: 10 becomes "0a",
                // which keeps the result at 32 characters.
                if (digit < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(digit));
            }
            messageDigest = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return messageDigest;
    }
}
