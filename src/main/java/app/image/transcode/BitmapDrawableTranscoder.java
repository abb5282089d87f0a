/*
 * Wraps a bitmap resource as a BitmapDrawable resource bound to a Resources object. It hands the
 * work to LazyBitmapDrawableResource, which builds the drawable from the held bitmap when it is
 * first asked for.
 */
package app.image.transcode;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.util.Preconditions;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  private final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Context context) {
    this(context.getResources());
  }

  /** @deprecated Use {@link #BitmapDrawableTranscoder(Resources)} instead. */
  @Deprecated
  public BitmapDrawableTranscoder(@NonNull Resources resources, BitmapPool unused) {
    // The pool argument is ignored; only the Resources are kept.
    this(resources);
  }

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    // A null Resources fails here at construction rather than later during a transcode.
    this.resources = Preconditions.checkNotNull(resources);
  }

  @Nullable
  @Override
  public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
    // The incoming bitmap resource is handed over as it is, and its bitmap backs the resulting
    // drawable.
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}
