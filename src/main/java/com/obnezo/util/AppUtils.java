package com.obnezo.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonElement;
import com.obnezo.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers shared by the screens and adapters: dates, JSON values, text and messages.
 */
public class AppUtils {

    /**
     * Rewrites value from one pattern to the other, with English month and am/pm names. Text that
     * doesn't parse is returned as it is (null as ""), so callers can still show and replace in it.
     */
    public static String reformatDate(String fromPattern, String toPattern, String value) {
        if (value == null) return "";
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(value);
            return new SimpleDateFormat(toPattern, Locale.ENGLISH).format(date);
        } catch (ParseException e) {
            return value;
        }
    }

    /**
     * Text that doesn't parse gives the epoch, so a date comparison counts it as past.
     */
    public static Date parseDate(String pattern, String value) {
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(value);
        } catch (ParseException | NullPointerException e) {
            return new Date(0);
        }
    }

    public static String getStringOrEmpty(JsonElement element) {
        if (element == null || element.isJsonNull()) return "";
        return element.getAsString();
    }

    /**
     * Line breaks become &lt;br&gt;, which Html.fromHtml keeps as breaks.
     */
    public static String convertNewlines(String text) {
        if (text == null) return "";
        return text.replace("\r\n", "<br>").replace("\n", "<br>");
    }

    /**
     * type "toastError" gives the error look; any other type the success look.
     */
    public static void showToast(LayoutInflater inflater, Context context, String message, int duration, String type) {
        View view = inflater.inflate(R.layout.custom_toast, null);
        view.setBackgroundResource("toastError".equals(type) ? R.drawable.draw_toast_error_bg : R.drawable.draw_toast_success_bg);
        ((TextView) view.findViewById(R.id.toastText)).setText(message);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(view);
        toast.show();
    }

    public static void showErrorSnackbar(Context context, View view, String message) {
        showSnackbar(context, view, message, R.color.snackbar_error);
    }

    public static void showSuccessSnackbar(Context context, View view, String message) {
        showSnackbar(context, view, message, R.color.snackbar_success);
    }

    private static void showSnackbar(Context context, View view, String message, int colour) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(context.getResources().getColor(colour));
        snackbar.show();
    }
}
