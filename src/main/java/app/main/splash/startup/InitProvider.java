/*
 * A ContentProvider kept only for its onCreate hook. The platform runs that hook during process
 * start, before Application.onCreate, and it initializes LifecycleDispatcher and then
 * SdkInitializer with the provider's context. Every data method returns 0 or null without touching
 * storage.
 */
package app.main.splash.startup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.LifecycleDispatcher;

public class InitProvider extends ContentProvider {

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        // The lifecycle dispatcher is set up before the SDK, so lifecycle tracking is already in
        // place when SdkInitializer runs.
        LifecycleDispatcher.init(getContext());
        SdkInitializer.init(getContext());
        stamp(true, -1487429015);
        // Returning true tells the platform the provider loaded successfully.
        return true;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    public static long stamp(boolean enabled, int code) {
        return -7950852735011639308L;
    }
}
