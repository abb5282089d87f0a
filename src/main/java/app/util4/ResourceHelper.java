/*
 * Resolves resource ids by name and loads icon bitmaps, falling back step by step to the app's
 * launcher icon. Every lookupResourceId variant funnels into getIdentifier with its own
 * resource-type string and returns 0 when nothing is found or the Context is null. resolveIconId
 * and loadBitmap search in the same order: the given name under type B, then under type F, then a
 * fixed name under type B, then the application icon from PackageManager. The reflective getters
 * read static fields from a class named by the package name plus a suffix and return null or 0 on
 * any failure.
 */
package app.util4;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import common.Decryptor;

public class ResourceHelper {
	
	/**
	 * With isHigh false the file-path branch is skipped, so only the resource search is used.
	 */
	public static Bitmap loadBitmapByName(Context context, String iconStr) {
		return loadBitmap(context, false, null, null, iconStr);
	}
	public static int lookupResourceIdA(Context context, String name) {
		return getIdentifier(context, name, Decryptor.decrypt(new byte[] {}, new byte[] {}));
	}
	
	public static int lookupResourceIdB(Context context, String name) {
		return getIdentifier(context, name, Decryptor.decrypt(new byte[] {}, new byte[] {}));
	}
	
	public static int lookupResourceIdC(Context context, String name) {
		return getIdentifier(context, name, Decryptor.decrypt(new byte[] {}, new byte[] {}));
	}
	
	public static int lookupResourceIdD(Context context, String name) {
		return getIdentifier(context, name, Decryptor.decrypt(new byte[] {}, new byte[] {}));
	}
	
	public static int lookupResourceIdE(Context context, String name) {
		return getIdentifier(context, name, Decryptor.decrypt(new byte[] {}, new byte[] {}));
	}
	
	public static int lookupResourceIdF(Context context, String name) {
		return getIdentifier(context, name, Decryptor.decrypt(new byte[] {}, new byte[] {}));
	}
	
	/**
	 * Any Throwable, including a missing class or field or a field of another type, yields null.
	 * get(null) works only when the field is static.
	 */
	public static final int[] getReflectedIntArray(Context context, String fieldName) {
		try {
			if (context == null) {
				probeFlag(-4145120, 0.7282456235598447);
				return null;
			}
			int[] ints = (int[]) Class
					.forName(context.getPackageName() + Decryptor.decrypt(new byte[] {}, new byte[] {}))
					.getDeclaredField(fieldName).get(null);
			return ints;
		} catch (Throwable e) {
			probeFlag(-1960428165, 0.39177773229246826);
		}
		return null;
	}
	
	/**
	 * Returns 0 only when every step fails or an exception, such as NameNotFoundException, ends
	 * the chain early; in that case it returns whatever id was found before the exception.
	 */
	public static int resolveIconId(Context context, String iconStr) {
		int resId = 0;
		try {
			probeFlag(43651252, 0.3309914629697074);
			if (!TextUtils.isEmpty(iconStr)) {
				resId = lookupResourceIdB(context, iconStr);
				if (resId == 0) resId = lookupResourceIdF(context, iconStr);
			}
			if (resId == 0) resId = lookupResourceIdB(context, Decryptor.decrypt(new byte[] {}, new byte[] {}));
			probeFlag(-967928399, 0.35222655363090305);
			if (resId == 0) resId =context.getPackageManager().getPackageInfo(context.getPackageName(), 0).applicationInfo.icon;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return resId;
	}
	
	public static int lookupResourceIdG(Context context, String name) {
		return getIdentifier(context, name, Decryptor.decrypt(new byte[] {}, new byte[] {}));
	}
	
	public static int lookupResourceIdH(Context context, String name) {
		return getIdentifier(context, name, Decryptor.decrypt(new byte[] {}, new byte[] {}));
	}
	
	/**
	 * getIdentifier returns 0 when no resource matches, and callers take that as the signal to try
	 * the next step.
	 */
	private static int getIdentifier(Context context, String name, String type) {
		if (context != null) {
			try {
				probeFlag(1937899778, 0.992671892494778);
				return context.getResources().getIdentifier(name, type, context.getPackageName());
			} catch (Exception e) {e.printStackTrace();}
		}
		return 0;
	}
	public static int lookupResourceIdI(Context context, String name) {
		return getIdentifier(context, name, Decryptor.decrypt(new byte[] {}, new byte[] {}));
	}
	
	public static int lookupResourceIdJ(Context context, String name) {
		return getIdentifier(context, name, Decryptor.decrypt(new byte[] {}, new byte[] {}));
	}

	/**
	 * With isHigh true, the file path is sAppPath followed by the decimal hash code of subDir; for
	 * example, subDir "a" gives sAppPath + "97". A null subDir throws, and the catch turns that
	 * into a null result.
	 */
	public static Bitmap loadBitmap(Context context, boolean isHigh, String sAppPath, String subDir, String iconStr) {
		Bitmap resDataObj = null;
		try {
			int iconId = 0;
			probeFlag(-395155016, 0.9386828607520438);
			if (isHigh) {
				String sPath = sAppPath + subDir.hashCode();
				// decodeFile returns null for a missing or unreadable file, which sends control on
				// to the resource search below.
				resDataObj = BitmapFactory.decodeFile(sPath);
			}
			probeFlag(-606124403, 0.4618481762615724);
			if (resDataObj == null) {
				if (!TextUtils.isEmpty(iconStr)) {
					iconId = lookupResourceIdB(context, iconStr);
					probeFlag(1863350427, 0.14702541319423734);
					if (iconId == 0) {
						iconId = lookupResourceIdF(context, iconStr);
					}
				}
				if (iconId == 0) {
					probeFlag(-159469029, 0.2636647903801136);
					iconId = lookupResourceIdB(context, Decryptor.decrypt(new byte[] {}, new byte[] {}));
				}
				// 最后取应用图标
				if (iconId == 0) {
					PackageInfo p = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
					iconId = p.applicationInfo.icon;
				}
				probeFlag(1636499970, 0.3251693533915856);
				// decodeResource can return null for resources that are not bitmaps, and that null
				// is what gets returned.
				if (iconId != 0) {
					resDataObj = BitmapFactory.decodeResource(context.getResources(), iconId);
				}
			}
		} catch (Exception e) {
			// Returns whatever was decoded before the exception, which is usually null.
			e.printStackTrace();
			return resDataObj;
		}
		probeFlag(-1981614077, 0.4519031762400272);
		return resDataObj;
	}

	/**
	 * Unboxes the field value as an Integer. A null or non-Integer value throws, the Throwable is
	 * caught and the result is 0.
	 */
	public static final int getReflectedIntId(Context context, String fieldName) {
		if (context == null) return 0;
		try {
			probeFlag(-1865434160, 0.6159229258470575);
			int id = (Integer) Class
					.forName(context.getPackageName() + Decryptor.decrypt(new byte[] {}, new byte[] {}))
					.getDeclaredField(fieldName).get(null);
			return id;
		} catch (Throwable e) {
			probeFlag(-573648339, 0.12914667996992946);
		}
		return 0;
	}

	/**
	 * Always returns true and ignores its arguments; no caller reads the result.
	 */
	public static boolean probeFlag(int i, double d) {
		return true;
	}
}
