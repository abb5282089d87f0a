/*
 * Lets a bitmap Transformation be applied to an animated GIF. transform runs the wrapped
 * transformation once on the first frame, then hands both the transformation and the transformed
 * frame to the GifDrawable. Equality, hashing and the disk cache key all delegate to the wrapped
 * transformation, so two instances wrapping equal transformations count as the same.
 */
package app.decode;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.util.Preconditions;

/** A transformation that applies the wrapped transformation to each frame of a GifDrawable. */
public class GifDrawableTransformation implements Transformation<GifDrawable> {
  private final Transformation<Bitmap> wrapped;

  public GifDrawableTransformation(Transformation<Bitmap> wrapped) {
    // A null transformation is rejected here with an exception instead of failing later inside
    // transform.
    this.wrapped = Preconditions.checkNotNull(wrapped);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof GifDrawableTransformation) {
      GifDrawableTransformation other = (GifDrawableTransformation) o;
      return wrapped.equals(other.wrapped);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return wrapped.hashCode();
  }

  @NonNull
  @Override
  public Resource<GifDrawable> transform(
      @NonNull Context context, @NonNull Resource<GifDrawable> resource, int outWidth,
      int outHeight) {
    GifDrawable gifDrawable = resource.get();
    BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
    Resource<Bitmap> firstFrameResource = new BitmapResource (gifDrawable.getFirstFrame(),
        bitmapPool);
    Resource<Bitmap> transformedResource =
        wrapped.transform(context, firstFrameResource, outWidth, outHeight);
    // A separate result means the temporary first-frame wrapper can be recycled, which hands its
    // bitmap to the pool. If the wrapped transformation returned its input, that bitmap is still
    // needed as the new first frame.
    if (!firstFrameResource.equals(transformedResource)) {
      firstFrameResource.recycle();
    }
    Bitmap nextFrame = transformedResource.get();
    gifDrawable.setFrameTransformation(wrapped, nextFrame);

    // The same resource is returned because the drawable was changed in place.
    return resource;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    wrapped.updateDiskCacheKey(messageDigest);
  }
}
