/*
 * Image loading the app provides: resources, drawables or URLs into views, preloading a URL, and
 * filling an image inside a notification's RemoteViews.
 */
package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * 图片加载器，由应用实现（ImageLoaderImpl）并交给 QfqImageUtil.init
 */
public interface QfqImageLoader {

    void load(ImageView imageView, int resId);

    void preload(Context context, String url, int radius);

    void load(ImageView imageView, Drawable drawable);

    void load(Context context, int notificationId, Notification notification, RemoteViews remoteViews, int viewId, String imageUrl);

    void load(ImageView imageView, String url, int imgWidth, int imgHeight, int radius, int placeholderResId, int errorImageResId);
}
