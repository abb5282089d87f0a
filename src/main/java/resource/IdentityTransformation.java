package resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Transformation;

/**
 * A transformation that returns the given resource unchanged.
 *
 * @param <T> The type of object held by the resource.
 */
public final class IdentityTransformation<T> implements Transformation<T> {
  private static final Transformation<?> INSTANCE = new IdentityTransformation<>();

  private IdentityTransformation() {}

  @NonNull
  public static <T> IdentityTransformation<T> getInstance() {
    return (IdentityTransformation<T>) INSTANCE;
  }

  @NonNull
  @Override
  public Resource<T> transform(
      @NonNull Context context,
      @NonNull Resource<T> resource,
      int outWidth,
      int outHeight) {
    return resource;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }
}
