/*
 * Renders one row per RJ with a name, an HTML description in a WebView, and a horizontal strip of
 * photos. For each bind it collects the RJ's non-null photo paths into a new list, hands that list
 * to a fresh HorizontalmagesAdapter, and attaches a StartSnapHelper so the strip settles on one
 * image at a time. The ViewHolder's views are bound by ButterKnife.
 */
package com.pelrivo.humm.rjs.view;

import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelrivo.humm.R;
import com.pelrivo.humm.rjs.models.HorizontalImagesList;
import com.pelrivo.humm.rjs.models.Rjlist;
import com.pelrivo.humm.utils.StartSnapHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class RjsAdapter extends RecyclerView.Adapter<RjsAdapter.ViewHolder> {

  private Context context;
  private List<Rjlist> rjlists;

  public RjsAdapter(Context context, List<Rjlist> rjlists) {
    this.context = context;
    this.rjlists = rjlists;
  }

  @Override
  public RjsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    View v = LayoutInflater.from(context).inflate(R.layout.row_rjs, viewGroup, false);
    return new ViewHolder(v);
  }

  @Override
  public void onBindViewHolder(final ViewHolder viewHolder, final int i) {

    // Photos are added in the fixed order photo, photo1 through photo4, and null entries are
    // skipped. For example, if only photo and photo2 are set, the list holds two entries: photo at
    // index 0 and photo2 at index 1.
    ArrayList<HorizontalImagesList> images = new ArrayList<>();

    if (rjlists.get(i).getPhotoPath() != null) {
      HorizontalImagesList horizontalImagesList = new HorizontalImagesList();
      horizontalImagesList.setPhotoPath(rjlists.get(i).getPhotoPath());
      images.add(horizontalImagesList);
    }
    if (rjlists.get(i).getPhoto1Path() != null) {
      HorizontalImagesList horizontalImagesList = new HorizontalImagesList();
      horizontalImagesList.setPhotoPath(rjlists.get(i).getPhoto1Path());
      images.add(horizontalImagesList);
    }
    if (rjlists.get(i).getPhoto2Path() != null) {
      HorizontalImagesList horizontalImagesList = new HorizontalImagesList();
      horizontalImagesList.setPhotoPath(rjlists.get(i).getPhoto2Path());
      images.add(horizontalImagesList);
    }
    if (rjlists.get(i).getPhoto3Path() != null) {
      HorizontalImagesList horizontalImagesList = new HorizontalImagesList();
      horizontalImagesList.setPhotoPath(rjlists.get(i).getPhoto3Path());
      images.add(horizontalImagesList);

    }
    if (rjlists.get(i).getPhoto4Path() != null) {
      HorizontalImagesList horizontalImagesList = new HorizontalImagesList();
      horizontalImagesList.setPhotoPath(rjlists.get(i).getPhoto4Path());
      images.add(horizontalImagesList);
    }
    // A new inner adapter and layout manager are created on every bind, so recycled rows never
    // show the previous RJ's images.
    HorizontalmagesAdapter horizontalImagesAdapter = new HorizontalmagesAdapter(context, images);
    viewHolder.rvImages.setAdapter(horizontalImagesAdapter);
    viewHolder.rvImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    viewHolder.rvImages.setHasFixedSize(true);
    viewHolder.rvImages.setNestedScrollingEnabled(false);


    // Clear any fling listener left on a recycled view before attaching the snap helper
    SnapHelper snapHelper = new StartSnapHelper();
    viewHolder.rvImages.setOnFlingListener(null);
    snapHelper.attachToRecyclerView(viewHolder.rvImages);


    // A null name empties the text, so a recycled row keeps nothing of the previous RJ's name.
    if (rjlists.get(i).getName() != null) {
      viewHolder.txtRjName.setText(rjlists.get(i).getName());
    } else {
      viewHolder.txtRjName.setText("");
    }

    if (rjlists.get(i).getDescription() != null) {
      // The description is treated as HTML with UTF-8 encoding. It goes in as base64: with any
      // other encoding the WebView reads '%' and '#' as parts of a URL. As with the name, a null
      // value empties it.
      viewHolder.txtDetail.loadData(Base64.encodeToString(rjlists.get(i).getDescription().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), "text/html; charset=utf-8", "base64");
    } else {
      viewHolder.txtDetail.loadData("", "text/html; charset=utf-8", "base64");
    }
  }

  @Override
  public int getItemCount() {
    // A null list counts as zero rows.
    return rjlists == null ? 0 : rjlists.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txtRjName)
    TextView txtRjName;

    @BindView(R.id.txtDetail)
    WebView txtDetail;

    @BindView(R.id.imgBanner)
    ImageView imgBanner;

    @BindView(R.id.rvImages)
    RecyclerView rvImages;

    ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

}
