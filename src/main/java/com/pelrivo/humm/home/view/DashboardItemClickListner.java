package com.pelrivo.humm.home.view;

/**
 * Tap on a home tile; pos is the tile's position in HomeLIstAdapter.
 */
public interface DashboardItemClickListner {
    void onClick(int pos);
}
