/*
 * Robolectric tests for the list screens (trending, radio jockeys, podcasts, classifieds, the two
 * top-ten charts and sales), each built against the shared stub station server and checked row by
 * row. The static helpers are reused by other test classes. filled waits for a screen's
 * RecyclerView to get rows, settles the main looper and asserts the row count and the hidden
 * progress bar. row, text and html then read views from a bound row, and click performs a click
 * and runs the main-thread work it queued. filled has to come first, because row only finds view
 * holders that have already been laid out.
 */
package com.pelrivo.humm.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelrivo.humm.HummTestCase;
import com.pelrivo.humm.R;
import com.pelrivo.humm.classified.view.ClassifiedActivity;
import com.pelrivo.humm.humm_top.view.HummTopActivity;
import com.pelrivo.humm.nz_top.view.NZTopActivity;
import com.pelrivo.humm.podcasts.view.PodcastActivity;
import com.pelrivo.humm.rjs.view.RjsActivity;
import com.pelrivo.humm.sales.models.Saleslist;
import com.pelrivo.humm.sales.view.SalesActivity;
import com.pelrivo.humm.sales.viewModel.SalesViewModel;
import com.pelrivo.humm.stubserver.StationServer;
import com.pelrivo.humm.trending.models.TrendingList;
import com.pelrivo.humm.trending.view.TrendingListActivity;
import com.pelrivo.humm.trending.view.TrendingListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class ListScreensTest extends HummTestCase {

    /**
     * Waits until the adapter exists and has at least one row, then idles the main looper so
     * pending layout runs before the count is asserted. A screen that ends with zero rows never
     * satisfies the wait. The progress-bar check requires loading to be hidden by the time rows
     * show. The list is returned so callers can read bound rows.
     */
    static RecyclerView filled(Activity activity, int listId, int rows) {
        RecyclerView list = activity.findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        return list;
    }

    /**
     * Returns the item view of the holder laid out at that position. A position with no laid-out
     * holder makes findViewHolderForAdapterPosition return null, so the chart and show tests
     * scroll first or use a taller screen qualifier.
     */
    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * What the WebView shows of its last loadData: base64 data is decoded; any other data is read
     * as a URL, which ends at '#' and turns '%' escapes into characters.
     */
    static String html(View row, int id) {
        ShadowWebView.LoadData loaded = shadowOf((WebView) row.findViewById(id)).getLastLoadData();
        if ("base64".equals(loaded.encoding)) {
            return new String(Base64.getDecoder().decode(loaded.data), StandardCharsets.UTF_8);
        }
        // With limit -1 the split keeps only the part before the first '#', so data "a#b" yields
        // "a". Any expected string below that contains '#' can therefore only match through the
        // base64 branch.
        return Uri.decode(loaded.data.split("#", -1)[0]);
    }

    static void click(View view) {
        view.performClick();
        // Idling after the click runs whatever the click posted, so the assertions that follow see
        // the new state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void trendingShowsTheFeaturedArticleFirstTogglesItsDetailAndSharesItsTitle() {
        TrendingListActivity activity = Robolectric.buildActivity(TrendingListActivity.class).setup().get();
        // Four rows: the featured article at position 0 plus the three list articles. The next
        // test gets 3 rows without the featured article and 1 row with it alone.
        RecyclerView list = filled(activity, R.id.rv_trending, 4);
        View first = row(list, 0);
        assertEquals("<b>Festival line-up announced</b>", html(first, R.id.txtTitle));
        // The summary holds '#' and '%', so this passes only if the screen loads the summary as
        // base64.
        assertEquals("Twelve acts on stages #1 and #2, one weekend by the harbour, 100% live.", html(first, R.id.txtSummery));

        // The first click reveals the detail and relabels the button Hide. The second click
        // restores GONE and View More.
        click(first.findViewById(R.id.btnViewMore));
        assertEquals(View.VISIBLE, first.findViewById(R.id.txtDetail).getVisibility());
        assertEquals("Hide", text(first, R.id.btnViewMore));
        assertTrue(html(first, R.id.txtDetail).contains("twelve acts across two stages"));
        click(first.findViewById(R.id.btnViewMore));
        assertEquals(View.GONE, first.findViewById(R.id.txtDetail).getVisibility());
        assertEquals("View More", text(first, R.id.btnViewMore));

        click(first.findViewById(R.id.imgMenu));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with item 0. The listener must return true and start
        // an ACTION_SEND text intent that quotes the article title.
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0)));
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Read article \"Festival line-up announced\" on "));

        // Leaves the detail expanded before swapping in a list of one empty TrendingList. The
        // checks below then show that rebinding resets the expanded state and sets title, summary
        // and detail to empty HTML instead of keeping the previous row's content.
        click(first.findViewById(R.id.btnViewMore));
        ((TrendingListAdapter) list.getAdapter()).setList(new ArrayList<>(List.of(new TrendingList())));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.txtDetail).getVisibility());
        assertEquals("View More", text(row(list, 0), R.id.btnViewMore));
        assertEquals("", html(row(list, 0), R.id.txtTitle));
        assertEquals("", html(row(list, 0), R.id.txtSummery));
        assertEquals("", html(row(list, 0), R.id.txtDetail));
    }

    @Test
    public void trendingWithoutTheFeaturedArticleOrTheListShowsWhatCame() {
        // With the featured-article response nulled, only the three list articles remain, so row 0
        // is the first list article.
        StationServer.shared().put("firstarticle", null);
        TrendingListActivity withoutFeatured = Robolectric.buildActivity(TrendingListActivity.class).setup().get();
        assertEquals("New album from Mara Quinn", html(row(filled(withoutFeatured, R.id.rv_trending, 3), 0), R.id.txtTitle));

        // Reset first so that this second case nulls only articlelist, which leaves the featured
        // article as the single row.
        StationServer.shared().reset();
        StationServer.shared().put("articlelist", null);
        TrendingListActivity featuredOnly = Robolectric.buildActivity(TrendingListActivity.class).setup().get();
        assertEquals("<b>Festival line-up announced</b>", html(row(filled(featuredOnly, R.id.rv_trending, 1), 0), R.id.txtTitle));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void radioJockeysShowNameDescriptionAndOnlyTheirGivenPhotos() {
        RjsActivity activity = Robolectric.buildActivity(RjsActivity.class).setup().get();
        // The tall qualifier on this test gives the list height for all three rows, so row() finds
        // each holder.
        RecyclerView list = filled(activity, R.id.rv_rjs, 3);
        String[] names = {"Asha", "Dev", "Meera"};
        // Each jockey's nested rvImages adapter must hold exactly that jockey's photo count: 3, 2
        // and 1.
        int[] photos = {3, 2, 1};
        for (int i = 0; i < 3; i++) {
            View rj = row(list, i);
            assertEquals(names[i], text(rj, R.id.txtRjName));
            assertTrue(html(rj, R.id.txtDetail).startsWith("<p>"));
            // The jockey's name is the assertion message, so a failure says whose photo count was
            // wrong.
            assertEquals(names[i], photos[i], ((RecyclerView) rj.findViewById(R.id.rvImages)).getAdapter().getItemCount());
        }
        // Contains '#' and '%', so only the base64 branch of html can return this text.
        assertEquals("<p>Drive time, requests and the #1 countdown, 100% your songs.</p>", html(row(list, 1), R.id.txtDetail));
    }

    @Test
    public void podcastsListTheServersPodcasts() {
        PodcastActivity activity = Robolectric.buildActivity(PodcastActivity.class).setup().get();
        RecyclerView list = filled(activity, R.id.rv_podcasts, 3);
        // Podcast rows use plain TextViews, so text() is used here instead of html().
        assertEquals("Morning Chai", text(row(list, 0), R.id.txtTitle));
        assertEquals("Highlights from the breakfast show.", text(row(list, 0), R.id.txtDetail));
        assertEquals("Behind the Desk", text(row(list, 1), R.id.txtTitle));
    }

    @Test
    public void classifiedsListTheServersClassifieds() {
        ClassifiedActivity activity = Robolectric.buildActivity(ClassifiedActivity.class).setup().get();
        RecyclerView list = filled(activity, R.id.rv_classified, 2);
        assertEquals("Tutor wanted", html(row(list, 0), R.id.txtTitle));
        assertEquals("Maths tutor for year 10, two evenings a week.", html(row(list, 0), R.id.txtSummery));
        // Contains '%' and '#', so the classified summary must also be loaded as base64 to match.
        assertEquals("Sunny room near the train station, 100% furnished. Ask for flat #4.", html(row(list, 1), R.id.txtSummery));
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void stationAndNzTopTenShowRankNameArtistAndAlbum() {
        // Each entry holds the activity class, list id, first song with its rank prefix, artist,
        // album, and the tenth song. The rank is written as "N." before the name, so position 0
        // reads "1." and position 9 reads "10.".
        Object[][] charts = {
                {HummTopActivity.class, R.id.rv_humm, "1.Golden Hour", "Priya Lal", "Sunwise", "10.Last Train Home"},
                {NZTopActivity.class, R.id.rv_nz, "1.Slow Tram Home", "The Tuesday Club", "North Shore", "10.Chai at Dawn"}};
        for (Object[] chart : charts) {
            // chart[0] is an Object, so the cast to Class<? extends Activity> is unchecked.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) chart[0]).setup().get();
            RecyclerView list = filled(activity, (Integer) chart[1], 10);
            View top = row(list, 0);
            assertEquals(chart[2], text(top, R.id.txtSongName));
            assertEquals(chart[3], text(top, R.id.txtArtist));
            assertEquals(chart[4], text(top, R.id.txtAlbum));
            // Scrolling gives position 9 a laid-out holder, and idling lets that layout run before
            // row() reads it.
            list.scrollToPosition(9);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(chart[5], text(row(list, 9), R.id.txtSongName));
        }
    }

    @Test
    public void salesListTheOffersAndTheEnquiryButtonDials() {
        SalesActivity activity = Robolectric.buildActivity(SalesActivity.class).setup().get();
        RecyclerView list = filled(activity, R.id.rv_sales, 3);
        // The '#' and '%' in the detail again require base64 loading.
        assertEquals("<p>Breakfast show sponsorship: 30-second spots, weekdays, 10% off the #1 slot.</p>", html(row(list, 0), R.id.txtDetail));
        // Takes the very list the view model holds and replaces item 0 with an all-defaults
        // Saleslist parsed from an empty JSON object. notifyDataSetChanged rebinds, and the detail
        // must then be empty instead of the previous offer.
        List<Saleslist> sales = ViewModelProviders.of(activity).get(SalesViewModel.class).listMutableLiveData.getValue();
        sales.set(0, new Gson().fromJson("{}", Saleslist.class));
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", html(row(list, 0), R.id.txtDetail));

        // The enquiry button starts an ACTION_DIAL intent for a fixed tel: number.
        click(activity.findViewById(R.id.btnEnquiry));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0900000000", dial.getDataString());
    }
}
