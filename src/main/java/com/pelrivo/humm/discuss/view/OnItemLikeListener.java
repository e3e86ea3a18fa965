/*
 * Callback for a like on a wall item, passing its id, current count and label view.
 */
package com.pelrivo.humm.discuss.view;

import android.widget.TextView;

public interface OnItemLikeListener {
    void onLikeWall(int wallId, String likeCount, TextView txtLike);
}
