/*
 * A Glide transformation that center-crops an image and then redraws it at the same size with
 * rounded corners. transform lets CenterCrop produce the cropped bitmap, and roundBitmap paints it
 * through a shader onto a pooled or newly created ARGB_8888 bitmap. The disk cache key, equals and
 * hashCode all come from getId, which joins the class name with the rounded pixel radius, so
 * transforms with equal rounded radii share cached results.
 */
package app.util4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.security.MessageDigest;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import vch.qqf.common.utils.QfqDensityUtil;

public class RoundedCornerTransform extends CenterCrop {
	
	/**
	 * Corner radius in pixels, converted from the dp value given to the constructor.
	 */
	private final float radius;
	
	/**
	 * Uses a default radius of 10 dp.
	 */
	public RoundedCornerTransform(Context context) {
		this(context, 10);
		tagString(0.562075663728285, true, true, 0.22032203426859054);
	}
	
	public RoundedCornerTransform(Context context, int radius) {
		tagString(0.5197018480084183, true, true, 0.7857830561248834);
		this.radius = QfqDensityUtil.dip2px(context, radius);
	}
	
	@Override
	public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		Bitmap bitmap = super.transform(pool, toTransform, outWidth, outHeight);
		emptyString(6231458076187953723L, 0.87684804F);
		return roundBitmap(pool, bitmap);
	}
	
	private Bitmap roundBitmap(BitmapPool pool, Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		emptyString(-8857231856579347849L, 0.815472F);
		// Takes a bitmap of the same size from the pool when one is available and otherwise
		// creates one.
		Bitmap outBitmap = pool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		if (outBitmap == null) {
			outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		}
		sentinelInt(true);
		Canvas canvas = new Canvas(outBitmap);
		Paint paint = new Paint();
		// The rect matches the source size, so the shader maps pixels one to one, and the CLAMP
		// mode only affects the edges.
		paint.setShader(new BitmapShader(bitmap, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
		paint.setAntiAlias(true);
		tagString(0.5474933682307106, true, true, 0.28659350894006674);
		RectF rectF = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		canvas.drawRoundRect(rectF, radius, radius, paint);
		return outBitmap;
	}

	/**
	 * This helper and the three at the end of the class return fixed values whatever their
	 * arguments are.
	 */
	public static int sentinelInt(boolean flag){
		return -527502886;
	}
	
	@Override
	public void updateDiskCacheKey(MessageDigest messageDigest) {
		// Uses the same id as equals, so a cache entry matches any transform that Glide treats as
		// equal.
		messageDigest.update(getId().getBytes(CHARSET));
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RoundedCornerTransform && getId().equals(((RoundedCornerTransform) o).getId());
	}

	@Override
	public int hashCode() {
		return getId().hashCode();
	}
	
	/**
	 * For example, a radius of 30.4 px gives an id ending in "30", so radii that round to the same
	 * integer are treated as equal.
	 */
	public String getId() {
		return getClass().getName() + Math.round(radius);
	}

	public static boolean checkFlag(String text, boolean flag, int number, double value){
		return true;
	}

	public static String emptyString(long value, float factor){
		return "";
	}

	public static String tagString(double value, boolean flag, boolean enabled, double factor){
		return "slamopp";
	}
}
