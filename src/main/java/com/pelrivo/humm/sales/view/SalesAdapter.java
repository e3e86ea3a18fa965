/*
 * RecyclerView adapter for sales rows. Each row inflates row_sales and gets its banner and WebView
 * through ButterKnife. On bind, the sale's photo is loaded with Glide and its HTML description is
 * rendered in the WebView. The list is held as SalesActivity passes it, and a null list counts as
 * zero rows.
 */
package com.pelrivo.humm.sales.view;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelrivo.humm.R;
import com.pelrivo.humm.sales.models.Saleslist;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class SalesAdapter extends RecyclerView.Adapter<SalesAdapter.ViewHolder> {

    private Context context;
    /**
     * Not copied: rows show whatever this list holds at the moment they bind.
     */
    private List<Saleslist> saleslists;

    public SalesAdapter(Context c, List<Saleslist> list) {
        this.context = c;
        this.saleslists = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.row_sales, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null photo or description empties its view, so a recycled row shows nothing of the
        // sale before.
        if (saleslists.get(position).getPhoto() != null) {
            // The photo value is a path appended to a fixed base, so a photo of "img/a.png" loads
            // that path under the base.
            Glide.with(context).load("https://www.station.example/"+saleslists.get(position).getPhoto()).into(holder.imgBanner);
        } else {
            Glide.with(context).clear(holder.imgBanner);
        }
        // HTML is rendered by the WebView. It goes in as base64: with any other encoding the
        // WebView reads '%' and '#' as parts of a URL.
        if (saleslists.get(position).getDescription() != null) {
            holder.txtDetail.loadData(Base64.encodeToString(saleslists.get(position).getDescription().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");

        } else {
            holder.txtDetail.loadData("", "text/html; charset=utf-8", "base64");
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of a NullPointerException.
        return saleslists == null ? 0 : saleslists.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes whenever the items before it shift.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBanner)
        ImageView imgBanner;
        @BindView(R.id.txtDetail)
        WebView txtDetail;


        ViewHolder(View itemView) {
            super(itemView);
            // Fills imgBanner and txtDetail through SalesAdapter$ViewHolder_ViewBinding; the
            // returned Unbinder is not kept.
            ButterKnife.bind(this, itemView);
        }


    }




}
