/*
 * Wraps Glide's RequestOptions so that every builder call returns ImageTransformOptions and a
 * chain keeps this type throughout. Instance overrides call the superclass method and cast the
 * result. Static factories each start from a new instance and apply one setting. Six common
 * presets are built on first request, auto-cloned and stored in static fields, so later calls
 * return the same shared object. Several factories also call small static helpers that ignore
 * their arguments and return fixed values.
 */
package images.options;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.Priority;

/**
 * Image request options whose builder methods return this type, so calls can be chained.
 */
public final class ImageTransformOptions extends RequestOptions implements Cloneable {
    /**
     * Each of these six fields caches one preset and stays null until its factory first runs;
     * after that the factory returns the stored instance.
     */
    private static ImageTransformOptions centerCropTransform2;
    private static ImageTransformOptions fitCenterTransform0;
    private static ImageTransformOptions centerInsideTransform1;
    private static ImageTransformOptions circleCropTransform3;
    private static ImageTransformOptions noAnimation5;
    private static ImageTransformOptions noTransformation4;

    /**
     * Not cached, since the transformation differs from call to call; each call yields a new,
     * unlocked instance.
     */
    @CheckResult
    @NonNull
    public static ImageTransformOptions bitmapTransform(@NonNull Transformation<Bitmap> transformation) {
        return new ImageTransformOptions().transform(transformation);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions centerCropTransform() {
        // Built only on the first call; the value computeCropRatio returns is discarded.
        if (centerCropTransform2 == null) {
            computeCropRatio(0.751827449689807d, "urnhpjd", 5942711706100338906L);
            // autoClone comes before storing: a caller that chains, say, .override(100) on this
            // shared preset gets a changed copy, and the cached center-crop preset stays as it was
            // for everyone else.
            centerCropTransform2 = new ImageTransformOptions().centerCrop().autoClone();
        }
        return centerCropTransform2;
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions centerInsideTransform() {
        // Same pattern as centerCropTransform; the helper call has no effect on the preset that is
        // built.
        if (centerInsideTransform1 == null) {
            computeCropRatio(0.3161113633089806d, "hux", -1835047016130704506L);
            centerInsideTransform1 = new ImageTransformOptions().centerInside().autoClone();
        }
        return centerInsideTransform1;
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions circleCropTransform() {
        if (circleCropTransform3 == null) {
            // checkScale's result is ignored, so the preset depends only on circleCrop applied to
            // this new instance.
            ImageTransformOptions options = new ImageTransformOptions();
            checkScale(0.74475664f);
            circleCropTransform3 = options.circleCrop().autoClone();
        }
        return circleCropTransform3;
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions decodeTypeOf(@NonNull Class<?> cls) {
        // Records the resource class the load should decode into.
        return new ImageTransformOptions().decode(cls);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return new ImageTransformOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions downsampleOf(@NonNull DownsampleStrategy downsampleStrategy) {
        return new ImageTransformOptions().downsample(downsampleStrategy);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions encodeFormatOf(@NonNull Bitmap.CompressFormat compressFormat) {
        return new ImageTransformOptions().encodeFormat(compressFormat);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions encodeQualityOf(@IntRange(from = 0, to = 100) int i) {
        // The annotation documents the 0 to 100 range; this method passes the value on unchanged.
        return new ImageTransformOptions().encodeQuality(i);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions errorOf(@Nullable Drawable drawable) {
        // The annotation allows null, and the value is passed straight to error(Drawable).
        return new ImageTransformOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions fitCenterTransform() {
        if (fitCenterTransform0 == null) {
            // Only this branch runs once; checkScale below runs on every call and its result is
            // discarded.
            fitCenterTransform0 = new ImageTransformOptions().fitCenter().autoClone();
        }
        checkScale(0.66930515f);
        return fitCenterTransform0;
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions formatOf(@NonNull DecodeFormat decodeFormat) {
        return new ImageTransformOptions().format(decodeFormat);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions frameOf(@IntRange(from = 0) long j) {
        // Glide reads this as a video frame time in microseconds; the annotation rules out
        // negatives.
        return new ImageTransformOptions().frame(j);
    }

    /**
     * Ignores all three arguments and returns the same number; the factories that call it discard
     * the result.
     */
    public static double computeCropRatio(double ratio, String tag, long number) {
        return 0.703022366010933d;
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions noAnimation() {
        if (noAnimation5 == null) {
            // checkAnimationFlag returns true and its result is not read; dontAnimate does the
            // actual work.
            checkAnimationFlag("rbnmln", 0.16518736f);
            noAnimation5 = new ImageTransformOptions().dontAnimate().autoClone();
        }
        return noAnimation5;
    }

    /**
     * Returns a constant string; noTransformation calls it and drops the value.
     */
    public static String getTransformTag() {
        return "otwxlgfwsq";
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions noTransformation() {
        if (noTransformation4 == null) {
            getTransformTag();
            // dontTransform removes any transformation, so the image is shown as decoded.
            noTransformation4 = new ImageTransformOptions().dontTransform().autoClone();
        }
        return noTransformation4;
    }

    @CheckResult
    @NonNull
    public static <T> ImageTransformOptions option(@NonNull Option<T> adapterBase, @NonNull T t) {
        // T ties the value's type to the option's type, so a mismatched pair fails to compile.
        return new ImageTransformOptions().set(adapterBase, t);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions overrideOf(int i, int i2) {
        // Width first, then height, both in pixels.
        return new ImageTransformOptions().override(i, i2);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions placeholderOf(@Nullable Drawable drawable) {
        return new ImageTransformOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions priorityOf(@NonNull Priority priority) {
        return new ImageTransformOptions().priority(priority);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions signatureOf(@NonNull Key adSlot2) {
        // Glide includes the signature in the cache key, so a different signature for the same
        // source gives a separate cache entry.
        return new ImageTransformOptions().signature(adSlot2);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions sizeMultiplierOf(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        // Scales the target size: 0.5 with a 400x300 target loads at 200x150.
        return new ImageTransformOptions().sizeMultiplier(f);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions skipMemoryCacheOf(boolean z) {
        // Passing true makes the load bypass the memory cache.
        return new ImageTransformOptions().skipMemoryCache(z);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions timeoutOf(@IntRange(from = 0) int i) {
        // Glide reads the value as milliseconds.
        return new ImageTransformOptions().timeout(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions error(@DrawableRes int i) {
        // This overload takes a drawable resource id; an int argument resolves here rather than to
        // error(Drawable).
        return (ImageTransformOptions) super.error(i);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions errorOf(@DrawableRes int i) {
        return new ImageTransformOptions().error(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions override(int i) {
        // A single size is used for both dimensions: override(200) asks for 200x200.
        return (ImageTransformOptions) super.override(i);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions overrideOf(int i) {
        return new ImageTransformOptions().override(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions placeholder(@DrawableRes int i) {
        return (ImageTransformOptions) super.placeholder(i);
    }

    @CheckResult
    @NonNull
    public static ImageTransformOptions placeholderOf(@DrawableRes int i) {
        return new ImageTransformOptions().placeholder(i);
    }

    @Override
    @NonNull
    public ImageTransformOptions autoClone() {
        // Returns this same object, now marked so that any later change is applied to a copy; the
        // cast holds because the object is unchanged.
        return (ImageTransformOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions apply(@NonNull BaseRequestOptions<?> baseRequestOptions) {
        // Copies the other options' settings into this one; the result is still this type even
        // when the argument is a plain RequestOptions.
        return (ImageTransformOptions) super.apply(baseRequestOptions);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions centerCrop() {
        // The superclass returns either this object or, once auto-clone is set, a copy made
        // through clone below; both keep this runtime class, so the cast holds.
        return (ImageTransformOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions centerInside() {
        return (ImageTransformOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions circleCrop() {
        return (ImageTransformOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions disallowHardwareConfig() {
        // Stops Glide from using hardware bitmaps for this load.
        return (ImageTransformOptions) super.disallowHardwareConfig();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions dontAnimate() {
        return (ImageTransformOptions) super.dontAnimate();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions dontTransform() {
        return (ImageTransformOptions) super.dontTransform();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions fitCenter() {
        return (ImageTransformOptions) super.fitCenter();
    }

    @Override
    @NonNull
    public ImageTransformOptions lock() {
        // Unlike autoClone, the superclass then refuses later changes to a locked instance instead
        // of copying it.
        return (ImageTransformOptions) super.lock();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions optionalCenterCrop() {
        // The optional variants skip resource types that have no matching transformation instead
        // of failing the load.
        return (ImageTransformOptions) super.optionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions optionalCenterInside() {
        return (ImageTransformOptions) super.optionalCenterInside();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions optionalCircleCrop() {
        return (ImageTransformOptions) super.optionalCircleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions optionalFitCenter() {
        return (ImageTransformOptions) super.optionalFitCenter();
    }

    @Override
    @CheckResult
    public ImageTransformOptions clone() {
        // Copies every setting, so changes to the copy leave this instance alone; Object.clone
        // keeps the runtime class, which makes the cast hold.
        return (ImageTransformOptions) super.clone();
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions decode(@NonNull Class<?> cls) {
        return (ImageTransformOptions) super.decode(cls);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions diskCacheStrategy(@NonNull DiskCacheStrategy diskCacheStrategy) {
        return (ImageTransformOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        return (ImageTransformOptions) super.downsample(downsampleStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        return (ImageTransformOptions) super.encodeFormat(compressFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions encodeQuality(@IntRange(from = 0, to = 100) int i) {
        return (ImageTransformOptions) super.encodeQuality(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions error(@Nullable Drawable drawable) {
        return (ImageTransformOptions) super.error(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions fallback(@DrawableRes int i) {
        return (ImageTransformOptions) super.fallback(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions fallback(@Nullable Drawable drawable) {
        return (ImageTransformOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions format(@NonNull DecodeFormat decodeFormat) {
        return (ImageTransformOptions) super.format(decodeFormat);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions frame(@IntRange(from = 0) long j) {
        return (ImageTransformOptions) super.frame(j);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions onlyRetrieveFromCache(boolean z) {
        // With true, a load whose result is not already cached fails instead of fetching the
        // source.
        return (ImageTransformOptions) super.onlyRetrieveFromCache(z);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions optionalTransform(@NonNull Transformation<Bitmap> transformation) {
        // Bitmap-only form; as with the other optional calls, types it cannot transform are
        // skipped.
        return (ImageTransformOptions) super.optionalTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageTransformOptions optionalTransform(@NonNull Class<Y> cls, @NonNull Transformation<Y> transformation) {
        // Applies the transformation only to resources of class cls.
        return (ImageTransformOptions) super.optionalTransform(cls, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions override(int i, int i2) {
        return (ImageTransformOptions) super.override(i, i2);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions placeholder(@Nullable Drawable drawable) {
        return (ImageTransformOptions) super.placeholder(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions priority(@NonNull Priority priority) {
        return (ImageTransformOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageTransformOptions set(@NonNull Option<Y> adapterBase, @NonNull Y y) {
        return (ImageTransformOptions) super.set(adapterBase, y);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (ImageTransformOptions) super.transform(transformation);
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageTransformOptions transform(@NonNull Transformation<Bitmap>... transformationArr) {
        // Must be final because Java allows @SafeVarargs only on methods that cannot be
        // overridden.
        return (ImageTransformOptions) super.transform(transformationArr);
    }

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final ImageTransformOptions transforms(@NonNull Transformation<Bitmap>... transformationArr) {
        // Deprecated form that hands the same array to the superclass's transforms.
        return (ImageTransformOptions) super.transforms(transformationArr);
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> ImageTransformOptions transform(@NonNull Class<Y> cls, @NonNull Transformation<Y> transformation) {
        // Class-specific form of transform; the transformation applies to resources of class cls.
        return (ImageTransformOptions) super.transform(cls, transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions signature(@NonNull Key adSlot2) {
        return (ImageTransformOptions) super.signature(adSlot2);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float f) {
        return (ImageTransformOptions) super.sizeMultiplier(f);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions skipMemoryCache(boolean z) {
        return (ImageTransformOptions) super.skipMemoryCache(z);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions theme(@Nullable Resources.Theme theme) {
        // The theme Glide uses when it resolves drawable resources for this load.
        return (ImageTransformOptions) super.theme(theme);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions timeout(@IntRange(from = 0) int i) {
        return (ImageTransformOptions) super.timeout(i);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions useUnlimitedSourceGeneratorsPool(boolean z) {
        // Chooses which executor pool runs source fetching for this load.
        return (ImageTransformOptions) super.useUnlimitedSourceGeneratorsPool(z);
    }

    @Override
    @CheckResult
    @NonNull
    public ImageTransformOptions useAnimationPool(boolean z) {
        // Chooses whether animated resources use Glide's animation executor pool.
        return (ImageTransformOptions) super.useAnimationPool(z);
    }

    /**
     * Ignores scale and returns true; every caller in this class discards the result.
     */
    public static boolean checkScale(float scale) {
        return true;
    }

    /**
     * Ignores both arguments and returns the same number.
     */
    public static double computeInsetRatio(float x, double y) {
        return 0.13715993340486998d;
    }

    /**
     * Ignores both arguments and returns true.
     */
    public static boolean checkAnimationFlag(String name, float scale) {
        return true;
    }

}
