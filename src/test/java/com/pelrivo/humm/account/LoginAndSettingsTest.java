/*
 * Drives the login screen and the dashboard's settings entry under Robolectric against the
 * StationServer stub. Input goes in through EditTexts and clicks, and click idles the main looper
 * so each handler and the work it posts run before the checks. Outcomes are read from the latest
 * AlertDialog, from the default SharedPreferences that hold the session, and from the activity
 * starts each screen records. A successful login is also checked by opening the favourites screen,
 * which then lists the presenter's two liked songs.
 */
package com.pelrivo.humm.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrivo.humm.HummTestCase;
import com.pelrivo.humm.R;
import com.pelrivo.humm.auth.login.view.LoginActivity;
import com.pelrivo.humm.auth.login.viewmodel.LoginViewModel;
import com.pelrivo.humm.favouritesongs.view.FavouriteSongsActivity;
import com.pelrivo.humm.home.view.DashboardActivity;
import com.pelrivo.humm.settings.SettingsActivity;
import com.pelrivo.humm.settings.updateprofile.updatemobile.UpdateMobileActivity;
import com.pelrivo.humm.settings.updateprofile.view.UpdateProfileActivity;
import com.pelrivo.humm.stubserver.StationServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginAndSettingsTest extends HummTestCase {

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main thread; work that waits on a network reply may
        // still need waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void submit(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        click(login, R.id.btnLogin);
    }

    private static String alert() {
        // ShadowAlertDialog tracks the most recently shown dialog; the helper returns null when
        // none has been shown.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(app);
    }

    private static String started(Activity from) {
        // Pops the next recorded start, so successive calls return successive starts, and null
        // once none are left.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void goodLoginStoresTheSessionReturnsAndOpensLoginOnlyCalls() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "presenter@example.com", "onair456");
        // The login screen finishes itself once the reply is handled.
        waitFor(login::isFinishing);

        SharedPreferences prefs = prefs();
        assertTrue(prefs.getBoolean("isLogin", false));
        assertEquals("2", prefs.getString("userId", null));
        assertEquals("presenter@example.com", prefs.getString("username", null));
        assertEquals("onair456", prefs.getString("password", null));
        assertEquals("Pat", prefs.getString("firstname", null));
        assertEquals("Presenter", prefs.getString("lastName", null));
        // The key is written, with an empty value.
        assertEquals("", prefs.getString("profilepic", null));
        assertEquals(StationServer.shared().user(2).get("profilePicUrl").getAsString(), prefs.getString("profilepicurl", null));

        // Built with no intent extras, so the list depends on the session just stored; two items
        // show the stored login was accepted.
        FavouriteSongsActivity favourites = Robolectric.buildActivity(FavouriteSongsActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.rl_fav_songs);
        waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void loginRefusesEmptyFieldsAndShowsTheServersMessageForAWrongPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "", "secret123");
        // An empty field is refused at once: the alert is already there after click's idle, with
        // no waitFor.
        assertEquals("Please enter Email", alert());
        submit(login, "listener@example.com", "");
        assertEquals("Please enter Password", alert());

        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        submit(login, "listener@example.com", "wrong-password");
        // The server's reply arrives later, so the test waits for a dialog other than the one
        // shown before.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before);
        assertEquals("Invalid email or password", alert());

        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        // An unknown address gets the same server message as a wrong password.
        submit(login, "listener@example.studio", "secret123");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != refused);
        assertEquals("Invalid email or password", alert());
        assertFalse(login.isFinishing());
        // Neither refusal stores a session or an auth key.
        assertFalse(prefs().getBoolean("isLogin", false));
        assertNull(prefs().getString("authKey", null));
    }

    @Test
    public void malformedEmailIsRefusedBeforeAnyRequest() throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "listener@example", "secret123");
        assertEquals("Please enter valid Email", alert());
        assertEquals(View.GONE, login.findViewById(R.id.progress_bar).getVisibility());

        // Leaves 300 ms for a reply to any request and then runs posted work; the login LiveData
        // still holding null shows that no reply was published.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ViewModelProviders.of(login).get(LoginViewModel.class).loginMutableLiveData.getValue());
        assertFalse(login.isFinishing());
        assertFalse(prefs().getBoolean("isLogin", false));
    }

    @Test
    public void settingsFromTheDashboardMenuOpensUpdateProfileAndUpdateMobileAndGoesBack() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertTrue(shadowOf(dashboard).clickMenuItem(R.id.menu_settings));
        Intent intent = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.title)).getText().toString());
        click(settings, R.id.ll_update_profile);
        // started consumes each recorded start, so each click is checked against its own intent.
        assertEquals(UpdateProfileActivity.class.getName(), started(settings));
        click(settings, R.id.ll_update_mobile);
        assertEquals(UpdateMobileActivity.class.getName(), started(settings));
        // The left header button closes the settings screen.
        click(settings, R.id.imgButtonLeft);
        assertTrue(settings.isFinishing());
    }
}
