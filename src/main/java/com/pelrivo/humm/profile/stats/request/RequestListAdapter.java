/*
 * Feeds the request list a fixed number of rows, each inflated from row_now_playing.
 * onCreateViewHolder builds the rows, and onBindViewHolder leaves each one as inflated. The holder
 * only wraps the row view.
 */
package com.pelrivo.humm.profile.stats.request;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrivo.humm.R;

public class RequestListAdapter extends RecyclerView.Adapter<RequestListAdapter.RequestViewHolder> {
    @Override
    public RequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params; RecyclerView attaches the row itself.
        return new RequestViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_now_playing, parent, false));
    }

    @Override
    public void onBindViewHolder(RequestViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count does not depend on any data, so the list always shows five rows.
        return 5;
    }

    static class RequestViewHolder extends RecyclerView.ViewHolder {

        RequestViewHolder(View itemView) {
            super(itemView);
        }
    }
}
