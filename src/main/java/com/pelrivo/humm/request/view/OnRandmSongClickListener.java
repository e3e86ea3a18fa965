/*
 * Callback that a row's request button uses to pass its song id out of RandomSongsAdapter.
 */
package com.pelrivo.humm.request.view;

public interface OnRandmSongClickListener {
    public void onRequest(int songId);
}
