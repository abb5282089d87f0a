/*
 * Inflates the network-error layout into this RelativeLayout and exposes its image, title and
 * reload button as public fields, so a host (such as SwipeWebView) can fill in the error picture
 * and text and attach a reload handler.
 */
package ad.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.sdk.core.R;

public class NetErrorView extends RelativeLayout {

    public ImageView errorImage;
    public TextView errorTitle;
    public Button reloadButton;

    public NetErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated layout to this view, so the lookups below
        // search the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.qfq_view_network_err, this);
        reloadButton = view.findViewById(R.id.reloadPageBtn);
        errorImage = view.findViewById(R.id.qfq_net_error_img);
        errorTitle = view.findViewById(R.id.qfq_net_error_title);
    }
}
