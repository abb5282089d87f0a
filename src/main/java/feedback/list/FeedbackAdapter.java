/*
 * Adapter that draws a list of items as rows built entirely in code, with a left icon, title,
 * optional subtitle, right arrow and bottom divider. setItems replaces the data and sets a mode
 * that decides whether a hidden icon still keeps its space. getView builds a row once per recycled
 * view, caches its children in a ViewHolder tag, and rebinds on every call. Icons load
 * asynchronously, and each callback checks a URL tag so a recycled row never shows another item's
 * image. When setFooterEnabled is on, the last row is restyled as a clickable footer.
 */
package feedback.list;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.vivo.ad.model.a;
import com.vivo.mobilead.model.VivoAdError;

import java.util.ArrayList;

import imagecallback.ImageCallback;
import imageloader.ImageLoader;
import ui.ViewIds;
import app.sysutil.ScreenUtils;
import ui.SdkConfig;
import ui.Colors;

public class FeedbackAdapter extends BaseAdapter {

    private Context context;
    /**
     * Backing list; only a non-empty setItems call replaces it.
     */
    private ArrayList<a> items = new ArrayList<a>();

    /**
     * 0 keeps a hidden icon INVISIBLE so the text stays indented; any other value makes it GONE.
     */
    private int mode;
    private boolean footerEnabled;

    public FeedbackAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor, used by the anonymous image callback to read the current mode when it
     * fires.
     */
    public static int getMode(FeedbackAdapter adapter) {
        return adapter.mode;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public a getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids are not stable once setItems changes the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = createItemView(position, convertView);
        return v;
    }

    /**
     * The mode is always stored, but a null or empty list leaves the old items in place and sends
     * no notifyDataSetChanged, so the new mode only appears on the next redraw.
     */
    public void setItems(ArrayList<a> newItems, int mode) {
        this.mode = mode;
        if (newItems != null && newItems.size() > 0) {
            items.clear();
            items.addAll(newItems);
            notifyDataSetChanged();
        }
    }

    private View createItemView(int position, View convertView) {
        ViewHolder viewHolder = null;
        View view = null;
        if (convertView == null) {
            RelativeLayout rl;
            view = rl = new RelativeLayout(context);
            // Fixed row height of 67.6dp, converted to pixels for the current screen density.
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dpToPx(context, 67.6f));
            rl.setLayoutParams(layoutParams);

            ImageView arrowImageView = new ImageView(context);
            arrowImageView.setId(ViewIds.generateId());
            arrowImageView.setImageDrawable(SdkConfig.getAssetDrawable(context, "vivo_module_feedback_next.png"));
            RelativeLayout.LayoutParams arrowLp = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(context, 7.67f),
                    ScreenUtils.dpToPx(context, 13.27f));
            // Arrow pinned to the right edge and centred vertically, with 20.53dp on both sides.
            arrowLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            arrowLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            arrowLp.leftMargin = ScreenUtils.dpToPx(context, 20.53f);
            arrowLp.rightMargin = ScreenUtils.dpToPx(context, 20.53f);
            rl.addView(arrowImageView, arrowLp);

            ImageView imageView = new ImageView(context);
            imageView.setId(ViewIds.generateId());
            RelativeLayout.LayoutParams imageLp = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(context, 20f),
                    ScreenUtils.dpToPx(context, 20f));
            imageLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            imageLp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            imageLp.leftMargin = ScreenUtils.dpToPx(context, 19f);
            // Starts hidden and is made visible only when a bitmap arrives.
            imageView.setVisibility(View.INVISIBLE);
            rl.addView(imageView, imageLp);

            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            ViewGroup.LayoutParams llLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ll.setLayoutParams(llLp);
            ll.setGravity(Gravity.CENTER_VERTICAL);

            TextView titleTextView = new TextView(context);
            titleTextView.setId(ViewIds.generateId());
            titleTextView.setTextColor(Color.BLACK);
            titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            titleTextView.setEllipsize(TextUtils.TruncateAt.END);
            titleTextView.setSingleLine();
            ll.addView(titleTextView);

            TextView subTitleTextView = new TextView(context);
            subTitleTextView.setTextColor(Color.parseColor(""));
            subTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            subTitleTextView.setSingleLine();
            subTitleTextView.setEllipsize(TextUtils.TruncateAt.END);
            ll.addView(subTitleTextView);

            // The column's LinearLayout params are copied into RelativeLayout params so it can sit
            // right of the icon, with a 46dp right margin on the arrow side.
            RelativeLayout.LayoutParams llLp2 = new RelativeLayout.LayoutParams(ll.getLayoutParams());
            llLp2.addRule(RelativeLayout.RIGHT_OF, imageView.getId());
            llLp2.leftMargin = ScreenUtils.dpToPx(context, 17f);
            llLp2.rightMargin = ScreenUtils.dpToPx(context, 46f);
            rl.addView(ll, llLp2);

            ImageView divider = new ImageView(context);
            divider.setBackgroundColor(Color.parseColor(""));
            RelativeLayout.LayoutParams cutLineLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.dpToPx(context, 0.5f));
            cutLineLp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            rl.addView(divider, cutLineLp);

            viewHolder = new ViewHolder();
            viewHolder.title = titleTextView;
            viewHolder.subtitle = subTitleTextView;
            viewHolder.divider = divider;
            viewHolder.arrow = arrowImageView;
            viewHolder.root = rl;
            viewHolder.icon = imageView;
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        final a item = getItem(position);
        // Reset on every bind because a recycled view may still hold the previous row's state.
        if (mode == 0) {
            viewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.GONE);
        }
        viewHolder.title.setText(item.e());
        viewHolder.title.setTextColor(Color.BLACK);
        // The subtitle shows only for non-empty text and collapses otherwise, so the title centres
        // alone.
        if (!TextUtils.isEmpty(item.b())) {
            viewHolder.subtitle.setText(item.b());
            viewHolder.subtitle.setVisibility(View.VISIBLE);
        } else {
            viewHolder.subtitle.setVisibility(View.GONE);
        }
        final String iconUrl = item.c();
        if (!TextUtils.isEmpty(iconUrl)) {
            // The URL tag lets the callback check that the view was not rebound in the meantime.
            // Example: a row recycled from URL A to URL B gets A's callback late; the tag reads B,
            // so A's bitmap is dropped.
            viewHolder.icon.setTag(iconUrl);
            viewHolder.icon.setVisibility(View.INVISIBLE);
            final ViewHolder holder = viewHolder;
            ImageLoader.getInstance().load(iconUrl, new ImageCallback() {
                @Override
                public void onLoaded(String url, Bitmap bitmap) {
                    Object tag = holder.icon.getTag();
                    if (tag instanceof String && TextUtils.equals((String) tag, iconUrl)) {
                        holder.icon.setVisibility(View.VISIBLE);
                        holder.icon.setImageBitmap(bitmap);
                    }
                }

                @Override
                public void onError(VivoAdError error) {
                    Object tag = holder.icon.getTag();
                    if (tag instanceof String && TextUtils.equals((String) tag, iconUrl)) {
                        // On failure the icon falls back to the state the current mode asks for:
                        // INVISIBLE for 0, GONE otherwise.
                        if (getMode(FeedbackAdapter.this) == 0) {
                            holder.icon.setVisibility(View.INVISIBLE);
                        } else {
                            holder.icon.setVisibility(View.GONE);
                        }
                    }
                }
            });
        } else {
            // Clearing the tag makes any pending callback for this view's old URL fail the match
            // and do nothing.
            viewHolder.icon.setTag(null);
        }
        // The arrow shows only when item.a() is a non-empty list; it is INVISIBLE rather than
        // GONE, so the layout does not shift.
        if (item.a() != null && item.a().size() > 0) {
            viewHolder.arrow.setVisibility(View.VISIBLE);
        } else {
            viewHolder.arrow.setVisibility(View.INVISIBLE);
        }
        // The last row has no divider under it.
        if (position == getCount() - 1) {
            viewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.VISIBLE);
        }
        // Clickable is reset first so a recycled footer row does not stay clickable.
        viewHolder.root.setClickable(false);
        // The footer overrides the normal binding of the last row. It only takes effect when
        // setFooterEnabled was called before this bind.
        if (position == getCount() - 1 && footerEnabled) {
            viewHolder.root.setClickable(true);
            viewHolder.icon.setColorFilter(Colors.parseColor(""));
            viewHolder.title.setText("");
            viewHolder.title.setTextColor(Color.parseColor(""));
            viewHolder.subtitle.setVisibility(View.GONE);
            viewHolder.arrow.setVisibility(View.INVISIBLE);
            viewHolder.divider.setVisibility(View.INVISIBLE);
        } else {
            // Normal rows tint the icon black; the footer uses its own tint.
            viewHolder.icon.setColorFilter(Color.BLACK);
        }
        return view;
    }

    /**
     * This does not trigger a redraw by itself; call notifyDataSetChanged for it to show.
     */
    public void setFooterEnabled(boolean enabled) {
        this.footerEnabled = enabled;
    }

    /**
     * Cached child views of one row, stored in the row's tag so recycled views skip the lookup.
     */
    public static class ViewHolder {
        public TextView title;
        public TextView subtitle;
        public ImageView icon;
        public ImageView divider;
        public ImageView arrow;
        public View root;
    }
}
