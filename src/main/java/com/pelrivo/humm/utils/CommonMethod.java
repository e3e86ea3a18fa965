/*
 * Static helpers for an Android app, most of which read or write string and boolean values in the
 * default SharedPreferences file of the given Context. Writers commit one key at a time, and the
 * many fixed-key getters read that same file back, returning an empty string when the key was
 * never stored. The rest are standalone UI and I/O helpers: a non-cancelable OK alert, an email
 * pattern check, a connectivity check, a buffered stream copy and hiding the soft keyboard.
 */
package com.pelrivo.humm.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonMethod {

    /**
     * Shared static field reused by setPrefsData and setPrefsLoginStatus, which are synchronized so
     * that calls from different threads can't swap each other's editor between edit() and commit().
     */
    private static SharedPreferences.Editor editor;

    /**
     * Overwrites any existing value under key; commit() writes synchronously before returning, so
     * a getter called right afterwards sees the new value.
     */
    public static synchronized void setPrefsData(Context ctx, String key, String value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        editor = settings.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Boolean counterpart of setPrefsData; read it back with getPrefsLoginData, since getString on
     * a boolean entry throws ClassCastException.
     */
    public static synchronized void setPrefsLoginStatus(Context ctx, String key, boolean value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        editor = settings.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * The third argument is only the fallback returned when key has never been stored, e.g.
     * getPrefsLoginData(ctx, k, false) gives false on a fresh install.
     */
    public static boolean getPrefsLoginData(Context ctx, String key, boolean value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        return settings.getBoolean(key, value);
    }

    /**
     * Unlike the fixed-key getters below, the caller picks both the key and the fallback, so the
     * result can be null if null is passed as the fallback.
     */
    public static String getPrefsData(Context ctx, String key, String value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(ctx);
        return settings.getString(key, value);
    }

    public static void saveLoginPreferences1(Context context, String key, List value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = settings.edit();
        // Stores the list's toString() text rather than its elements, so an ArrayList of "a" and
        // "b" is saved as the single string "[a, b]"; a null list is saved as the text "null".
        edit.putString(key, String.valueOf(value));
        edit.commit();
    }
	
    /**
     * Show String message
     * 
     * @param msg
     * @param activity
     */
	
    public static void showAlert(String msg, Activity activity) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
        // Not cancelable, so back presses and outside taps are ignored; the empty OK listener
        // relies on the button's default dismissal to close the dialog.
        dialog.setMessage(msg).setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        // Any exception from show(), for example when the activity's window is no longer valid, is
        // printed and swallowed so callers never see it.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
       
    }

    public static boolean isEmailValid(String email) {
        boolean isValid = false;

        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        // matches() requires the whole string to fit the pattern, not just a substring of it.
        if (matcher.matches()) {
            isValid = true;
        }
        return isValid;
    }
	
    public static boolean isOnline(Context _context) {
        // If the service comes back null, the dereference at getActiveNetworkInfo is inside the
        // try, so that case, like any other exception, ends in false.
        ConnectivityManager conMgr = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
            // A network that is still connecting counts as online, so true does not mean traffic
            // can flow yet; no active network gives null and falls through to false.
            if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * Each day getter reads its uppercase day-name key and yields "" when nothing was saved, so
     * callers should treat "" as unset rather than as a stored status.
     */
    public static String getSundayStatus(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("SUNDAY", "");
    }
	
    public static String getMondayStatus(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("MONDAY", "");
    }
	
    public static String getTuesdayStatus(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("TUESDAY", "");
    }
	
    public static String getWednesdayStatus(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("WEDNESDAY", "");
    }
	
    public static String getThursdayStatus(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("THURSDAY", "");
    }
	
    public static String getFridayStatus(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("FRIDAY", "");
    }
	
    public static String getSaturdayStatus(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("SATURDAY", "");
    }
	
    public static void saveLoginPreferences(Context context, String key, String value) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = settings.edit();
        // String.valueOf turns a null value into the text "null", so unlike setLoginPreferences
        // this never removes the key.
        edit.putString(key, String.valueOf(value));
        edit.commit();
    }

    public static String getSelectedValues(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("SELECTED_VALUES", "");
    }
    // Get values from saved preferences
    public static String getRideType(Activity act) {
        // All fixed-key getters read the same default file the setters write, so setPrefsData(ctx,
        // "RIDE_TYPE", v) is what this returns; spellings must match exactly, e.g. getZipCode
        // reads "ZIPCODE", not "ZIP_CODE".
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("RIDE_TYPE", "");
    }
    // Get values from saved preferences
    public static String getUserId(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("USER_ID", "");
    }
    // Get values from saved preferences
    public static String getHashKey(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("HASH_KEY", "");
    }
    // Get values from saved preferences
    public static String getPhoneNumber(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("PHONE_NUMBER", "");
    }
    // Get values from saved preferences
    public static String getDeviceId(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("DEVICE_ID", "");
    }

    public static String getChoosedRide(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        // Reads "CHOOSE_RIDE_TYPE", a separate key from the "RIDE_TYPE" that getRideType reads.
        return prefs.getString("CHOOSE_RIDE_TYPE", "");
    }
    // Get values from saved preferences
    public static String getUserType(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("USER_TYPE", "");
    }
    // Get values from saved preferences
    public static String getFirstName(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("FIRST_NAME", "");
    }
    // Get values from saved preferences
    public static String getLastName(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("LAST_NAME", "");
    }
    // Get values from saved preferences
    public static String getEmail(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("EMAIL", "");
    }
    // Get values from saved preferences
    public static String getProfileImage(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("PROFILE_IMAGE", "");
    }
    // Get values from saved preferences
    public static String getGender(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("GENDER", "");
    }
    // Get values from saved preferences
    public static String getDesignation(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("DESIGNATION", "");
    }
    // Get values from saved preferences
    public static String getCompanyName(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("COMPANY_NAME", "");
    }
    // Get values from saved preferences
    public static String getOrganizationEmail(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("ORGANIZATION_EMAIL", "");
    }
    // Get values from saved preferences
    public static String getHomeAddress(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("HOME_ADDRESS", "");
    }
    // Get values from saved preferences
    public static String getOfficeAddress(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("OFFICE_ADDRESS", "");
    }
    // Get values from saved preferences
    public static String getCountry(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("COUNTRY", "");
    }
    // Get values from saved preferences
    public static String getState(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("STATE", "");
    }
    // Get values from saved preferences
    public static String getCityName(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("CITY_NAME", "");
    }
    // Get values from saved preferences
    public static String getZipCode(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("ZIPCODE", "");
    }
    // Get values from saved preferences
    public static String getVehicleNumber(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("VEHICLE_NUMBER", "");
    }
    // Get values from saved preferences
    public static String getCategoryVehicle(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("CATEGORY_VEHICLE", "");
    }
    // Get values from saved preferences
    public static String getBrand(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("BRAND", "");
    }
    // Get values from saved preferences
    public static String getModel(Activity act) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
        return prefs.getString("MODEL", "");
    }

    public static boolean copyStream(InputStream is, OutputStream os) throws IOException {

        boolean status = false;	
        // Copies in 1024-byte chunks and writes only the bytes actually read, so a 2500-byte input
        // goes out as 1024, 1024 and 452 bytes.
        byte[] b = new byte[1024];
        int read;
        // Read bytes and write them to the output stream
        try {

            // read() returns -1 only at end of stream; a read of zero bytes just loops again.
            while ((read = is.read(b)) != -1) {
                os.write(b, 0, read);
            }

            // Neither stream is flushed or closed here; the caller owns both.
            status = true;
        }

        catch(Exception e) {

            // Any failure mid-copy is caught, so the declared IOException never leaves the loop;
            // bytes already written stay in os and the method returns false.
            e.printStackTrace();
            status = false;
        }

        return status;
    }

    public static void setLoginPreferences(Context context, String key, String value) {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sp.edit();
        // Stores value as given; a null value removes the key, after which the getters fall back
        // to their defaults.
        editor.putString(key, value);
        editor.commit();
    }
    public static void closeKeyboard(Context c, View v) {
        InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks to hide the keyboard without conditions; v only supplies the window token,
        // so it should belong to the window whose keyboard is showing.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
