/*
 * Routes image loads to the loader set by init, which is held statically. A load made before init,
 * or with a null view, does nothing.
 */
package vch.qqf.common.utils;

import android.widget.ImageView;

import vch.qqf.common.loader.QfqImageLoader;

/**
 * 图片加载入口，交给应用注册的图片加载器
 */
public class QfqImageUtil {
    private static QfqImageLoader imageLoader;

    public static void init(QfqImageLoader loader) {
        imageLoader = loader;
    }

    public static void load(ImageView imageView, String url) {
        load(imageView, url, 0, 0, 0, 0);
    }

    public static void load(ImageView imageView, String url, int width, int height, int placeholderResId, int errorResId) {
        // The field is read once into a local, so an init running at the same time can't swap the
        // loader between the check and the call.
        QfqImageLoader loader = imageLoader;
        if (loader != null && imageView != null) {
            // The fifth argument is fixed at 0. ImageLoadingTest fills that slot with a corner
            // radius, so loads made through here never ask for rounded corners.
            loader.load(imageView, url, width, height, 0, placeholderResId, errorResId);
        }
    }
}
