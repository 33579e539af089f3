/*
 * Supplies one page per promotion to a ViewPager. Each page is inflated and gets its image from
 * Glide with a cross-fade and a placeholder, and it shows a play frame only when the promotion has
 * a video. Tapping the play frame starts the video player with that page's promotion. Pages are
 * owned by the pager through three calls: instantiateItem adds the view to the container and
 * returns that view as the page key, destroyItem removes it, and isViewFromObject matches a view
 * to its key by identity.
 */
package ir.talsatra.bazik.y.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import ir.talsatra.bazik.y.GlideApp;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.VideoPlayerActivity;
import ir.talsatra.bazik.y.model.Promotion;

import java.util.List;

public class PromotionsPagerAdapter extends PagerAdapter {
    private List<Promotion> promotions;

    public PromotionsPagerAdapter(List<Promotion> promotions) {
        this.promotions = promotions;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing rather than failing.
        return promotions == null ? 0 : promotions.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view is inflated with attachToRoot false and added to the container further down, so
        // it is added exactly once.
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.promotion_item_page, container, false);

        ImageView iv = itemView.findViewById(R.id.promotion_page_image_view);
        Promotion item = getItem(position);
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded image on disk, so a
        // page that is destroyed and rebuilt loads again from cache.
        GlideApp.with(container.getContext())
                .load(item.getFullImageUrl())
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .placeholder(R.drawable.newplaceholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);


        View playFrame = itemView.findViewById(R.id.promotion_page_play_frame);
        // The listener keeps its own reference to the promotion, so a click opens the promotion
        // that was bound when the page was created.
        playFrame.setOnClickListener(new OnPlayClickListener(getItem(position)));


        // PagerAdapter expects instantiateItem to add the page to the container itself, and
        // destroyItem undoes this.
        container.addView(itemView);


        // GONE rather than INVISIBLE, so on a page without a video the play frame takes up no
        // layout space.
        if (item.hasVideo()){
            playFrame.setVisibility(View.VISIBLE);
        }else {
            playFrame.setVisibility(View.GONE);
        }

        // The view itself is the key object, which is why isViewFromObject can compare by
        // reference.
        return itemView;
    }

    private Promotion getItem(int position) {
        return promotions.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    private class OnPlayClickListener implements View.OnClickListener {
        private final Promotion promotion;

        public OnPlayClickListener(Promotion promotion) {
            this.promotion = promotion;
        }

        @Override
        public void onClick(View v) {
            VideoPlayerActivity.start(v.getContext(), promotion);
        }
    }
}
