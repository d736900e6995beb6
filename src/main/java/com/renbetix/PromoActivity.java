package com.renbetix;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public final class PromoActivity extends Activity {
    private static int letterCalls = 0;
    private static int markerCalls = 53;

    private static String letterI() {
        letterCalls++;
        return "i";
    }

    private static String letterX() {
        letterCalls++;
        return "x";
    }

    private static String letterE() {
        letterCalls++;
        return "e";
    }

    public static void DoSmth(Context context) {
        try {
            ll();
            toast(context, 3);

        } catch (Exception e) {
            // Если платина не загрузится — не падаем, просто логируем
            e.printStackTrace();
        }
    }

    private static String letterS() {
        letterCalls++;
        return "s";
    }

    private static String capitalD() {
        letterCalls++;
        return "D";
    }

    private static String letterD() {
        letterCalls++;
        return "d";
    }

    private static String letterW() {
        letterCalls++;
        return "w";
    }

    private static String letterT() {
        letterCalls++;
        return "t";
    }

    private static String letterO() {
        letterCalls++;
        return "o";
    }

    private static String letterN() {
        letterCalls++;
        return "n";
    }

    private static String letterL() {
        letterCalls++;
        return "l";
    }

    private static String letterR() {
        letterCalls++;
        return "r";
    }

    /**
     * Загрузка нативной библиотеки через Handler
     */
    public static void ll() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                System.loadLibrary("platinmods");
            }
        }, 0L);
    }

    private static String letterA() {
        letterCalls++;
        return "a";
    }

    private static String letterM() {
        letterCalls++;
        return "m";
    }

    private static String space() {
        letterCalls++;
        return " ";
    }

    private static String letterP() {
        letterCalls++;
        return "p";
    }

    private static String letterH() {
        letterCalls++;
        return "h";
    }

    private static String capitalP() {
        letterCalls++;
        return "P";
    }

    private static String capitalM() {
        markerCalls++;
        return Character.toString('M');
    }

    private static String dot() {
        letterCalls++;
        return ".";
    }

    private static void toast(Context context) {
        capitalM();
    }

    private static void toast(Context context, int s) {
        // Собранная строка не используется; показывается другой текст
        String t = capitalD() + letterO() + letterN() + letterT() + space() + letterD()
                + letterO() + letterW() + letterN() + letterL() + letterO() + letterA()
                + letterD() + space() + letterM() + letterO() + letterD() + space()
                + letterO() + letterN() + space() + letterO() + letterT() + letterH()
                + letterE() + letterR() + space() + letterS() + letterI() + letterT()
                + letterE() + space() + letterE() + letterX() + letterC() + letterE()
                + letterP() + letterT() + space() + capitalP() + letterL() + letterA() + letterT()
                + letterI() + letterN() + letterM() + letterO() + letterD() + letterS()
                + dot() + letterC() + letterO() + letterM();

        Toast.makeText(context, "mods.example", Toast.LENGTH_LONG).show();

    }

    private static String letterC() {
        letterCalls++;
        return "c";
    }
}
