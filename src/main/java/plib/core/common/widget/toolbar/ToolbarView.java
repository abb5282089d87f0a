/*
 * A toolbar widget that inflates a layout into itself and copies the tag's android text, text
 * color, text size and text style attributes onto a title TextView. The layout comes from the
 * android:layout attribute and defaults to pub_toolbar_view. The public methods look up child
 * views by id on every call rather than caching them. The navigation methods use a Toolbar with id
 * toolbar when the inflated layout has one, and otherwise fall back to a plain back view with id
 * iv_page_back.
 */
package plib.core.common.widget.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import plib.core.common.R;
import plib.core.common.widget.base.BaseLinearLayout;

public class ToolbarView extends BaseLinearLayout {

    public ToolbarView(Context context) {
        this(context, null);
    }

    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * The listener is set before any menu is inflated, and menuId 0 leaves the menu alone so that
     * only the listener changes; a non-zero id adds that menu's items to whatever the Toolbar
     * already holds.
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, @MenuRes int menuId) {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setOnMenuItemClickListener(listener);
            if(menuId != 0) {
                mToolbar.inflateMenu(menuId);
            }
        }
    }

    /**
     * With a Toolbar, both the icon and its listener are cleared; otherwise the back view becomes
     * INVISIBLE rather than GONE, so it still takes up its space in the layout.
     */
    public void hideNavigationIcon() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(null);
            mToolbar.setNavigationOnClickListener(null);
        }else {
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * In the fallback branch resId is not used; only the back view's visibility and click listener
     * change.
     */
    public void setNavigationIcon(@DrawableRes int resId, View.OnClickListener listener) {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(resId);
            mToolbar.setNavigationOnClickListener(listener);
        }else {
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(View.VISIBLE);
                backView.setOnClickListener(listener);
            }
        }
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Without attributes (code-created view) fall back to the default layout and skip title styling
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        // Passing this as the root attaches the inflated children directly to this layout, which
        // is what lets getTitleTv and the toolbar lookups find them.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        TextView titleTextView = getTitleTv();
        if (titleTextView != null && attrs != null) {
            // A string resource reference wins; otherwise the raw attribute value is used, which
            // is null when android:text is absent.
            int titleId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", View.NO_ID);
            if (titleId != View.NO_ID) {
                titleTextView.setText(titleId);
            } else {
                titleTextView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
            }

            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", View.NO_ID);
            // A literal opaque white is also -1, so a second lookup with another default tells it apart from absence
            if (textColor != View.NO_ID
                    || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == View.NO_ID) {
                titleTextView.setTextColor(textColor);
            } else {
                // Reached when no literal color was found; a color resource reference is resolved
                // through context.getColor, and with neither the title keeps the layout's own
                // color.
                int textColorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", View.NO_ID);
                if (textColorId != View.NO_ID) {
                    titleTextView.setTextColor(context.getColor(textColorId));
                }
            }

            // Reading through the styleable converts units such as sp into pixels, and passing
            // defStyleAttr lets a theme style supply the size; -1 marks it as absent.
            TypedArray roundAtts = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
            int textSize = roundAtts.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            roundAtts.recycle();
            if (textSize != -1) {
                titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }

            // The flag value, for example bold 1 or italic 2, is passed directly as the typeface
            // style; a null typeface keeps the default family.
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", View.NO_ID);
            if (textStyle != View.NO_ID) {
                titleTextView.setTypeface(null, textStyle);
            }
        }
    }
}
