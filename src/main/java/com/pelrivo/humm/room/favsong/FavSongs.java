package com.pelrivo.humm.room.favsong;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A song the user has liked, kept on the device so the heart shows without asking the server.
 */
@Entity
public class FavSongs {

    @PrimaryKey
    @NonNull
    private Integer songId = 0;

    private boolean fav;

    @NonNull
    public Integer getSongId() {
        return songId;
    }

    public void setSongId(@NonNull Integer songId) {
        this.songId = songId;
    }

    public boolean getFav() {
        return fav;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }
}
