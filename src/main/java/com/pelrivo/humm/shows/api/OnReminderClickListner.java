/*
 * Row callback that carries a show's id and that row's reminder-status label.
 */
package com.pelrivo.humm.shows.api;

import android.widget.TextView;

public interface OnReminderClickListner {
    void onClick(int showId, TextView on_off);
}
