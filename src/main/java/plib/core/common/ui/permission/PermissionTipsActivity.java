/*
 * Shows a permission explanation page, keeping at most one instance tracked and, when a cache key
 * is given, showing it only once per key. showTips packs the builder's fields into intent extras
 * and starts the page unless one is already tracked or MMKV already holds true for the key.
 * initData registers the instance in a static weak reference, fills in title and message, and
 * marks the key as shown. dismissTips finishes the tracked page, and onDestroy clears the
 * reference.
 */
package plib.core.common.ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import plib.core.common.R;
import plib.core.common.ui.base_abstract.BaseActivity;
import plib.core.common.widget.permission.PermissionTipView;

/**
 * @Description 权限提示页面，设置了 cacheKey 时只展示一次
 */
public class PermissionTipsActivity extends BaseActivity {
    /**
     * Weak so the static field does not keep a destroyed page alive; non-null means a page has
     * reached initData and not yet been destroyed.
     */
    private static WeakReference<Activity> shownPageRef;

    public static void dismissTips() {
        if (shownPageRef != null) {
            Activity activity = shownPageRef.get();
            if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                activity.finish();
            }
            shownPageRef = null;
        }
    }

    public static void showTips(PermissionTipView.Builder builder) {
        // The reference is set only in initData, so two quick calls can both start the page; the
        // second one then finishes itself in initData.
        if (builder != null && builder.getActivity() != null && shownPageRef == null) {
            // An empty or null key skips the once-only check, so such tips can be shown every
            // time.
            if (!TextUtils.isEmpty(builder.getKey()) && MMKV.defaultMMKV().decodeBool(builder.getKey())) {
                return;
            }
            Activity activity = builder.getActivity();
            activity.startActivity(new Intent(builder.getActivity(), PermissionTipsActivity.class)
                    .putExtra("layoutId", builder.getLayoutRes())
                    .putExtra("title", builder.getTitle())
                    .putExtra("message", builder.getMessage())
                    .putExtra("cacheKey", builder.getKey())
                    .putExtra("clickCancelable", builder.isCancelable()));
        }
    }



    @Override
    public int getLayoutId() {
        Intent intent = getIntent();
        int layoutId = 0;
        if (intent != null)
            layoutId = getIntent().getIntExtra("layoutId", 0);
        // An extra of 0, or no intent at all, falls back to the default layout.
        return layoutId == 0 ? R.layout.pub_activity_permission_tip : layoutId;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public boolean hasCustomTransition() {
        return true;
    }

    private void onCloseClicked(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        // Clears only if this instance is the tracked one, so a duplicate that finished itself in
        // initData leaves the first page's reference intact.
        if (shownPageRef != null && shownPageRef.get() == this) {
            shownPageRef = null;
        }
        super.onDestroy();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (shownPageRef == null) {
            shownPageRef = new WeakReference<>(this);
        } else {
            // A page is already tracked, so this duplicate closes without binding any views.
            finish();
            return;
        }
        // A tap anywhere on the content root closes the page.
        View clickView = findViewById(android.R.id.content);
        if (clickView != null)
            clickView.setOnClickListener(v -> onCloseClicked(v));

        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            ((TextView) findViewById(R.id.tv_title)).setText(title);
        }
        String message = getIntent().getStringExtra("message");
        if (!TextUtils.isEmpty(message)) {
            ((TextView) findViewById(R.id.tv_message)).setText(message);
        }

        String cachekey = getIntent().getStringExtra("cacheKey");
        if (!TextUtils.isEmpty(cachekey)) {
            // The flag is stored when the page is shown, not when it is closed, so later showTips
            // calls with this key return early.
            MMKV.defaultMMKV().encode(cachekey, true);
        }
    }
}
