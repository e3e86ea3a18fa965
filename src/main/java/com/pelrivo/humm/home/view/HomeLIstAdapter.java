/*
 * Shows the dashboard's fixed tiles, one per entry of title_list, each with a title and an icon
 * chosen by position. A background image is added for a position when the list passed to
 * updateBackGround has an entry there. Only a click on the background image reports the tile's
 * position to the listener.
 */
package com.pelrivo.humm.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pelrivo.humm.R;
import com.pelrivo.humm.home.model.MobileAppBackground;

import java.util.List;

public class HomeLIstAdapter extends RecyclerView.Adapter<HomeLIstAdapter.ViewHolder> {
    private int[] back_list = new int[]{R.drawable.back_radio, R.drawable.back_trend, R.drawable.back_trend, R.drawable.back_podcasts, R.drawable.back_classified, R.drawable.back_shows, R.drawable.back_humm_top, R.drawable.back_nz_top, R.drawable.back_sales};
    /**
     * Indexed by adapter position, and must hold at least as many entries as title_list, or
     * binding throws.
     */
    private int[] icon_list = new int[]{R.drawable.ic_radio, R.drawable.ic_trend, R.drawable.ic_trend, R.drawable.ic_podcasts, R.drawable.ic_class, R.drawable.ic_shows, R.drawable.ic_shows, R.drawable.ic_sales};
    /**
     * Its length sets getItemCount, so these eight titles fix the number of tiles.
     */
    private String[] title_list = new String[]{"RADIO", "TRENDING", "RADIO JOCKEY'S", "PODCASTS", "CLASSIFIED", "SHOWS", "HUMMFM TOP 10", "SALES"};

    private List<MobileAppBackground> backgroundList;
    private Context context;
    private DashboardItemClickListner dashboardItemClickListner;

    public HomeLIstAdapter(Context context, DashboardItemClickListner dashboardItemClickListner) {
        this.context = context;
        this.dashboardItemClickListner = dashboardItemClickListner;
    }

    /**
     * Keeps the given list by reference and redraws every row.
     */
    public void updateBackGround(List<MobileAppBackground> backgroundList) {
        this.backgroundList = backgroundList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_dashboard, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The photo path is appended to a fixed base URL, and DATA caches the downloaded original
        // on disk. A position at or past the list's size throws inside the try and is only logged;
        // with five backgrounds, positions 5 to 7 get no background from this call.
        if (backgroundList != null)
            try {
                Glide.with(context)
                        .load("https://www.radio-station.example/" + backgroundList.get(position).getPhotoPath())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .dontAnimate()
                        .into(holder.rl_radio);
            } catch (Exception e) {
                System.out.println("back_excep: " + e.getMessage());
            }
        Glide.with(context).load(icon_list[position]).into(holder.imgIcon);
        holder.txtTitle.setText(title_list[position]);
        // The listener captures the position given at bind time, and only rl_radio, not the whole
        // row, takes the click.
        holder.rl_radio.setOnClickListener(view -> dashboardItemClickListner.onClick(position));
    }

    @Override
    public int getItemCount() {
        return title_list.length;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl_radio)
        ImageView rl_radio;
        @BindView(R.id.imgIcon)
        ImageView imgIcon;
        @BindView(R.id.txtTitle)
        TextView txtTitle;

        /**
         * ButterKnife.bind fills the three fields through HomeLIstAdapter$ViewHolder_ViewBinding.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
