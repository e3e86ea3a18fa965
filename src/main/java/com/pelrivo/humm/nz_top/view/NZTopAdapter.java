/*
 * Turns a list of NZ top entries into RecyclerView rows. onCreateViewHolder inflates row_nztop and
 * binds its views through ViewHolder. onBindViewHolder copies one entry's photo, numbered song
 * name, artist and album into those views. The list is kept by reference, exactly as the activity
 * passes it in.
 */
package com.pelrivo.humm.nz_top.view;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.pelrivo.humm.nz_top.models.NZTopList;
import com.pelrivo.humm.utils.Utils;

import java.util.List;

public class NZTopAdapter extends RecyclerView.Adapter<NZTopAdapter.ViewHolder> {
    private Context context;
    private List<NZTopList> nzTopLists;

    public NZTopAdapter(Context context, List<NZTopList> nzTopLists) {
        this.context = context;
        this.nzTopLists = nzTopLists;

    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_nztop, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // A row with no photo, name, artist or album empties that view, so a recycled holder
        // keeps nothing it last showed.
        if (nzTopLists.get(i).getPhoto() != null) {
            // The photo is a Base64 string decoded to a bitmap. A string that yields no bitmap
            // shows the dashboard drawable instead, while a missing photo leaves the image empty.
            Bitmap photo = Utils.decodeBase64String(nzTopLists.get(i).getPhoto());
            if (photo != null) {
                Glide.with(context).load(photo).into(viewHolder.imgBanner);
            } else {
                Glide.with(context).load(context.getResources().getDrawable(R.drawable.dashboard)).into(viewHolder.imgBanner);
            }
        } else {
            Glide.with(context).clear(viewHolder.imgBanner);
        }
        if (nzTopLists.get(i).getSongname() != null) {
            // The rank comes before the name, so position 3 and song name "Hello" give "3.Hello".
            viewHolder.txtSongName.setText(nzTopLists.get(i).getPosition()+"."+nzTopLists.get(i).getSongname());
        } else {
            viewHolder.txtSongName.setText("");
        }
        if (nzTopLists.get(i).getArtist() != null) {
            viewHolder.txtArtist.setText(nzTopLists.get(i).getArtist());
        } else {
            viewHolder.txtArtist.setText("");
        }
        if (nzTopLists.get(i).getAlbum() != null) {
            viewHolder.txtAlbum.setText(nzTopLists.get(i).getAlbum());
        } else {
            viewHolder.txtAlbum.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows rather than throwing.
        return nzTopLists == null ? 0 : nzTopLists.size();
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is just its index, so the ids change whenever rows move.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSongName)
        TextView txtSongName;
        @BindView(R.id.txtArtist)
        TextView txtArtist;
        @BindView(R.id.txtAlbum)
        TextView txtAlbum;
        @BindView(R.id.imgBanner)
        ImageView imgBanner;

        ViewHolder(View view) {
            super(view);
            // Binding in the constructor means each holder looks up its views once, not on every
            // bind.
            ButterKnife.bind(this, view);
        }
    }
}
