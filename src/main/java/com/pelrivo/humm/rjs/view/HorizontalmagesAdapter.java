/*
 * Shows one row per HorizontalImagesList as a banner image loaded by Glide. RjsAdapter builds one
 * of these adapters for each RJ row to page through that RJ's photos. The constructor keeps the
 * caller's list without copying it, and ViewHolder binds imgBanner through ButterKnife when each
 * row view is inflated.
 */
package com.pelrivo.humm.rjs.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelrivo.humm.R;
import com.pelrivo.humm.rjs.models.HorizontalImagesList;

import java.util.List;

public class HorizontalmagesAdapter extends RecyclerView.Adapter<HorizontalmagesAdapter.ViewHolder> {

  private Context context;
  private List<HorizontalImagesList> horizontalImagesLists;

  public HorizontalmagesAdapter(Context context, List<HorizontalImagesList> horizontalImagesLists) {
    this.context = context;
    this.horizontalImagesLists = horizontalImagesLists;
  }

  @Override
  public HorizontalmagesAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View v = LayoutInflater.from(context).inflate(R.layout.row_horizontal_images_adapter, viewGroup, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

    // Rows whose path is null show the dashboard drawable, so a recycled view keeps nothing of
    // the image it last showed.
    if (horizontalImagesLists.get(i).getPhotoPath() != null) {
      try {
        System.out.println("shows_image: " + horizontalImagesLists.size());
        // The photo path is appended to a fixed host prefix, and the dashboard drawable is shown
        // while the image loads.
        Glide.with(context)
            .load("https://www.station.example/" + horizontalImagesLists.get(i).getPhotoPath()).placeholder(context.getResources().getDrawable(R.drawable.dashboard)).into(viewHolder.imgBanner);
      } catch (Exception e) {
        Glide.with(context)
            .load(context.getResources().getDrawable(R.drawable.dashboard)).into(viewHolder.imgBanner);
      }
    } else {
      Glide.with(context).load(context.getResources().getDrawable(R.drawable.dashboard)).into(viewHolder.imgBanner);
    }

  }

  @Override
  public int getItemCount() {
    // A null list counts as empty rather than throwing.
    return horizontalImagesLists == null ? 0 : horizontalImagesLists.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.imgBanner)
    ImageView imgBanner;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

    }
  }

}
