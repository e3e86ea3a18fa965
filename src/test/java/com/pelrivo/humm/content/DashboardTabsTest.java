/*
 * Exercises the dashboard's tabs under Robolectric against the StationServer stub: the discussion
 * wall (tab 1) with sending, liking, image attachments and its low ad, the engage contests (tab 2)
 * and the wall list (tab 4). tab builds a dashboard, selects a tab and idles the looper; rows then
 * waits until that list's adapter holds the expected count. Image picking is served by
 * PickedImages, a content provider the attachment test registers, which maps every query to a PNG
 * copied into the cache. The row, text, html and click helpers come from ListScreensTest.
 */
package com.pelrivo.humm.content;

import static com.pelrivo.humm.content.ListScreensTest.click;
import static com.pelrivo.humm.content.ListScreensTest.html;
import static com.pelrivo.humm.content.ListScreensTest.row;
import static com.pelrivo.humm.content.ListScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelrivo.humm.HummTestCase;
import com.pelrivo.humm.R;
import com.pelrivo.humm.auth.login.view.LoginActivity;
import com.pelrivo.humm.discuss.models.DiscussList;
import com.pelrivo.humm.discuss.viewmodel.DiscussViewModel;
import com.pelrivo.humm.home.view.DashboardActivity;
import com.pelrivo.humm.stubserver.StationServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

/**
 * A 1200dp screen height lets the lists lay out more rows at once, so later rows exist and can be
 * read.
 */
@Config(qualifiers = "h1200dp")
public class DashboardTabsTest extends HummTestCase {

    /**
     * Its authority matches the one PickedImages is registered under in the attachment test.
     */
    private static final String PICKED = "content://com.pelrivo.humm.test.picked/image";

    /** The gallery's provider: resolves the picked image's content Uri to its file, as MediaStore does. */
    public static class PickedImages extends ContentProvider {
        /**
         * Returning true reports the provider as loaded.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Every query, whatever its Uri or projection, gets one row whose DATA column is the
            // cache path the test copied the image to.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{new File(getContext().getCacheDir(), "picked.png").getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports image/png, the same type the test passes with the pick.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update report zero
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static DashboardActivity tab(int position) {
        return tab(Robolectric.buildActivity(DashboardActivity.class).setup(), position);
    }

    private static DashboardActivity tab(ActivityController<DashboardActivity> controller, int position) {
        DashboardActivity dashboard = controller.get();
        ((TabLayout) dashboard.findViewById(R.id.tabLayout)).getTabAt(position).select();
        shadowOf(Looper.getMainLooper()).idle();
        return dashboard;
    }

    private static RecyclerView rows(Activity activity, int listId, int count) {
        RecyclerView list = activity.findViewById(listId);
        // Waits for both the adapter and the item count, then idles so the rows are bound and laid
        // out before they are read.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static void send(DashboardActivity discuss, String message) {
        ((EditText) discuss.findViewById(R.id.edtMsg)).setText(message);
        click(discuss.findViewById(R.id.txtSend));
    }

    private static String lastStoredMessage(String field) {
        JsonArray all = StationServer.shared().discussions();
        // The server appends new messages, so the last entry is the one just sent.
        JsonObject last = all.get(all.size() - 1).getAsJsonObject();
        return last.get(field).getAsString();
    }

    @Test
    public void discussShowsTheMessagesAndASignedInListenersMessageJoinsThemUnescaped() {
        signIn("listener@example.com", "secret123");
        DashboardActivity discuss = tab(1);
        RecyclerView list = rows(discuss, R.id.rv_msg, 5);
        assertEquals("Pat Presenter:", text(row(list, 0), R.id.txtSender));
        assertEquals("Welcome to the wall! Tell us what you are listening to.", text(row(list, 0), R.id.txtMsg));
        // The seeded first message shows its sender with a trailing colon, and its like count.
        assertEquals("4", text(row(list, 0), R.id.txtLikeCount));
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.ivMsg).getVisibility());

        Fragment wall = discuss.getSupportFragmentManager().findFragmentByTag("tab1");
        List<DiscussList> messages = ViewModelProviders.of(wall).get(DiscussViewModel.class).listMutableLiveData.getValue();
        // A message with only msgType set leaves every other field unset, which checks that the
        // row then shows empty text and a zero count rather than failing.
        messages.set(0, new Gson().fromJson("{\"msgType\": 1}", DiscussList.class));
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(row(list, 0), R.id.txtSender));
        assertEquals("", text(row(list, 0), R.id.txtMsg));
        assertEquals("0", text(row(list, 0), R.id.txtLikeCount));
        list = rows(discuss, R.id.rv_msg, 5);

        String message = "Kia ora, caf\u00e9 \"Harbour\"\nsee you at ten";
        send(discuss, message);
        list = rows(discuss, R.id.rv_msg, 6);
        // The stored text carries Java-style escapes (a backslash-u sequence for é,
        // backslash-quote and backslash-n), while the new row at position 5 shows it as typed.
        assertEquals("Kia ora, caf\\u00E9 \\\"Harbour\\\"\\nsee you at ten", lastStoredMessage("message"));
        assertEquals("Lena Listener:", text(row(list, 5), R.id.txtSender));
        assertEquals(message, text(row(list, 5), R.id.txtMsg));
        // After sending, the field is cleared and the progress bar is hidden.
        assertEquals("", ((EditText) discuss.findViewById(R.id.edtMsg)).getText().toString());
        assertEquals(View.GONE, discuss.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void sendingAnEmptyMessageAsksForOneAndPostsNothing() {
        signIn("listener@example.com", "secret123");
        DashboardActivity discuss = tab(1);
        rows(discuss, R.id.rv_msg, 5);
        send(discuss, "");
        // An empty message is refused with a toast and nothing is posted, so the server still
        // holds five messages.
        assertEquals("Please enter Message", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, discuss.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(5, StationServer.shared().discussions().size());
    }

    @Test
    public void signedOutSendingAndLikingOpenLoginAndChangeNothing() {
        DashboardActivity discuss = tab(1);
        RecyclerView list = rows(discuss, R.id.rv_msg, 5);
        send(discuss, "hello");
        // Signed out, both sending and liking open LoginActivity, and the like count stays 4 on
        // screen and on the server.
        assertEquals(LoginActivity.class.getName(), shadowOf(discuss).getNextStartedActivity().getComponent().getClassName());
        click(row(list, 0).findViewById(R.id.ivLikeUnLike));
        assertEquals(LoginActivity.class.getName(), shadowOf(discuss).getNextStartedActivity().getComponent().getClassName());
        assertEquals("4", text(row(list, 0), R.id.txtLikeCount));
        assertEquals(4, StationServer.shared().likeCount(1));
        assertEquals(5, StationServer.shared().discussions().size());
    }

    @Test
    public void likingAMessageRaisesItsCount() {
        signIn("listener@example.com", "secret123");
        DashboardActivity discuss = tab(1);
        RecyclerView list = rows(discuss, R.id.rv_msg, 5);
        click(row(list, 0).findViewById(R.id.ivLikeUnLike));
        // The row shows 5 at once, before the server has counted the like, which the test then
        // waits for.
        assertEquals("5", text(row(list, 0), R.id.txtLikeCount));
        waitFor(() -> StationServer.shared().likeCount(1) == 5);
    }

    @Test
    public void attachingAnImageUploadsItAndItAppearsInTheList() throws Exception {
        signIn("listener@example.com", "secret123");
        // Granted before the tap, after which the attach click starts an ACTION_PICK directly.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Robolectric.setupContentProvider(PickedImages.class, "com.pelrivo.humm.test.picked");
        // Copies the test image to the cache path that PickedImages reports for PICKED.
        try (InputStream png = StationServer.class.getClassLoader().getResourceAsStream("images/red.png")) {
            Files.copy(png, new File(app.getCacheDir(), "picked.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        DashboardActivity discuss = tab(1);
        rows(discuss, R.id.rv_msg, 5);

        click(discuss.findViewById(R.id.ivAttach));
        ShadowActivity.IntentForResult pick = shadowOf(discuss).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(discuss).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.parse(PICKED), "image/png"));

        RecyclerView list = rows(discuss, R.id.rv_msg, 6);
        assertEquals("2", lastStoredMessage("msgType"));
        // The upload becomes the sixth message, stored as type 2 with the uploaded file's path.
        assertEquals("files/message-6.png", lastStoredMessage("fileUrl"));
        assertEquals(View.VISIBLE, row(list, 5).findViewById(R.id.ivMsg).getVisibility());

        click(discuss.findViewById(R.id.ivAttach));
        pick = shadowOf(discuss).getNextStartedActivityForResult();
        shadowOf(discuss).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setDataAndType(Uri.parse("content://com.pelrivo.humm.test.cloud/image"), "image/png"));
        assertEquals("Unable to read the selected file", ShadowToast.getTextOfLatestToast());
        assertEquals(6, StationServer.shared().discussions().size());
    }

    @Test
    public void theFirstLowAdShowsAndATapReportsItAndOpensItsLinkElseTheBannerStandsIn() {
        signIn("listener@example.com", "secret123");
        DashboardActivity discuss = tab(1);
        View ad = discuss.findViewById(R.id.ll_ads);
        waitFor(() -> ad.getVisibility() == View.VISIBLE);
        assertEquals("Quick Plumbing", text(ad, R.id.txtAdsName));
        assertEquals("0800123456", html(ad, R.id.txtAdsSummary));
        // While a low ad shows, the adView banner stays hidden.
        assertEquals(View.GONE, discuss.findViewById(R.id.adView).getVisibility());

        click(ad);
        // A one-element array lets the lambda keep the intent; getNextStartedActivity consumes the
        // start, so the intent must be kept when first seen.
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(discuss).getNextStartedActivity()) != null);
        // The tap is reported once for ad 21 and opens the ad's link in a VIEW intent.
        assertEquals(1, StationServer.shared().adClicks(21));
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        assertEquals("https://ads.example.com/quick-plumbing", opened[0].getDataString());

        // With no low ads on the server, a new dashboard shows the banner instead of the ad
        // layout.
        StationServer.shared().clearList("lowAdvers");
        DashboardActivity withoutAd = tab(1);
        View banner = withoutAd.findViewById(R.id.adView);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, withoutAd.findViewById(R.id.ll_ads).getVisibility());
    }

    @Test
    public void afterLeavingAndComingBackATapOnTheAdOpensItsLinkOnce() {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity discuss = tab(controller, 1);
        View ad = discuss.findViewById(R.id.ll_ads);
        waitFor(() -> ad.getVisibility() == View.VISIBLE);
        // Two pause/resume cycles before the tap, and one after it, must not lead to more than one
        // start of the ad's link.
        controller.pause().resume();
        controller.pause().resume();

        click(ad);
        waitFor(() -> shadowOf(discuss).getNextStartedActivity() != null);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(discuss).getNextStartedActivity());
    }

    @Test
    public void engageListsTheContestsAndATitleOpensItsPage() {
        DashboardActivity engage = tab(2);
        RecyclerView list = rows(engage, R.id.rv_engage, 3);
        assertEquals("Win festival tickets", text(row(list, 0), R.id.txtEngageTitle));
        assertEquals("Tell us your favourite summer song.", text(row(list, 0), R.id.txtEngageDescription));
        assertEquals(View.GONE, engage.findViewById(R.id.txtNodata).getVisibility());

        click(row(list, 1).findViewById(R.id.txtEngageTitle));
        Intent page = shadowOf(engage).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://contests.example.com/survey", page.getDataString());

        click(row(list, 2).findViewById(R.id.txtEngageTitle));
        // The third contest's title starts nothing.
        assertNull(shadowOf(engage).getNextStartedActivity());
        // checkActivities makes Robolectric refuse intents that no activity resolves; the next tap
        // then starts nothing and does not throw out of the click.
        shadowOf(app).checkActivities(true);
        click(row(list, 1).findViewById(R.id.txtEngageTitle));
        assertNull(shadowOf(engage).getNextStartedActivity());
    }

    @Test
    public void engageWithNoContestsSaysTheyAreComingUp() {
        StationServer.shared().clearList("engage");
        DashboardActivity engage = tab(2);
        View noData = engage.findViewById(R.id.txtNodata);
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertTrue(((TextView) noData).getText().toString().startsWith("Exciting contests coming up!"));
        assertEquals(View.GONE, engage.findViewById(R.id.rv_engage).getVisibility());
        // With no contests the list is hidden and never gets an adapter.
        assertNull(((RecyclerView) engage.findViewById(R.id.rv_engage)).getAdapter());
    }

    @Test
    public void wallListsItsRows() {
        DashboardActivity wall = tab(4);
        RecyclerView list = rows(wall, R.id.recycleWallList, 5);
        assertEquals(5, list.getChildCount());
        // Each of the five rows has "Wall post" as the text of its first child.
        for (int i = 0; i < 5; i++) {
            assertEquals("Wall post", ((TextView) ((ViewGroup) row(list, i)).getChildAt(0)).getText().toString());
        }
    }
}
