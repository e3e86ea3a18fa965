/*
 * Callback a trending row uses to ask its host to open the row's menu.
 */
package com.pelrivo.humm.trending.view;

import android.widget.ImageView;

import com.pelrivo.humm.trending.models.TrendingList;

public interface OnTrendingClickListener {

    void onMenu(ImageView imgMenu,TrendingList trendingList);
}
