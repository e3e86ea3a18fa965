/*
 * RecyclerView adapter for the top-songs list. Each row is inflated from row_nztop and its views
 * are bound in the ViewHolder with ButterKnife. onBindViewHolder loads the photo with Glide and
 * writes the song, artist and album text for the item at that position. The list passed in is held
 * by reference and is never copied or changed here.
 */
package com.pelrivo.humm.humm_top.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelrivo.humm.R;
import com.pelrivo.humm.humm_top.model.HummTopList;

import java.util.List;

public class HummTopAdapter extends RecyclerView.Adapter<HummTopAdapter.ViewHolder> {

    private Context context;
    private List<HummTopList> hummTopLists;

    public HummTopAdapter(Context context, List<HummTopList> hummTopLists) {
        this.context = context;
        this.hummTopLists = hummTopLists;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_nztop, parent, false);
        return new HummTopAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A missing value empties its view, so a recycled row keeps no text or image of an
        // earlier row.
        if (hummTopLists.get(position).getPhoto() != null) {
            // The stored photo value is appended to a fixed base address, and the dashboard
            // drawable shows while the image loads.
            Glide.with(context).load("https://www.station.example/" + hummTopLists.get(position).getPhoto())
                    .placeholder(context.getResources().getDrawable(R.drawable.dashboard))
                    .into(holder.imgBanner);
        } else {
            // Clearing cancels any pending load for this recycled view, so an earlier row's image
            // cannot arrive here later.
            Glide.with(context).clear(holder.imgBanner);
        }

        if (hummTopLists.get(position).getSongname() != null) {
            // Prefixes the entry's own position value, not the adapter index: an item with
            // position 3 and songname "Song" shows "3.Song".
            holder.txtSongName.setText(hummTopLists.get(position).getPosition() + "." + hummTopLists.get(position).getSongname());
        } else {
            holder.txtSongName.setText("");
        }

        if (hummTopLists.get(position).getArtist() != null) {
            holder.txtArtist.setText(hummTopLists.get(position).getArtist());
        } else {
            holder.txtArtist.setText("");
        }

        if (hummTopLists.get(position).getAlbum() != null) {
            holder.txtAlbum.setText(hummTopLists.get(position).getAlbum());
        } else {
            holder.txtAlbum.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows, so onBindViewHolder is never reached with
        // a null list.
        return hummTopLists == null ? 0 : hummTopLists.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgBanner)
        ImageView imgBanner;
        @BindView(R.id.txtSongName)
        TextView txtSongName;
        @BindView(R.id.txtArtist)
        TextView txtArtist;
        @BindView(R.id.txtAlbum)
        TextView txtAlbum;

        ViewHolder(View itemView) {
            super(itemView);
            // Binds the four fields through HummTopAdapter$ViewHolder_ViewBinding, so a missing or
            // mistyped view id throws here, when the row is created.
            ButterKnife.bind(this, itemView);
        }
    }
}
