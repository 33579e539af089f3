/*
 * Shows Friend entries as friend_grid_view_holder cells with a circular profile image and a name,
 * and reports a tapped friend through onFriendClick. Binding sets the name first. It then starts a
 * Glide load of the friend's full image URL with a cross-fade, full disk caching, a center crop
 * and a profile placeholder, and finally attaches a listener that holds that friend. The friend
 * list is kept by reference and indexed directly by position.
 */
package ir.talsatra.bazik.y.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.talsatra.bazik.y.GlideApp;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.FriendsRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.model.Friend;

import java.util.List;

public class FriendsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final FriendsRecyclerViewAdapterCallback callback;
    private final List<Friend> mFriends;

    public FriendsRecyclerViewAdapter(FriendsRecyclerViewAdapterCallback callback, List<Friend> friends) {
        this.callback = callback;
        this.mFriends = friends;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.friend_grid_view_holder, parent, false);

        // The cell holder caches the circular image view and the name view once, so binding does
        // no view lookups.
        return new FriendGridViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((FriendGridViewHolder) holder).onBind(getItem(position));
    }

    private Friend getItem(int position) {
        return mFriends.get(position);
    }

    @Override
    public int getItemCount() {
        return mFriends.size();
    }

    private class FriendGridViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView mImageView;
        private final TextView mNameTextView;

        /**
         * Both ids must exist in friend_grid_view_holder; findViewById returns null otherwise and
         * onBind fails on first use.
         */
        FriendGridViewHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.friend_grid_view_holder_circle_image_view);
            mNameTextView = view.findViewById(R.id.friend_grid_view_holder_title_text_view);
        }

        public void onBind(Friend friend) {
            mNameTextView.setText(friend.getName());
            // into() cancels any earlier request on this image view, so a fast-scrolled cell
            // cannot end up showing a previous friend's photo.
            GlideApp.with(mImageView.getContext())
                    .load(friend.getFullImageUrl())
                    .transition(
                            DrawableTransitionOptions.withCrossFade(
                                    new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
                            )
                    )
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .centerCrop()
                    .placeholder(R.drawable.profile_image_placeholder)
                    .into(mImageView);

            // The listener is replaced on every bind, so a recycled cell reports the friend it
            // currently shows.
            itemView.setOnClickListener(new OnPersonClickListener(friend));
        }

        private class OnPersonClickListener implements View.OnClickListener {

            /**
             * Captured at bind time and passed unchanged to onFriendClick.
             */
            private final Friend item;

            OnPersonClickListener(Friend item) {
                this.item = item;
            }

            @Override
            public void onClick(View v) {
                callback.onFriendClick(item);
            }
        }
    }
}
