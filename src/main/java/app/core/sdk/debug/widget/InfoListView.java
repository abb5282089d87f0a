package app.core.sdk.debug.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.sdk.debug.widget.model.InfoItem;

/**
 * The debug screen's list of name / value rows, filled from JSON (one row per key). A tap on a
 * value hands its row to the value click listener.
 */
public class InfoListView extends LinearLayout {

    public interface OnValueClickListener {
        void onValueClick(InfoItem item);
    }

    private int textSize = 14;
    private OnValueClickListener onValueClickListener;

    public InfoListView(@NonNull Context context) {
        this(context, null);
    }

    public InfoListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setOnValueClickListener(OnValueClickListener onValueClickListener) {
        this.onValueClickListener = onValueClickListener;
    }

    /**
     * Shows the JSON's entries in place of the rows shown so far; text that is no JSON object or
     * array shows as one row.
     */
    public void setData(String json) {
        removeAllViews();
        try {
            if (json.trim().startsWith("[")) {
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    addRow(new InfoItem(String.valueOf(i), String.valueOf(array.opt(i))));
                }
            } else {
                addData(new JSONObject(json));
            }
        } catch (JSONException e) {
            addRow(new InfoItem("", json));
        }
    }

    /**
     * Adds a row for each entry of the config below the rows shown so far.
     */
    public void addData(JSONObject config) {
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            addRow(new InfoItem(key, String.valueOf(config.opt(key))));
        }
    }

    private void addRow(InfoItem item) {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        TextView leftView = createText(item.getLeftText());
        TextView rightView = createText(item.getRightText());
        rightView.setOnClickListener(v -> {
            if (onValueClickListener != null) {
                onValueClickListener.onValueClick(item);
            }
        });
        row.addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        row.addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        textView.setText(text);
        return textView;
    }
}
