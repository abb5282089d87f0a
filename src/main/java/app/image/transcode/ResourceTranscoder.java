package app.image.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import engine.Resource;

import load.BaseAd;

public interface ResourceTranscoder<Z, R> {
  @Nullable
  Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull BaseAd options);
}
