package com.cyvotix.basev2.utils;

import android.icu.text.Transliterator;

import java.nio.charset.Charset;

/**
 * Pinyin spelling of Chinese names (for letter sections and sorting of cities and car brands).
 */
public class ChineseToEnglish {

    private static Transliterator sTransliterator;

    /**
     * Full pinyin in lower case without tones or spaces: "北京" gives "beijing"; Latin letters and
     * digits are kept, lower-cased.
     */
    public static synchronized String getFullSpell(String chinese) {
        if (chinese == null) {
            return "";
        }
        if (sTransliterator == null) {
            sTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return sTransliterator.transliterate(chinese).replace(" ", "");
    }

    /**
     * Code of one character: the ASCII code for an ASCII character, the GB2312 code (high byte *
     * 256 + low byte, minus 65536) for a Chinese one, 0 for a character GB2312 lacks.
     */
    public static int getCnAscii(char cn) {
        if (cn < 128) {
            return cn;
        }
        byte[] bytes = String.valueOf(cn).getBytes(Charset.forName("GB2312"));
        if (bytes.length != 2) {
            return 0;
        }
        int high = 256 + bytes[0];
        int low = 256 + bytes[1];
        return (256 * high + low) - 256 * 256;
    }
}
