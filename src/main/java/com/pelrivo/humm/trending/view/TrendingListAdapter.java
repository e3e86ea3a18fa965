/*
 * RecyclerView adapter that renders trending articles. Each row shows an image loaded by Glide and
 * HTML title, summary and detail text in WebViews. A button toggles the detail view open and
 * closed. The menu icon reports its item back to the host through OnTrendingClickListener. The
 * host supplies the data with setList, which replaces the whole list and redraws every row.
 */
package com.pelrivo.humm.trending.view;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrivo.humm.R;
import com.pelrivo.humm.trending.models.TrendingList;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class TrendingListAdapter extends RecyclerView.Adapter<TrendingListAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and as Glide's lifecycle context.
     */
    private Context context;
    private List<TrendingList> trendingLists;
    private OnTrendingClickListener onTrendingClickListener;

    public TrendingListAdapter(Context context, OnTrendingClickListener onTrendingClickListener) {
        this.context = context;
        this.onTrendingClickListener = onTrendingClickListener;
    }

    public void setList(List<TrendingList> trendingLists) {
        // The caller's list is kept by reference, not copied, so later changes to it show up on
        // the next bind.
        this.trendingLists = trendingLists;
        notifyDataSetChanged();
    }

    @Override
    public TrendingListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rowView = LayoutInflater.from(context).inflate(R.layout.row_trending, parent, false);
        return new ViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.dashboard);
        options.error(R.drawable.ic_error);
        // The photo value is treated as a path relative to the site root and appended to it. A
        // null photo empties the image view, so a recycled row shows nothing of the item before.
        if (trendingLists.get(position).getPhoto() != null) {
            Glide.with(context).load("https://www.radio.example/" + trendingLists.get(position).getPhoto()).placeholder(R.drawable.dashboard).apply(options).into(holder.imgTrend);
        } else {
            Glide.with(context).clear(holder.imgTrend);
        }
        // Each null field empties its WebView, so a recycled row keeps no text from an earlier
        // item.
        if (trendingLists.get(position).getName() != null) {
            // loadData renders the string as UTF-8 HTML, so markup in the field is displayed
            // rather than shown as raw tags. It goes in as base64: with any other encoding the
            // WebView reads '%' and '#' as parts of a URL.
            holder.txtTitle.loadData(Base64.encodeToString(trendingLists.get(position).getName().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
        } else {
            holder.txtTitle.loadData("", "text/html; charset=utf-8", "base64");
        }
        if (trendingLists.get(position).getSummary() != null) {
            holder.txtSummery.loadData(Base64.encodeToString(trendingLists.get(position).getSummary().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
        } else {
            holder.txtSummery.loadData("", "text/html; charset=utf-8", "base64");
        }
        if (trendingLists.get(position).getDescription() != null) {
            holder.txtDetail.loadData(Base64.encodeToString(trendingLists.get(position).getDescription().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
        } else {
            holder.txtDetail.loadData("", "text/html; charset=utf-8", "base64");
        }
        // The open or closed state lives only in the view's visibility, so each bind starts the
        // row closed and a recycled holder shows no other item's detail.
        holder.txtDetail.setVisibility(View.GONE);
        holder.btnViewMore.setText("View More");
        holder.btnViewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.txtDetail.getVisibility() == View.GONE) {
                    holder.txtDetail.setVisibility(View.VISIBLE);
                    holder.btnViewMore.setText("Hide");
                } else {
                    holder.txtDetail.setVisibility(View.GONE);
                    holder.btnViewMore.setText("View More");

                }
            }
        });
        holder.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the item reported is the one bound at that
                // moment.
                onTrendingClickListener.onMenu(holder.imgMenu,trendingLists.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 before setList is called, so an adapter attached early shows an empty list.
        return trendingLists == null ? 0 : trendingLists.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the adapter position.
        return position;
    }

    /**
     * Holds a row's views. ButterKnife fills the fields in the constructor from the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        WebView txtTitle;
        @BindView(R.id.txtDetail)
        WebView txtDetail;
        @BindView(R.id.txtSummery)
        WebView txtSummery;
        @BindView(R.id.imgTrend)
        ImageView imgTrend;
        @BindView(R.id.btnViewMore)
        TextView btnViewMore;
        @BindView(R.id.imgMenu)
        ImageView imgMenu;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
