/*
 * Feeds the share list. Each row is inflated from the row_now_playing layout, the count is fixed
 * at five, and binding sets no data, so all five rows show the layout as inflated.
 */
package com.pelrivo.humm.profile.stats.shares;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrivo.humm.R;

public class ShareListAdapter extends RecyclerView.Adapter<ShareListAdapter.ShareViewHolder> {


    public ShareListAdapter() {

    }

    @NonNull
    @Override
    public ShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches each row to the parent itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_now_playing, parent, false);
        return new ShareViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {

        return 5;
    }


    static class ShareViewHolder extends RecyclerView.ViewHolder {

        public ShareViewHolder(View itemView) {
            super(itemView);

        }
    }
}
