/*
 * Supplies rows for the wall list. Each row comes from item_wall_list, the count is fixed at five,
 * and nothing is bound, so the stored list and context are kept but never read by this adapter.
 */
package com.pelrivo.humm.profile.wall;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrivo.humm.R;

import java.util.List;

public class WallListAdapter extends RecyclerView.Adapter<WallListAdapter.WallViewHolder> {

    private Context mContext;
    /**
     * May be null, as WallFragment passes null; nothing here dereferences it.
     */
    private List<WallBean> wallBeanList;

    public WallListAdapter(List<WallBean> wallBeanList, Context mContext) {
        this.wallBeanList = wallBeanList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public WallViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not the stored mContext.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wall_list, parent, false);
        return new WallViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull WallViewHolder holder, int position) {


    }

    @Override
    public int getItemCount() {

        return 5;
    }


    static class WallViewHolder extends RecyclerView.ViewHolder {

        WallViewHolder(View itemView) {
            super(itemView);

        }
    }
}
