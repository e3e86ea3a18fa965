/*
 * RecyclerView adapter for the discussion wall: it inflates one row layout per item and fills it
 * from the list of DiscussList passed in, which it keeps by reference. onBindViewHolder chooses
 * the text, like count, avatar and attachment views for each item and wires two taps. The video
 * area opens the attachment in an outside app. The like icon hands the message id, the next count
 * and the count view to OnItemLikeListener, which decides whether the like goes through.
 */
package com.pelrivo.humm.discuss.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pelrivo.humm.R;
import com.pelrivo.humm.discuss.models.DiscussList;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

public class DiscussAdapter extends RecyclerView.Adapter<DiscussAdapter.ViewHolder> {
    /**
     * Used for inflating rows, for Glide loads and for starting the video viewer.
     */
    private Context context;
    private List<DiscussList> discussLists;
    private OnItemLikeListener onItemLikeListener;

    public DiscussAdapter(Context context, List<DiscussList> discussLists, OnItemLikeListener onItemLikeListener) {
        this.context = context;
        this.discussLists = discussLists;
        this.onItemLikeListener = onItemLikeListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.row_discussion_wall, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Every bound view is set in every case, so a recycled row keeps nothing of its old message; a
     * null like count shows as 0.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (discussLists.get(position).getUserName() != null) {
            holder.txtSender.setText(discussLists.get(position).getUserName() + ":");
        } else {
            holder.txtSender.setText("");
        }
        if (discussLists.get(position).getLikeCount() != null) {
            holder.txtLikeCount.setText(discussLists.get(position).getLikeCount().toString());
        } else {
            holder.txtLikeCount.setText("0");
        }
        if (discussLists.get(position).getMessage() != null) {
            // The fragment sends messages Java-escaped, so unescaping turns sequences such as \n
            // back into real characters before display.
            holder.txtMsg.setText(StringEscapeUtils.unescapeJava(discussLists.get(position).getMessage()));

        } else {
            holder.txtMsg.setText("");
        }
        if (discussLists.get(position).getPictureLink() != null) {
            // The server gives a relative path, and the fixed host is prefixed; without that path
            // the social link is loaded as it is.
            Glide.with(context).load("https://www.radio-wall.example/" + discussLists.get(position).getPictureLink())

                    .into(holder.imgProfile);
        } else {
            Glide.with(context).load(discussLists.get(position).getPictureSocialLink())
                    .into(holder.imgProfile);
        }
        // For example, type 2 with a null fileUrl hides both attachment views, the same as an
        // unknown type, while type 3 shows only the video area.
        if (discussLists.get(position).getMsgType() == 2) {

            if (discussLists.get(position).getfileUrl() != null) {
                holder.ivMsg.setVisibility(View.VISIBLE);
                holder.rlVideo.setVisibility(View.GONE);
                Glide.with(context)
                        .load("https://www.radio-wall.example/" + discussLists.get(position).getfileUrl())
                        .placeholder(null)
                        .into(holder.ivMsg);
            } else {
                holder.ivMsg.setVisibility(View.GONE);
                holder.rlVideo.setVisibility(View.GONE);
            }

        } else if (discussLists.get(position).getMsgType() == 3) {
            holder.ivMsg.setVisibility(View.GONE);
            holder.rlVideo.setVisibility(View.VISIBLE);
        } else {
            holder.ivMsg.setVisibility(View.GONE);
            holder.rlVideo.setVisibility(View.GONE);
        }
        // A tap builds the full URL from the relative fileUrl and hands it to any app that can
        // view it; with no fileUrl the tap does nothing.
        holder.rlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (discussLists.get(position).getfileUrl() != null) {

                    String url = "https://www.radio-wall.example/" + discussLists.get(position).getfileUrl();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    context.startActivity(i);
                }

            }
        });
        // Filled icon means the message has any likes, not that this user liked it.
        if (discussLists.get(position).getLikeCount() == null || discussLists.get(position).getLikeCount() == 0) {
            holder.ivLikeUnLike.setImageResource(R.drawable.ic_like_discuss);

        } else {
            holder.ivLikeUnLike.setImageResource(R.drawable.ic_like_discuss_filled);
        }
        holder.ivLikeUnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the item had no likes, this switches to the filled icon at once; the count
                // text itself is changed only by the listener.
                if (discussLists.get(position).getLikeCount() == null || discussLists.get(position).getLikeCount() == 0) {
                    holder.ivLikeUnLike.setImageResource(R.drawable.ic_like_discuss_filled);
                }
                // New count comes from the displayed text, so repeat taps keep adding one.
                Integer count = Integer.parseInt(holder.txtLikeCount.getText().toString()) + 1;
                // Example: a shown "4" gives 5, which is passed as "5" together with the message
                // id and this row's count view, so the listener can update it.
                onItemLikeListener.onLikeWall(discussLists.get(position).getDiscussionId(), count.toString(), holder.txtLikeCount);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list shows as empty instead of failing.
        return discussLists == null ? 0 : discussLists.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position, so it does not follow an item if the list changes
        // order.
        return position;
    }

    /**
     * Row views, filled by the generated DiscussAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSender)
        TextView txtSender;
        @BindView(R.id.txtMsg)
        TextView txtMsg;
        @BindView(R.id.txtLikeCount)
        TextView txtLikeCount;
        @BindView(R.id.imgProfile)
        ImageView imgProfile;
        @BindView(R.id.ivMsg)
        ImageView ivMsg;
        @BindView(R.id.ivLikeUnLike)
        ImageView ivLikeUnLike;

        @BindView(R.id.rlVideo)
        RelativeLayout rlVideo;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
