/*
 * Renders one row per show: a horizontally snapping carousel of three photos, an HTML description
 * that expands and collapses, name, type, a start-end time range and a reminder button. The list
 * comes from setList and is read by index on every bind. Reminder taps go to the
 * OnReminderClickListner given at construction, together with the row's status label, so the
 * caller decides what happens. Nothing here calls notifyDataSetChanged, so list changes show only
 * when the adapter is attached again or rows are rebound.
 */
package com.pelrivo.humm.shows.view;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrivo.humm.R;
import com.pelrivo.humm.rjs.models.HorizontalImagesList;
import com.pelrivo.humm.rjs.view.HorizontalmagesAdapter;
import com.pelrivo.humm.shows.api.OnReminderClickListner;
import com.pelrivo.humm.shows.models.ShowList;
import com.pelrivo.humm.utils.StartSnapHelper;
import com.pelrivo.humm.utils.Utils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ShowsAdapter extends RecyclerView.Adapter<ShowsAdapter.ViewHolder> {
    private Context context;
    /**
     * Null until setList is called, in which case getItemCount reports zero.
     */
    private List<ShowList> showLists;
    private OnReminderClickListner onReminderClickListner;


    public ShowsAdapter(Context context, OnReminderClickListner onReminderClickListner) {
        this.context = context;
        this.onReminderClickListner = onReminderClickListner;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list appear on the next bind.
     */
    public void setList(List<ShowList> showLists) {
        this.showLists = showLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_shows, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A new three-item image list and child adapter are built on every bind, including
        // recycled rows, because each show's photos differ.
        ArrayList<HorizontalImagesList> imagesLists = new ArrayList<>();

        HorizontalImagesList horizontalImagesList1 = new HorizontalImagesList();
        horizontalImagesList1.setPhotoPath(showLists.get(position).getPhotoPath());

        HorizontalImagesList horizontalImagesList2 = new HorizontalImagesList();
        // Paths go in unchecked, so a null path still adds an item to the carousel.
        horizontalImagesList2.setPhotoPath(showLists.get(position).getPhoto1Path());
        System.out.println("shows_2: " + showLists.get(position).getPhoto1Path());

        HorizontalImagesList horizontalImagesList3 = new HorizontalImagesList();
        horizontalImagesList3.setPhotoPath(showLists.get(position).getPhoto2Path());
        System.out.println("shows_3: " + showLists.get(position).getPhoto2Path());

        imagesLists.add(horizontalImagesList1);
        imagesLists.add(horizontalImagesList2);
        imagesLists.add(horizontalImagesList3);

        HorizontalmagesAdapter horizontalmagesAdapter = new HorizontalmagesAdapter(context, imagesLists);
        holder.rvImages.setAdapter(horizontalmagesAdapter);
        holder.rvImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.rvImages.setHasFixedSize(true);
        holder.rvImages.setNestedScrollingEnabled(false);
        SnapHelper snapHelper = new StartSnapHelper();
        // attachToRecyclerView throws if a fling listener is already set, which happens when a
        // recycled row is bound again. Clearing it first prevents that.
        holder.rvImages.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(holder.rvImages);


        // A null description, name or type empties its view, so a recycled row shows nothing of
        // the show before.
        if (showLists.get(position).getDescription() != null) {
            // The description is loaded as HTML markup, so its tags are rendered rather than shown
            // as text. It goes in as base64: with any other encoding the WebView reads '%' and '#'
            // as parts of a URL.
            holder.txtDetail.loadData(Base64.encodeToString(showLists.get(position).getDescription().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
        } else {
            holder.txtDetail.loadData("", "text/html; charset=utf-8", "base64");
        }
        if (showLists.get(position).getName() != null) {
            holder.txtShowName.setText(showLists.get(position).getName());
        } else {
            holder.txtShowName.setText("");
        }
        if (showLists.get(position).getShowType() != null) {
            holder.txtDay.setText(showLists.get(position).getShowType());
        } else {
            holder.txtDay.setText("");
        }

        // Both ends default to empty strings. With both times missing the label reads "-"; with
        // only a start time it reads "<start>-".
        String startTime = "";
        String endTime = "";
        if (showLists.get(position).getShowStartTime() != null) {
            startTime = Utils.getAMPM(showLists.get(position).getShowStartTime());
        }

        if (showLists.get(position).getShowEndTime() != null) {
            endTime = Utils.getAMPM(showLists.get(position).getShowEndTime());
        }

        holder.txtTime.setText(String.format("%s-%s", startTime, endTime));


        holder.imgReminder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the show id at tap time, using the position captured when the row was
                // bound.
                onReminderClickListner.onClick(showLists.get(position).getShowId(), holder.txtShowReminderOnOff);
            }
        });

        holder.txtViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The WebView's own visibility is the toggle state. GONE reveals it and relabels
                // the link "Hide"; any other state hides it and restores "View More".
                if (holder.txtDetail.getVisibility() == View.GONE) {
                    holder.txtDetail.setVisibility(View.VISIBLE);
                    holder.txtViewMore.setText("Hide");
                } else {
                    holder.txtDetail.setVisibility(View.GONE);
                    holder.txtViewMore.setText("View More");
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return showLists == null ? 0 : showLists.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each holder binds its views once per inflated row and keeps direct references, so binding a
     * row repeats no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.txtViewMore)
        TextView txtViewMore;

        @BindView(R.id.txtShowName)
        TextView txtShowName;

        @BindView(R.id.txtDay)
        TextView txtDay;

        @BindView(R.id.txtTime)
        TextView txtTime;

        @BindView(R.id.txtShowReminderOnOff)
        TextView txtShowReminderOnOff;

        @BindView(R.id.txtDetail)
        WebView txtDetail;

        @BindView(R.id.imgReminder)
        ImageView imgReminder;


        @BindView(R.id.rvImages)
        RecyclerView rvImages;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
