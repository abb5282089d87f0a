/*
 * Glide Resource that wraps a single non-null value held in memory: get returns it, the size is
 * always reported as 1, and recycle releases nothing.
 */
package resource;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.util.Preconditions;

public class ValueResource<T> implements Resource<T> {
  public final T value;

  public ValueResource(@NonNull T value) {
    // Null is rejected here, so get never returns null.
    this.value = Preconditions.checkNotNull(value);
  }

  @NonNull
  @Override
  public final T get() {
    return value;
  }

  @Override
  @NonNull
  public Class<T> getResourceClass() {
    // Unchecked cast of the value's runtime class, which may be a subclass of T.
    return (Class<T>) value.getClass();
  }

  @Override
  public final int getSize() {
    return 1;
  }

  @Override
  public void recycle() {
    // Do nothing.
  }
}
