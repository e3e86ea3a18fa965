/*
 * Shows engage entries in a RecyclerView, one row_engage row for each entry, with a title and a
 * description. ViewHolder binds each row's views through ButterKnife when it is created.
 * onBindViewHolder copies the texts and attaches a click listener to the title that opens the
 * entry's URL in whatever app handles it. The list is held by reference, not copied, so the
 * adapter reads whatever the caller's list contains at bind time.
 */
package com.pelrivo.humm.engage.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrivo.humm.R;
import com.pelrivo.humm.engage.models.EngageList;

import java.util.List;

/**
 * This Adapter is used to display the list of engage entries.
 * <p/>
 */

public class EngageAdapter extends RecyclerView.Adapter<EngageAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to start the viewing activity. It must be an Activity, because
     * the intent is started without a new-task flag.
     */
    private Context context;
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    private List<EngageList> engageLists;

    public EngageAdapter(Context context, List<EngageList> engageLists) {
        this.context = context;
        this.engageLists = engageLists;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.row_engage, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Null name or description empties the text, so a recycled row keeps nothing of the
        // entry before.
        if (engageLists.get(position).getName() != null) {
            viewHolder.txtEngage.setText(engageLists.get(position).getName());
        } else {
            viewHolder.txtEngage.setText("");
        }
        if (engageLists.get(position).getDescription() != null) {
            viewHolder.txtEngageDescription.setText(engageLists.get(position).getDescription());
        } else {
            viewHolder.txtEngageDescription.setText("");
        }

        // A new listener is set on every bind and reads the position captured then, so a recycled
        // row never keeps the link of the entry it showed before.
        viewHolder.txtEngage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // An entry without a URL opens nothing, and neither does a URL no app can handle.
                if (engageLists.get(position).getUrl() == null)
                    return;
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(engageLists.get(position).getUrl()));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return engageLists == null ? 0 : engageLists.size();
    }

    @Override
    public long getItemId(int i) {
        // Ids equal positions, so an entry gets a different id if items move.
        return i;
    }


    /**
     * Holds references to the views of each RecyclerView row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtEngageTitle)
        TextView txtEngage;
        @BindView(R.id.txtEngageDescription)
        TextView txtEngageDescription;


        ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor means the fields are set before the first
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
