/*
 * Shows the user's liked songs as rows of title, album and artist, each with a popup menu and a
 * heart checkbox. The list is given from outside through setList. A tap on the heart does not
 * change any data here: it passes the song id and a "likeSong" or "unLikeSong" action to the
 * OnItemClickListener, and it swaps the heart drawable right away.
 */
package com.pelrivo.humm.favouritesongs.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrivo.humm.R;
import com.pelrivo.humm.favouritesongs.models.LikedSong;
import com.pelrivo.humm.fm_home.view.OnItemClickListener;

import java.util.List;

public class FavSongsAdapter extends RecyclerView.Adapter<FavSongsAdapter.ViewHolder> {

    private List<LikedSong> likedSongs;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public FavSongsAdapter(Context context, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the reference and does not notify the RecyclerView, so the caller must attach or
     * re-attach the adapter afterwards; getItemCount dereferences this list, so it must be set
     * before the adapter is attached.
     */
    public void setList(List<LikedSong> likedSongs) {
        this.likedSongs = likedSongs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        final View view = LayoutInflater.from(context).inflate(R.layout.row_fav_songs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Each text is set from the song details when they are non-null; a null field empties its
        // text, so a reused view keeps none of the song before.
        if (likedSongs.get(position).getSongDetails() != null) {
            if (likedSongs.get(position).getSongDetails().getTitle() != null) {
                holder.txtSongName.setText(likedSongs.get(position).getSongDetails().getTitle());
            } else {
                holder.txtSongName.setText("");
            }
            if (likedSongs.get(position).getSongDetails().getAlbumTitle() != null) {
                holder.txtAlbum.setText(likedSongs.get(position).getSongDetails().getAlbumTitle());
            } else {
                holder.txtAlbum.setText("");
            }
            if (likedSongs.get(position).getSongDetails().getArtist() != null) {
                holder.txtSingerName.setText(likedSongs.get(position).getSongDetails().getArtist());
            } else {
                holder.txtSingerName.setText("");
            }
        }

        // A new PopupMenu is inflated on every tap; its item handler returns true for every item,
        // which marks the click as consumed.
        holder.imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup = new PopupMenu(context, holder.imgMenu);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.popup_songs, popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        return true;
                    }
                });
                popup.show();
            }
        });

        // Every row in this list is a liked song, so the status text is hidden, the heart always
        // starts out filled and the checkbox unchecked, whatever a recycled row held.
        holder.txtSongStatus.setVisibility(View.GONE);
        holder.imgSongFav.setBackground(holder.imgSongFav.getResources().getDrawable(R.drawable.ic_heart_favorite));
        holder.imgSongFav.setChecked(false);

        holder.imgSongFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time picks the song id. Checked sends "unLikeSong"
                // and shows the outline heart; unchecked sends "likeSong" and shows the filled
                // heart.
                if (holder.imgSongFav.isChecked()) {
                    onItemClickListener.onFavUnFav(likedSongs.get(position).getSongId(), "unLikeSong");
                    holder.imgSongFav.setBackground(holder.imgSongFav.getResources().getDrawable(R.drawable.ic_heart));
                } else {
                    onItemClickListener.onFavUnFav(likedSongs.get(position).getSongId(), "likeSong");
                    holder.imgSongFav.setBackground(holder.imgSongFav.getResources().getDrawable(R.drawable.ic_heart_favorite));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return likedSongs.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as its id, so ids are not stable across changes to the list.
        return position;
    }

    /**
     * Holds the row views of row_fav_songs; ButterKnife.bind fills the annotated fields in the
     * constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSongName)
        TextView txtSongName;
        @BindView(R.id.txtAlbum)
        TextView txtAlbum;
        @BindView(R.id.txtSingerName)
        TextView txtSingerName;
        @BindView(R.id.txtSongStatus)
        TextView txtSongStatus;
        @BindView(R.id.imgMusic)
        ImageView imgMusic;
        @BindView(R.id.imgMenu)
        ImageView imgMenu;
        @BindView(R.id.imgSongFav)
        CheckBox imgSongFav;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
