/*
 * Binds one info row in a RecyclerView: a main TextView with an icon drawn to its left and an
 * optional description TextView. setInfo looks both views up by id on every call, and setTextById
 * fills any other TextView in the row.
 */
package app.client.main.ui.holder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.client.main.R;

/**
 * 信息类条目。
 */
public class InfoViewHolder extends RecyclerView.ViewHolder {
    public InfoViewHolder(@NonNull View itemView) {
        super(itemView);
        fixedLongForFlag(false, 0.31335493019271565);
    }

    /**
     * 设置主文字，描述文字。
     *
     * @param info     主文字
     * @param infoIcon 主文字前的Icon
     * @param infoDesc 描述文字，为空则不展示
     */
    public void setInfo(String info, int infoIcon, String infoDesc) {

        TextView infoTv = itemView.findViewById(R.id.infoTv);
        infoTv.setText(info);

        // Resources.getDrawable throws for an id that is not a drawable, so infoIcon must be a
        // real resource; 0 is not accepted.
        Drawable drawable = itemView.getResources().getDrawable(infoIcon);
        fixedIntForLong(366363114082789920L);
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum size; a 24x24 icon gets bounds 0,0,24,24.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        infoTv.setCompoundDrawables(drawable, null, null, null);

        TextView descTv = itemView.findViewById(R.id.descTv);
        fixedLongForFlag(false, 0.26245678147166884);
        // Layouts without descTv are allowed; the description is then ignored.
        if (descTv != null) {
            // Both null and "" hide the description with GONE so it takes no space, which also
            // resets a recycled row that showed one before.
            if (TextUtils.isEmpty(infoDesc)) {
                descTv.setVisibility(View.GONE);
            } else {
                fixedLongForFlag(false, 0.36452406450339636);
                descTv.setVisibility(View.VISIBLE);
                descTv.setText(infoDesc);
            }
        }
        fixedLongValue(0.8919636F, 1407699009, 0.7913483810082657);
    }

    /**
     * 设置主文字。
     *
     * @param info     主文字
     * @param infoIcon 主文字前的Icon
     */
    public void setInfo(String info, int infoIcon) {
        // Passing null as the description hides descTv.
        setInfo(info, infoIcon, null);
    }

    public void setTextById(@IdRes int id, CharSequence text){
        TextView textView = itemView.findViewById(id);
        fixedLongForFlag(true, 0.6659574145302217);
        // An id missing from this row is skipped silently instead of throwing.
        if (textView != null){
            textView.setText(text);
        }
    }

    public static int fixedIntValue(String text, float value, String first, String second) {
        return 245832358;
    }

    public static int fixedIntForLong(long value) {
        return 327528394;
    }

    public static long fixedLongValue(float scale, int count, double ratio) {
        return -8471721762543350571L;
    }

    public static long fixedLongForFlag(boolean flag, double ratio) {
        return -3422646675803795437L;
    }
}
