package com.obtenex.util;

import java.nio.charset.Charset;

/**
 * Chinese to pinyin for sorting and filtering lists by letter. Compact form: each common Chinese
 * character (GB2312 level 1) becomes the lower-case initial of its pinyin, found from the GB2312
 * code ranges, which are ordered by pinyin. ASCII letters and digits are kept (lower case); other
 * characters are kept as they are.
 */
public class CharacterParser {

    /** First GB2312 code (area * 100 + position) of each initial, and the end of level 1. */
    private static final int[] CODES = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};
    private static final char[] INITIALS = {'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'j', 'k', 'l',
            'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'w', 'x', 'y', 'z'};

    private static CharacterParser instance;
    private final Charset gb2312 = Charset.forName("GB2312");

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /** The pinyin initials of the text, e.g. "会计" gives "kj"; null for null. */
    public String getSelling(String chs) {
        if (chs == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            if (c < 128) {
                sb.append(Character.toLowerCase(c));
            } else {
                char initial = initialOf(c);
                sb.append(initial != 0 ? initial : c);
            }
        }
        return sb.toString();
    }

    private char initialOf(char c) {
        byte[] bytes = String.valueOf(c).getBytes(gb2312);
        if (bytes.length != 2) {
            return 0;
        }
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        if (code < CODES[0] || code >= CODES[CODES.length - 1]) {
            return 0;
        }
        for (int i = 0; i < INITIALS.length; i++) {
            if (code >= CODES[i] && code < CODES[i + 1]) {
                return INITIALS[i];
            }
        }
        return 0;
    }
}
