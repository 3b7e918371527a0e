/*
 * Random helpers: one returns an integer in a half-open range, one returns an alphanumeric string
 * that serves as the request nonce, and one returns a set of distinct integers. Each call creates
 * its own Random.
 */
package com.syvolin.pocketnotes.Pay;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class RandomUtil {
    /**
     * Shared by getRandomSet and putNum; getRandomSet replaces it on every call.
     */
    private static Set<Integer> integerSet;

    /**
     * 获取指定区间某个随机数
     *
     * @param min 最小值
     * @param max 最大值（不含）
     * @return 随机数
     */
    public static int getRandomNum(int min, int max) {
        int minus = max - min;
        Random random = new Random();
        // For example, min 3 and max 7 call nextInt(4), which gives 0 to 3, so the result is 3 to
        // 6. max must exceed min, or nextInt throws.
        int num = random.nextInt(minus);
        return num + min;
    }

    /**
     * 产生一定长度的随机字符串
     *
     * @param length 生成字符串的长度
     * @return 随机字符串
     */
    public static String getRandomString(int length) {
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";//随机字符串的产生仓库
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            // Each character is picked independently from 62 symbols, and length 0 returns an
            // empty string.
            int number = random.nextInt(base.length());
            sb.append(base.charAt(number));
        }
        return sb.toString();
    }

    /**
     * 获取数量为reqCount，随机数取值为0到maxNum-1的随机数集合
     *
     * @param reqCount 所需随机数集合的长度
     * @param maxNum   随机数范围上限
     * @return 生成的随机数集合
     */
    public static Set<Integer> getRandomSet(int reqCount, int maxNum) {
        integerSet = new HashSet<>();
        putNum(reqCount, maxNum);
        return integerSet;
    }

    private static void putNum(int reqCount, int maxNum) {
        // Recurses once per draw, duplicates included, until the set holds reqCount values.
        // reqCount must not exceed maxNum, or the set can never fill.
        if (integerSet.size() < reqCount) {
            int num = getRandomNum(0, maxNum);
            if (!integerSet.contains(num)) {
                integerSet.add(num);
            }
            putNum(reqCount, maxNum);
        }
    }
}
