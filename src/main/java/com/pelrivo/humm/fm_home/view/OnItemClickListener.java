package com.pelrivo.humm.fm_home.view;

import android.widget.ImageView;

import com.pelrivo.humm.home.model.PlayingSong;

/**
 * Row actions of a song list: the heart (type "likeSong" or "unLikeSong") and the row menu.
 */
public interface OnItemClickListener {
    void onFavUnFav(int id, String type);

    void onMenu(int position, ImageView v, PlayingSong playingSong);
}
