/*
 * Binds a list of PodcastList items to row_podcast rows, writing each item's title and description
 * into two text views after passing them through Utils.printText. The list is held as given, not
 * copied, and must not be null; PodcastActivity builds an adapter only for a non-null result.
 */
package com.pelrivo.humm.podcasts.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrivo.humm.R;
import com.pelrivo.humm.podcasts.models.PodcastList;
import com.pelrivo.humm.utils.Utils;

import java.util.List;

public class PodcastAdapter extends RecyclerView.Adapter<PodcastAdapter.ViewHolder> {

    private Context context;
    private List<PodcastList> podcastLists;

    public PodcastAdapter(Context context, List<PodcastList> podcastLists) {
        this.context = context;
        this.podcastLists = podcastLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the parent only supplies layout parameters and RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_podcast, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.txtTitle.setText(Utils.printText(podcastLists.get(position).getTitle()));
        holder.txtDetail.setText(Utils.printText(podcastLists.get(position).getDescription()));
    }

    @Override
    public int getItemCount() {
        return podcastLists.size();
    }

    /**
     * Looks up the two text views once per row view, so rebinding a recycled row needs no
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtTitle;
        TextView txtDetail;

        ViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtDetail = itemView.findViewById(R.id.txtDetail);
        }
    }
}
