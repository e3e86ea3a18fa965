/*
 * Robolectric tests for the shows schedule and the song request flow against the shared stub
 * server, reusing the list helpers from ListScreensTest. Tests that need a listener call signIn
 * before building the activity. The schedule test then toggles a reminder, switches the show type,
 * dials, and opens a request. The signed-out test repeats the reminder and request actions and
 * checks that each opens login and records nothing on the server. The request test starts
 * RequestActivity with search extras, filters with the toolbar SearchView and sends a request that
 * the stub records.
 */
package com.pelrivo.humm.content;

import static com.pelrivo.humm.content.ListScreensTest.click;
import static com.pelrivo.humm.content.ListScreensTest.filled;
import static com.pelrivo.humm.content.ListScreensTest.html;
import static com.pelrivo.humm.content.ListScreensTest.row;
import static com.pelrivo.humm.content.ListScreensTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelrivo.humm.HummTestCase;
import com.pelrivo.humm.R;
import com.pelrivo.humm.auth.login.view.LoginActivity;
import com.pelrivo.humm.network.ApiClient;
import com.pelrivo.humm.request.model.RandomSongList;
import com.pelrivo.humm.request.view.RequestActivity;
import com.pelrivo.humm.request.viewmodel.RandomSongsViewModel;
import com.pelrivo.humm.shows.api.ShowService;
import com.pelrivo.humm.shows.models.ShowList;
import com.pelrivo.humm.shows.view.ShowsActivity;
import com.pelrivo.humm.shows.view.ShowsViewModel;
import com.pelrivo.humm.stubserver.StationServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.List;
import java.util.Set;

/**
 * The tall qualifier applies to every test in the class, giving the RecyclerViews room to lay out
 * the rows that row() reads.
 */
@Config(qualifiers = "h1200dp")
public class ShowsAndRequestTest extends HummTestCase {

    /**
     * Consumes the next started intent and returns its target class. It throws if nothing was
     * started.
     */
    private static String startedClass(ShowsActivity shows) {
        return shadowOf(shows).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Opens the request dialog from the schedule screen, fills all three fields, which may be
     * empty strings, and presses search. The dialog is returned so callers can check whether it
     * closed.
     */
    private static Dialog requestDialog(ShowsActivity shows, String song, String artist, String album) {
        click(shows.findViewById(R.id.btnRequest));
        // The latest dialog is the one the request button just opened, because click() idled the
        // looper.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_song)).setText(song);
        ((EditText) dialog.findViewById(R.id.et_artist)).setText(artist);
        ((EditText) dialog.findViewById(R.id.et_album)).setText(album);
        click(dialog.findViewById(R.id.btnSearch));
        return dialog;
    }

    @Test
    public void showsListTwelveHourTimesAndLetASignedInListenerRemindPickTypeCallAndRequest() {
        signIn("listener@example.com", "secret123");
        ShowsActivity shows = Robolectric.buildActivity(ShowsActivity.class).setup().get();
        RecyclerView list = filled(shows, R.id.rv_shows, 5);
        View breakfast = row(list, 0);
        assertEquals("Breakfast with Asha", text(breakfast, R.id.txtShowName));
        assertEquals("Weekdays", text(breakfast, R.id.txtDay));
        // Times use a 12-hour clock with two-digit hours and AM/PM: the breakfast slot reads 06:00
        // AM-10:00 AM and row 2 reads 04:00 PM-07:00 PM.
        assertEquals("06:00 AM-10:00 AM", text(breakfast, R.id.txtTime));
        assertEquals("04:00 PM-07:00 PM", text(row(list, 2), R.id.txtTime));
        // Row 3 has no holder until it is scrolled into view and the looper idles.
        list.scrollToPosition(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("10:00 PM-11:59 PM", text(row(list, 3), R.id.txtTime));

        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        // The label turns ON right after the tap. The server call is taken as finished once the
        // progress bar hides, and the stub's reminder set for 1 must then be exactly {1}.
        click(row(list, 0).findViewById(R.id.imgReminder));
        assertEquals("ON", text(row(list, 0), R.id.txtShowReminderOnOff));
        waitFor(() -> shows.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(Set.of(1), StationServer.shared().reminders(1));

        click(shows.findViewById(R.id.imgArrow));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Fires the weekend item's listener directly. The heading is read through the decor view
        // because text() takes a View, not an activity.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.show_type_weekend));
        assertEquals("Weekend Shows", text(shows.getWindow().getDecorView(), R.id.txtShowType));

        click(shows.findViewById(R.id.btnCall));
        Intent dial = shadowOf(shows).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0123456789", dial.getDataString());

        // When signed in, search starts RequestActivity with the three entered values as the
        // extras songName, artistName and albumName, and closes the dialog.
        Dialog dialog = requestDialog(shows, "Golden Hour", "Priya Lal", "Sunwise");
        Intent request = shadowOf(shows).getNextStartedActivity();
        assertEquals(RequestActivity.class.getName(), request.getComponent().getClassName());
        assertEquals("Golden Hour", request.getStringExtra("songName"));
        assertEquals("Priya Lal", request.getStringExtra("artistName"));
        assertEquals("Sunwise", request.getStringExtra("albumName"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aShowWithoutTextOrPhotosShowsNothingOfTheRowBefore() {
        ShowsActivity shows = Robolectric.buildActivity(ShowsActivity.class).setup().get();
        RecyclerView list = filled(shows, R.id.rv_shows, 5);
        // Replaces the first show in the view model's own list with an all-defaults ShowList
        // parsed from empty JSON. The rebound row must then clear name, day and detail instead of
        // showing the previous show.
        ViewModelProviders.of(shows).get(ShowsViewModel.class).showListMutableLiveData.getValue()
                .set(0, new Gson().fromJson("{}", ShowList.class));
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();

        View blank = row(list, 0);
        assertEquals("", text(blank, R.id.txtShowName));
        assertEquals("", text(blank, R.id.txtDay));
        assertEquals("", html(blank, R.id.txtDetail));
        RecyclerView photos = blank.findViewById(R.id.rvImages);
        // Even with no photos, the nested image list ends up with a first row whose banner holds a
        // drawable.
        waitFor(() -> photos.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgBanner)).getDrawable() != null);
    }

    @Test
    public void theAddOrDeleteReminderCallReachesTheServer() throws IOException {
        signIn("listener@example.com", "secret123");
        // Calls the reminder endpoint through the service interface, bypassing the UI. A
        // successful response, with the stub's set for 1 then exactly {2}, shows the show id was
        // passed through.
        assertTrue(ApiClient.getClient(app).create(ShowService.class).addDeleteReminders(2, "showReminder").execute().isSuccessful());
        assertEquals(Set.of(2), StationServer.shared().reminders(1));
    }

    @Test
    public void signedOutReminderAndRequestSearchOpenLoginAndChangeNothing() {
        ShowsActivity shows = Robolectric.buildActivity(ShowsActivity.class).setup().get();
        RecyclerView list = filled(shows, R.id.rv_shows, 5);

        // Signed out, the reminder tap starts LoginActivity and the label stays OFF.
        click(row(list, 0).findViewById(R.id.imgReminder));
        assertEquals(LoginActivity.class.getName(), startedClass(shows));
        assertEquals("OFF", text(row(list, 0), R.id.txtShowReminderOnOff));

        // A title-only search while signed out also goes to login. The dialog stays open with its
        // text kept, no second activity is queued, and the stub ends with no reminders.
        Dialog dialog = requestDialog(shows, "Golden Hour", "", "");
        assertEquals(LoginActivity.class.getName(), startedClass(shows));
        assertTrue(dialog.isShowing());
        assertEquals("Golden Hour", ((EditText) dialog.findViewById(R.id.et_song)).getText().toString());
        assertNull(shadowOf(shows).getNextStartedActivity());
        assertTrue(StationServer.shared().reminders(1).isEmpty());
    }

    @Test
    public void requestSearchesByTitleAlbumAndArtistFiltersByTitleAndRequestsTheTappedSong() {
        signIn("listener@example.com", "secret123");
        Intent given = new Intent(app, RequestActivity.class)
                .putExtra("songName", "o").putExtra("artistName", "kavya").putExtra("albumName", "Postcards");
        RequestActivity activity = Robolectric.buildActivity(RequestActivity.class, given).setup().get();
        RecyclerView list = filled(activity, R.id.rv_songs, 2);
        assertEquals("Monsoon Letters", text(row(list, 0), R.id.txtSongName));
        assertEquals("Kavya Rao", text(row(list, 0), R.id.txtSingerName));
        assertEquals("Postcards", text(row(list, 0), R.id.txtAlbum));
        assertEquals("Last Train Home", text(row(list, 1), R.id.txtSongName));

        SearchView search = (SearchView) ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu()
                .findItem(R.id.action_search).getActionView();
        // Filtering ignores case: "TRAIN" narrows the list from 2 rows to 1 and keeps only Last
        // Train Home.
        search.setQuery("TRAIN", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Last Train Home", text(row(list, 0), R.id.txtSongName));
        // As after a rotation, the observer gets the same list object once more.
        MutableLiveData<List<RandomSongList>> songs = ViewModelProviders.of(activity).get(RandomSongsViewModel.class).listMutableLiveData;
        // Re-posting the same list must not replace what the filter works from. The empty query
        // that follows has to restore both rows.
        songs.setValue(songs.getValue());
        search.setQuery("", false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
        // Filters again so that row 0 is Last Train Home before its request button is tapped.
        search.setQuery("train", false);
        shadowOf(Looper.getMainLooper()).idle();

        click(row(list, 0).findViewById(R.id.btnRequest));
        waitFor(() -> "Your song request is accepted".equals(ShadowToast.getTextOfLatestToast()));
        // The request is acknowledged by a toast, and the stub then holds exactly one SongRequest,
        // (1, 112).
        assertEquals(List.of(new StationServer.SongRequest(1, 112)), StationServer.shared().songRequests());
    }
}
