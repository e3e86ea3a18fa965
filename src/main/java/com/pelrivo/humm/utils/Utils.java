package com.pelrivo.humm.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utils {

    /**
     * Null becomes an empty string, so it can be shown or compared safely.
     */
    public static String printText(String text) {
        return text == null ? "" : text;
    }

    /**
     * Null when the text is null, not base64, or not an image.
     */
    public static Bitmap decodeBase64String(String base64) {
        if (base64 == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Turns a 24-hour "HH:mm" or "HH:mm:ss" time into 12-hour text such as "06:30 PM"; text that is
     * not such a time is returned as given.
     */
    public static String getAMPM(String time) {
        try {
            return new SimpleDateFormat("hh:mm a", Locale.US).format(new SimpleDateFormat("HH:mm", Locale.US).parse(time));
        } catch (ParseException e) {
            return time;
        }
    }
}
