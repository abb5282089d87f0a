/*
 * The calls a floating overlay manager answers: building the view, attaching to and detaching from
 * an activity, tracking creation and destruction, click handling and removal.
 */
package app.overlay;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface OverlayHost {
    void remove();

    void onCreated(Activity activity);

    void attachTo(Activity activity);

    void init(Context applicationContext);

    void setClickListener(View.OnClickListener onClickListener);

    void onDestroyed(Activity activity);

    void detachFrom(Activity activity);
}
