/*
 * Turns a list of ClassifiedList into RecyclerView rows. onCreateViewHolder inflates a row and
 * binds its views through ViewHolder. onBindViewHolder loads photo1 with Glide and renders the
 * name and description as HTML in two WebViews. The activity builds a new adapter for each list it
 * receives, so the list reference is never swapped here.
 */
package com.pelrivo.humm.classified.view;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelrivo.humm.R;
import com.pelrivo.humm.classified.models.ClassifiedList;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class ClassifiedAdapter extends RecyclerView.Adapter<ClassifiedAdapter.ViewHolder> {

    /**
     * Used to inflate rows and as the Glide request scope; the activity passes itself.
     */
    private Context context;
    private List<ClassifiedList> classifiedLists;

    public ClassifiedAdapter(Context context, List<ClassifiedList> classifiedLists) {
        this.context = context;
        this.classifiedLists = classifiedLists;
    }

    @NonNull
    @Override
    public ClassifiedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are applied.
        View v = LayoutInflater.from(context).inflate(R.layout.row_classified_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifiedAdapter.ViewHolder holder, int position) {
        // Photo paths are relative to the site root. Without a photo, name or description the
        // view is emptied, so a recycled row shows nothing of the listing before.
        if (classifiedLists.get(position).getPhoto1() != null) {
            // Glide loads asynchronously and cancels any earlier request on the same ImageView, so
            // a recycled row does not later receive the image of its previous position.
            Glide.with(context).load("https://www.classifieds-host.example/" + classifiedLists.get(position).getPhoto1()).into(holder.imgTrend);
        } else {
            Glide.with(context).clear(holder.imgTrend);
        }
        // The HTML goes in as base64: with any other encoding the WebView reads '%' and '#' as
        // parts of a URL.
        if (classifiedLists.get(position).getName() != null) {
            // NO_WRAP keeps the encoded text on one line. For example, the name "A&B" is UTF-8
            // bytes 41 26 42, which encode to "QSZC".
            holder.txtTitle.loadData(Base64.encodeToString(classifiedLists.get(position).getName().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
        } else {
            // An empty base64 string decodes to an empty page, which clears the text of the row
            // shown before.
            holder.txtTitle.loadData("", "text/html; charset=utf-8", "base64");
        }
        if (classifiedLists.get(position).getDescription() != null) {
            holder.txtSummery.loadData(Base64.encodeToString(classifiedLists.get(position).getDescription().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
        } else {
            holder.txtSummery.loadData("", "text/html; charset=utf-8", "base64");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with it.
        return classifiedLists == null ? 0 : classifiedLists.size();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position as the id; hasStableIds is never enabled here, so RecyclerView does
        // not rely on it.
        return position;
    }

    /**
     * Static, so it holds no reference to the adapter; ButterKnife fills its package-private
     * fields in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTitle)
        WebView txtTitle;
        @BindView(R.id.txtSummery)
        WebView txtSummery;
        @BindView(R.id.imgTrend)
        ImageView imgTrend;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
