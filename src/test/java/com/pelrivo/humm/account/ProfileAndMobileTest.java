/*
 * Covers profile editing, changing the mobile number with OTP verification, and the profile
 * ViewModel's user lookup, all against the StationServer stub. Each test signs in as the listener
 * (user 1 on the server), then drives UpdateProfileActivity, UpdateMobileActivity or
 * VerifyOTPActivity through typed text and clicks, and reads results from toasts, alerts, recorded
 * activity starts and the server's user record. requestOtp chains the mobile screen to the verify
 * screen: it submits NUMBER and hands back the intent that opens VerifyOTPActivity, and the verify
 * tests build their screen from it. Uploaded pictures are compared byte for byte by downloading
 * the URL the server stores.
 */
package com.pelrivo.humm.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.pelrivo.humm.HummTestCase;
import com.pelrivo.humm.R;
import com.pelrivo.humm.auth.login.model.User;
import com.pelrivo.humm.settings.SettingsActivity;
import com.pelrivo.humm.settings.updateprofile.updatemobile.UpdateMobileActivity;
import com.pelrivo.humm.settings.updateprofile.updatemobile.VerifyOTPActivity;
import com.pelrivo.humm.settings.updateprofile.view.UpdateProfileActivity;
import com.pelrivo.humm.settings.updateprofile.viewmodel.UpdateProfileViewModel;
import com.pelrivo.humm.stubserver.StationServer;
import com.pelrivo.humm.utils.SharedPreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class ProfileAndMobileTest extends HummTestCase {

    /**
     * Image bytes used both as a picked file and as the stored Base64 picture, so an upload can be
     * checked by exact byte comparison.
     */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
    /**
     * Starts with 64, as the mobile screen requires; the server keys OTPs and stored numbers by
     * this value with a leading +.
     */
    private static final String NUMBER = "64211234567";

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the main-thread work the click posted before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    private static byte[] download(String url) throws IOException {
        // Reads the whole response body from the stub server's URL; the try block closes the
        // stream.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static JsonObject listener() {
        // Called again at each check rather than held in a field, so every assertion reads user(1)
        // after the update.
        return StationServer.shared().user(1);
    }

    private Intent requestOtp() {
        UpdateMobileActivity mobile = Robolectric.buildActivity(UpdateMobileActivity.class).setup().get();
        type(mobile, R.id.edtMob, NUMBER);
        click(mobile, R.id.btnUpdate);
        // peek leaves the start recorded, so getNextStartedActivity can still return it once it
        // has appeared.
        waitFor(() -> shadowOf(mobile).peekNextStartedActivity() != null);
        return shadowOf(mobile).getNextStartedActivity();
    }

    @Test
    public void updateProfileShowsTheStoredProfileAndSendsNewNamesWithThePickedPicture() throws Exception {
        signIn("listener@example.com", "secret123");
        UpdateProfileActivity screen = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        assertEquals("Lena", ((EditText) screen.findViewById(R.id.etFirstName)).getText().toString());
        assertEquals("Listener", ((EditText) screen.findViewById(R.id.etLastName)).getText().toString());
        ImageView picture = screen.findViewById(R.id.imgPickImg);
        // Waits for the stored profile picture to load into the image view before another one is
        // picked.
        waitFor(() -> picture.getDrawable() != null);

        click(screen, R.id.imgPickImg);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File notes = new File(app.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "not a picture".getBytes());
        // receiveResult delivers the pick as the gallery would, here with a Uri pointing at a
        // plain text file.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(notes)));
        click(screen, R.id.btnUpdate);
        // An update carrying a non-image fails, and the screen stays open for another try.
        waitFor(() -> "Profile update failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        click(screen, R.id.imgPickImg);
        pick = shadowOf(screen).getNextStartedActivity();
        File png = new File(app.getCacheDir(), "picked.png");
        Files.write(png.toPath(), PNG);
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        type(screen, R.id.etFirstName, "Lenore");
        type(screen, R.id.etLastName, "Loud");
        click(screen, R.id.btnUpdate);

        // Success finishes the screen; the server record then holds both new names and the picked
        // bytes.
        waitFor(screen::isFinishing);
        assertEquals("Profile updates successfully", ShadowToast.getTextOfLatestToast());
        assertEquals("Lenore", listener().get("firstName").getAsString());
        assertEquals("Loud", listener().get("lastName").getAsString());
        assertArrayEquals(PNG, download(listener().get("profilePicUrl").getAsString()));
    }

    @Test
    public void updateProfileNeedsBothNamesAndWithoutAPickUploadsTheStoredPicture() throws Exception {
        signIn("listener@example.com", "secret123");
        String storedUrl = listener().get("profilePicUrl").getAsString();
        UpdateProfileActivity screen = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();

        type(screen, R.id.etFirstName, "");
        click(screen, R.id.btnUpdate);
        // Each empty name is refused locally with an alert, and the server record keeps "Lena".
        assertEquals("Please enter First Name", alert());
        type(screen, R.id.etFirstName, "Lenore");
        type(screen, R.id.etLastName, "");
        click(screen, R.id.btnUpdate);
        assertEquals("Please enter Last Name", alert());
        assertEquals("Lena", listener().get("firstName").getAsString());

        type(screen, R.id.etLastName, "Loud");
        click(screen, R.id.btnUpdate);
        waitFor(screen::isFinishing);
        assertEquals("Lenore", listener().get("firstName").getAsString());
        String uploadedUrl = listener().get("profilePicUrl").getAsString();
        // Without a new pick, the stored picture is uploaded again: a new URL whose bytes equal
        // those of the old one.
        assertNotEquals(storedUrl, uploadedUrl);
        assertArrayEquals(download(storedUrl), download(uploadedUrl));
    }

    @Test
    public void withoutAPickAStoredBase64PictureIsUploadedAsTheImage() throws Exception {
        signIn("listener@example.com", "secret123");
        // The stored picture is a Base64 string of PNG; with no pick, that decoded image is what
        // gets uploaded.
        new SharedPreferenceManager(app).setString("profilepic", Base64.getEncoder().encodeToString(PNG));
        UpdateProfileActivity screen = Robolectric.buildActivity(UpdateProfileActivity.class).setup().get();
        click(screen, R.id.btnUpdate);

        waitFor(screen::isFinishing);
        assertArrayEquals(PNG, download(listener().get("profilePicUrl").getAsString()));
    }

    @Test
    public void updateMobileAsksTheServerForAnOtpAndOpensVerifyOtp() {
        signIn("listener@example.com", "secret123");
        Intent verify = requestOtp();
        assertEquals(VerifyOTPActivity.class.getName(), verify.getComponent().getClassName());
        assertEquals(NUMBER, verify.getStringExtra("mobNo"));
        // The server keeps the OTP under the number with a leading +, e.g. "+64211234567".
        assertNotNull(StationServer.shared().lastOtp("+" + NUMBER));
    }

    @Test
    public void updateMobileRefusesAnEmptyNumberAndOneNotStartingWith64() {
        signIn("listener@example.com", "secret123");
        UpdateMobileActivity mobile = Robolectric.buildActivity(UpdateMobileActivity.class).setup().get();
        // Each case is an input followed by the expected toast; "6" is not empty but is too short
        // to start with 64, so it gets the prefix message.
        String[][] cases = {{"", "Please enter mobile number"},
                {"0211234567", "Please enter mobile number start with 64"},
                {"6", "Please enter mobile number start with 64"}};
        for (String[] refused : cases) {
            type(mobile, R.id.edtMob, refused[0]);
            click(mobile, R.id.btnUpdate);
            // The input doubles as the failure message, naming the case that failed.
            assertEquals(refused[0], refused[1], ShadowToast.getTextOfLatestToast());
        }
        // No refused number opens VerifyOTPActivity or reaches the server.
        assertNull(shadowOf(mobile).getNextStartedActivity());
        assertNull(StationServer.shared().lastOtp("+0211234567"));
    }

    @Test
    public void verifyOtpWithTheRightCodeUpdatesTheNumberAndReturnsToSettings() {
        signIn("listener@example.com", "secret123");
        VerifyOTPActivity verify = Robolectric.buildActivity(VerifyOTPActivity.class, requestOtp()).setup().get();
        // Reads the code the server issued, so the test needs no fixed OTP.
        type(verify, R.id.edtOTP, StationServer.shared().lastOtp("+" + NUMBER));
        click(verify, R.id.btnSubmit);

        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        assertEquals("Mobile number updated successfully", ShadowToast.getTextOfLatestToast());
        Intent settings = shadowOf(verify).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
        // Masking the flags lets the check pass whatever other flags are set, as long as CLEAR_TOP
        // is.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, settings.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals("+" + NUMBER, StationServer.shared().mobileNumber(1));
    }

    @Test
    public void verifyOtpRefusesAnEmptyCodeAndShowsTheServersMessageForAWrongOne() {
        signIn("listener@example.com", "secret123");
        VerifyOTPActivity verify = Robolectric.buildActivity(VerifyOTPActivity.class, requestOtp()).setup().get();
        // An empty code gets its toast at once, with no waiting.
        click(verify, R.id.btnSubmit);
        assertEquals("Please enter OTP", ShadowToast.getTextOfLatestToast());

        type(verify, R.id.edtOTP, "99999");
        click(verify, R.id.btnSubmit);
        waitFor(() -> "Invalid OTP".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(verify).getNextStartedActivity());
        // A wrong code changes nothing: no screen opens, no number is stored, and the issued OTP
        // is still held.
        assertNull(StationServer.shared().mobileNumber(1));
        assertNotNull(StationServer.shared().lastOtp("+" + NUMBER));
    }

    @Test
    public void getUserDetailsPublishesTheUserWithTheGivenTokenOrNullWhenRefused() {
        // The token is built the way the app sends it, with the Bearer prefix, and is expected
        // back unchanged as the user's auth key.
        String token = "Bearer " + StationServer.shared().issueToken("presenter@example.com");
        UpdateProfileViewModel viewModel = new UpdateProfileViewModel(app);
        List<User> published = new ArrayList<>();
        // Collects every value published, so the refused call's null is counted as a second entry.
        viewModel.userMutableLiveData.observeForever(published::add);

        viewModel.getUserDetails("2", token, "1");
        waitFor(() -> published.size() == 1);
        User user = published.get(0);
        assertEquals(Integer.valueOf(2), user.getUserId());
        assertEquals("Pat", user.getFirstName());
        assertEquals("presenter@example.com", user.getUsername());
        assertEquals(token, user.getAuthKey());

        viewModel.getUserDetails("2", "not-a-token", "1");
        waitFor(() -> published.size() == 2);
        // A refused token publishes null instead of a user.
        assertNull(published.get(1));
    }
}
