/*
 * Shows a list of App entries in a RecyclerView, one app_view_holder row per entry, and reports
 * taps through the supplied callback. onCreateViewHolder inflates a row and caches its title and
 * image views in a holder. onBindViewHolder then looks up the App at that position and lets the
 * holder fill in the name, start a Glide image load and attach a click listener. The list is kept
 * by reference, so the owner must call the adapter's notify methods after changing it.
 */
package ir.talsatra.bazik.y.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import ir.talsatra.bazik.y.GlideApp;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.AppRecyclerViewAdapterCallback;
import ir.talsatra.bazik.y.model.App;

import java.util.List;

public class AppRecyclerViewAdapter extends RecyclerView.Adapter {

    private final AppRecyclerViewAdapterCallback callback;

    /**
     * Kept by reference, not copied; every position the RecyclerView passes indexes straight into
     * it.
     */
    private final List<App> apps;

    public AppRecyclerViewAdapter(AppRecyclerViewAdapterCallback callback, List<App> apps) {
        this.callback = callback;
        this.apps = apps;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params for sizing and the
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.app_view_holder, parent, false);
        return new AppViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AppViewHolder)holder).onBind(getItem(position));
    }

    /**
     * Throws IndexOutOfBoundsException for a position at or past size(); the RecyclerView only
     * asks for positions below getItemCount().
     */
    private App getItem(int position){
        return apps.get(position);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    private class AppViewHolder extends RecyclerView.ViewHolder {

        private final TextView mTextView;
        private final ImageView mImageView;

        public AppViewHolder(View view) {
            super(view);
            mTextView = view.findViewById(R.id.app_view_holder_title_text_view);
            mImageView = view.findViewById(R.id.app_view_holder_image_view);
        }

        public void onBind(App app) {
            // A null entry skips binding entirely, so a recycled row keeps the title, image and
            // click listener it last had.
            if (app == null)
                return;
            mTextView.setText(app.getName());
            // Any exception while building or starting the Glide request is only printed, so the
            // click listener below is still attached.
            try {
                GlideApp.with(mImageView.getContext())
                        .setDefaultRequestOptions(
                                new RequestOptions()
                                        .placeholder(R.drawable.newplaceholder)
                        )
                        .load(app.getImageUrl())
                        .centerCrop()
                        .transition(GenericTransitionOptions.with(R.anim.abc_fade_in))
                        .into(mImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // A new listener replaces the old one on every bind, so a recycled row always reports
            // the app it currently shows.
            itemView.setOnClickListener(new OnAppClickListener(app));
        }

        private class OnAppClickListener implements View.OnClickListener {

            /**
             * Captured at bind time, so a tap hands back the App that was bound, not one looked up
             * again by position.
             */
            private final App item;

            public OnAppClickListener(App item) {
                this.item = item;
            }

            @Override
            public void onClick(View v) {
                callback.gotoDetailForApp(item);
            }
        }
    }
}
