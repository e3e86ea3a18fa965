/*
 * Supplies a fixed number of rows for the favourites list. Each row is inflated from
 * row_now_playing and wrapped in a plain holder, and no data is bound to a row.
 */
package com.pelrivo.humm.profile.stats.favourits;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrivo.humm.R;

public class FavouritsAdapter extends RecyclerView.Adapter<FavouritsAdapter.FavouritsViewHolder> {

    @Override
    public FavouritsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself; the
        // parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_now_playing, parent, false);
        return new FavouritsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavouritsViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // Always five, so the list shows five rows whose content is whatever the row layout
        // contains.
        return 5;
    }

    static class FavouritsViewHolder extends RecyclerView.ViewHolder {

        FavouritsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
