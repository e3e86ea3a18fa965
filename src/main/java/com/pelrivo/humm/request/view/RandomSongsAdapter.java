/*
 * Shows searched songs as rows with title, artist, album and a request button, and can filter them
 * by title. setList copies the given list for display and again into tempArrayList, which is the
 * unfiltered source; filter rebuilds the displayed list from that copy. Request clicks go to the
 * listener given at construction.
 */
package com.pelrivo.humm.request.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrivo.humm.R;
import com.pelrivo.humm.request.model.RandomSongList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RandomSongsAdapter extends RecyclerView.Adapter<RandomSongsAdapter.ViewHolder> {
    private Context context;
    /**
     * randomSongLists is the list that is shown and that filter rewrites; tempArrayList keeps
     * every song from the last setList.
     */
    private List<RandomSongList> randomSongLists, tempArrayList;
    private OnRandmSongClickListener onRandmSongClickListener;

    public RandomSongsAdapter(Context context, OnRandmSongClickListener onRandmSongClickListener) {
        this.context = context;
        this.onRandmSongClickListener = onRandmSongClickListener;
    }

    public void setList(List<RandomSongList> randomSongLists) {
        // A copy, since filter rewrites the shown list and the given one belongs to the caller.
        this.randomSongLists = new ArrayList<>(randomSongLists);
        notifyDataSetChanged();
        tempArrayList = new ArrayList<>();
        // The copy has to be made here, because filter clears randomSongLists and refills it only
        // from tempArrayList.
        tempArrayList.addAll(randomSongLists);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_random_songs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null title, artist or album empties that TextView.
        if (randomSongLists.get(position).getTitle() != null) {
            holder.txtSongName.setText(randomSongLists.get(position).getTitle());
        } else {
            holder.txtSongName.setText("");
        }
        if (randomSongLists.get(position).getArtist() != null) {
            holder.txtSingerName.setText(randomSongLists.get(position).getArtist());
        } else {
            holder.txtSingerName.setText("");
        }
        if (randomSongLists.get(position).getAlbumTitle() != null) {
            holder.txtAlbum.setText(randomSongLists.get(position).getAlbumTitle());
        } else {
            holder.txtAlbum.setText("");
        }

        holder.btnRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRandmSongClickListener.onRequest(randomSongLists.get(position).getSongId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return randomSongLists == null ? 0 : randomSongLists.size();
    }

    public void filter(String charText) {
        // Both sides are lowercased with the default locale, so matching ignores case: the query
        // "Lov" matches the title "Love Song". An empty query restores every song, and a null
        // title never matches a non-empty query.
        charText = charText.toLowerCase(Locale.getDefault());
        randomSongLists.clear();
        if (charText.length() == 0) {
            randomSongLists.addAll(tempArrayList);
        } else {
            for (RandomSongList song : tempArrayList) {
                if (song.getTitle() != null && song.getTitle().toLowerCase(Locale.getDefault()).contains(charText)) {

                    randomSongLists.add(song);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so a row's id changes whenever filter changes which rows are
        // shown.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSongName)
        TextView txtSongName;
        @BindView(R.id.txtSingerName)
        TextView txtSingerName;
        @BindView(R.id.txtAlbum)
        TextView txtAlbum;
        @BindView(R.id.btnRequest)
        TextView btnRequest;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
