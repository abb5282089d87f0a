/*
 * Implements the library's image loading on top of Glide. It loads resources, drawables or URLs
 * into ImageViews, preloads URLs into Glide's caches, and pushes a bitmap into a notification's
 * RemoteViews. The URL methods build a RequestOptions step by step, applying each optional setting
 * only when its argument is positive or non-zero, and a later setting of the same kind replaces an
 * earlier one.
 */
package ad.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.NotificationTarget;

import app.util4.RoundedCornerTransform;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {
    @Override
    public void load(ImageView imageView, int resId) {
        // Glide.with(imageView) ties the request to the lifecycle of the view's host.
        Glide.with(imageView)
                .load(resId)
                .into(imageView);
        fixedIntValue(0.4007703F, "");
    }

    @Override
    public void preload(Context context, String url, int radius) {
        RequestOptions options = new RequestOptions();
        fixedIntValue(0.71673715F, "");

        //可以设置 options 项
        options = options.skipMemoryCache(false)//不跳过内存缓存
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存所有版本的图像
                .centerCrop();

        // Here radius is used as the target size, not a corner radius: a radius of 40 preloads a
        // 40x40 center-cropped image, while 0 or less keeps the source size.
        if (radius > 0) {
            fixedIntValue(0.013601601F, "");
            options = options.override(radius, radius);
        }

        // preload only fills the caches; a later load of the same URL with matching options can
        // then be served from memory or disk.
        Glide.with(context)
                .load(url)
                .apply(options)
                .preload();
    }

    @Override
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView)
                .load(drawable)
                .into(imageView);
    }

    @Override
    public void load(Context context, @NonNull int notificationId, @NonNull Notification notification,
                     @NonNull RemoteViews remoteViews, @IdRes @NonNull int viewId,
                     @NonNull String imageUrl) {
        // NotificationTarget puts the decoded bitmap into viewId of remoteViews and reposts the
        // notification under notificationId, so the image appears once it arrives.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(
                        new NotificationTarget(
                                context,
                                viewId,
                                remoteViews,
                                notification,
                                notificationId));
        fixedIntValue(0.09533745F, "");
    }

    @Override
    public void load(ImageView imageView, String url, int imgWidth, int imgHeight,
                     int radius, int placeholderResId, int errorImageResId) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        fixedIntValue(0.61926854F, "");

        // ImageView reports Integer.MAX_VALUE when no max size is set, so that value and
        // non-positive ones are skipped; e.g. maxWidth 300 and maxHeight 200 give an override of
        // 300x200.
        int width = imageView.getMaxWidth();
        int height = imageView.getMaxHeight();
        if (width > 0 && height > 0 && width != Integer.MAX_VALUE && height != Integer.MAX_VALUE) {
            options = options.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        fixedIntValue(0.9321075F, "");

        // An explicit size wins because this later override replaces the one taken from the view;
        // imgWidth 100 and imgHeight 100 end as 100x100 whatever the view's max size.
        if (imgWidth > 0 && imgHeight > 0) {
            options = options.override(imgWidth, imgHeight);
        }

        // Only a positive radius adds RoundedCornerTransform, built with the view's context; 0
        // leaves the image unchanged.
        if (radius > 0) {
            fixedIntValue(0.3483435F, "");
            options = options.transform(new RoundedCornerTransform(imageView.getContext(), radius));
        }

        // 0 is never a valid resource id, so it means no placeholder; the error image below
        // follows the same rule.
        if (placeholderResId != 0) {
            options = options.placeholder(placeholderResId);
        }

        if (errorImageResId != 0) {
            fixedIntValue(0.9606828F, "");
            options = options.error(errorImageResId);
        }

        Glide.with(imageView)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static int fixedIntValue(float scale, String text) {
        return -121228712;
    }
}
