/*
 * Encodes a drawable resource into bytes by picking one of two injected byte transcoders from the
 * drawable's runtime class. Bitmap-backed drawables have their bitmap rewrapped as a bitmap
 * resource tied to the given pool and sent to the bitmap transcoder. GIF drawables go to the GIF
 * transcoder by recasting the same resource, and any other drawable yields null.
 */
package app.image.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.Options;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
  private final BitmapPool resourceEncoder;
  private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
  private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

  public DrawableBytesTranscoder(
      @NonNull BitmapPool resourceEncoder,
      @NonNull ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder,
      @NonNull ResourceTranscoder<GifDrawable, byte[]> gifTranscoder) {
    this.resourceEncoder = resourceEncoder;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Nullable
  @Override
  public Resource<byte[]> transcode(@NonNull Resource<Drawable> toTranscode, @NonNull Options options) {
    Drawable drawable = toTranscode.get();
    if (drawable instanceof BitmapDrawable) {
      // The new resource wraps the drawable's own bitmap, and the original drawable resource is
      // not recycled here.
      Resource<Bitmap> bitmapResource =
          BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), resourceEncoder);
      return bitmapTranscoder.transcode(bitmapResource, options);
    } else if (drawable instanceof GifDrawable) {
      return gifTranscoder.transcode(asGifResource(toTranscode), options);
    } else {
      // Unsupported drawable types give null rather than an exception, so callers must handle a
      // null result.
      return null;
    }
  }

  @NonNull
  private static Resource<GifDrawable> asGifResource(@NonNull Resource<Drawable> toTranscode) {
    // The unchecked double cast holds only because transcode has already checked that get()
    // returned a GifDrawable.
    return (Resource<GifDrawable>) (Resource) toTranscode;
  }
}
