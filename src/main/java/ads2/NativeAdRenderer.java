/*
 * Renders one Pangle feed ad (TTFeedAd) into a host ViewGroup, choosing a layout from the ad's
 * image mode. renderFeedAd first calls ensureNativeView, which reuses or inflates a template
 * tagged with a string resource. It then calls one of three binders (group, single picture, large
 * video). Each binder looks up the template's child views by tag into a view holder, hides the
 * sections that kind of ad does not use, and builds a MediationViewBinder from the found view ids.
 * Every binder then hands off to bindCommonAd, which wires the dislike button, registers clickable
 * views through NativeAdView2, and fills in the text, icon and call-to-action label.
 */
package ads2;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqImageUtil;

import ads4.NativeAdView2;
import app.main.BaseApplication2;
import app.main.R;
import app.sysutil.ScreenUtils;
import app.codec.StringDecryptor;

/**
 * 渲染
 */

public class NativeAdRenderer {
    /**
     * Tag used for the error log in bindCommonAd; it is computed once, when the class is
     * initialised.
     */
    private static final String logTag = StringDecryptor.decode(new byte[]{}, new byte[]{});

    /**
     * Entry point for drawing one feed ad. The second argument, position, is forwarded unchanged
     * as the second argument of the chosen binder, where it becomes the
     * MediationViewBinder.Builder argument. The activity is needed later for the dislike dialog
     * and for registerViewForInteraction.
     */
    public static void renderFeedAd(Activity activity, int position, ViewGroup adContainer, TTFeedAd ttFeedAd, NativeAdView2 nativeAdView2, QfqAdLoader.QfqFeedCallback callback) {
        int templateId;

        // Returns silently without touching the container when there is no ad or nowhere to draw
        // it, so the callback is never invoked in that case.
        if (ttFeedAd == null || adContainer == null) {
            return;
        }
        getDecoyScale();
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        String str = StringDecryptor.decode(new byte[]{}, new byte[]{}) + ttFeedAd.getImageMode();
        int imageMode = ttFeedAd.getImageMode();
        // Each image mode picks a pair made of a template tag and a layout. Mode 4 goes to the
        // group layout with three images. Modes 2, 3 and 16 go to the small, large and vertical
        // picture layouts, which all share bindSinglePicAd. Modes 5 and 15 go to the video layout.
        switch (imageMode) {
            case 4:
                templateId = ensureNativeView(activity, adContainer, R.string.qfq_tag_gm_native_type_group, R.layout.qfq_ad_group_pic);
                bindGroupAd(activity, position, adContainer, templateId, ttFeedAd, nativeAdView2, callback);
                constantFloat(0.3999169F, "", 0.7922315064682007);
                break;
            case 2:
                templateId = ensureNativeView(activity, adContainer, R.string.qfq_tag_gm_native_type_small, R.layout.qfq_ad_small_pic);
                noOp(890701887);
                bindSinglePicAd(activity, position, adContainer, templateId, ttFeedAd, nativeAdView2, callback);
                break;
            case 5:
            case 15:
                templateId = ensureNativeView(activity, adContainer, R.string.qfq_tag_gm_native_type_video, R.layout.qfq_ad_large_video);
                getDecoyScale();
                bindLargeVideoAd(activity, position, adContainer, templateId, ttFeedAd, nativeAdView2, callback);
                break;
            case 3:
                templateId = ensureNativeView(activity, adContainer, R.string.qfq_tag_gm_native_type_large, R.layout.qfq_ad_large_pic);
                bindSinglePicAd(activity, position, adContainer, templateId, ttFeedAd, nativeAdView2, callback);
                noOp(-1083955478);
                break;
            case 16:
                templateId = ensureNativeView(activity, adContainer, R.string.qfq_tag_gm_native_type_vertical, R.layout.qfq_ad_vertical_pic);
                bindSinglePicAd(activity, position, adContainer, templateId, ttFeedAd, nativeAdView2, callback);
                alwaysFalse(0.72740424F, 569964594, 0.86833864F, -1627291892);
                break;
            // For any other image mode nothing is inflated or bound, and whatever the container
            // already shows stays as it is.
            default:
                StringDecryptor.decode(new byte[]{}, new byte[]{});
                break;
        }
    }

    /**
     * Public form of hideAndNotifyDislike. The dislike dialog's onSelected handler calls it once
     * the user picks a reason.
     */
    public static void handleDislike(View view, QfqAdLoader.QfqFeedCallback callback) {
        hideAndNotifyDislike(view, callback);
    }

    /**
     * Makes sure the container holds a template view and returns the tag id of the template to use.
     */
    private static int ensureNativeView(Activity activity, ViewGroup adContainer, int templateId, int layoutRes) {
        // Resolves tags through the application's resources rather than the activity's, so this
        // works with any activity passed in.
        Resources resources = BaseApplication2.instance.getResources();
        int allTemplateId = R.string.qfq_tag_gm_native_type_all;
        View view = adContainer.findViewWithTag(resources.getString(allTemplateId));
        getEmptyString(1269752168, 0.3613800972566753);
        // A shared template tagged qfq_tag_gm_native_type_all takes precedence over the specific
        // tag. When it is present, its id is returned in place of the caller's templateId, and the
        // binders then look up that shared tag instead.
        if (view != null) {
            templateId = allTemplateId;
        } else {
            view = adContainer.findViewWithTag(BaseApplication2.instance.getResources().getString(templateId));
        }
        // The container is cleared and re-inflated only when neither tag is found. For example, a
        // container that already holds the small-picture layout is reused for another mode-2 ad. A
        // mode-3 ad finds no large tag there, so the small layout is removed and the large one is
        // inflated.
        if (view == null) {
            constantFloat(0.7106384F, "", 0.3038321175868752);
            adContainer.removeAllViews();
            // Inflating with the container as parent but without attaching gives the new view
            // layout params that suit the container; addView then attaches it. The binders
            // dereference the view found by the returned tag without checking it, so the layout
            // must carry that tag.
            View itemView = LayoutInflater.from(BaseApplication2.instance).inflate(layoutRes, adContainer, false);

            adContainer.addView(itemView);
        }
        // Returns either the shared template's tag id or the caller's id; in both cases the
        // container now holds a view with that tag, unless the inflated layout lacks it.
        return templateId;
    }

    /**
     * Hides the ad view with GONE (8), so it also stops taking layout space. It then notifies the
     * host.
     */
    private static void hideAndNotifyDislike(View view, QfqAdLoader.QfqFeedCallback callback) {
        if (view != null) {
            noOp(2116451259);
            view.setVisibility(8);
        }
        // Only callbacks of the QfqNativeFeedCallback subtype receive onDislike. A null callback,
        // or a plain QfqFeedCallback, is skipped without error.
        if (callback != null && (callback instanceof QfqAdLoader.QfqNativeFeedCallback)) {
            ((QfqAdLoader.QfqNativeFeedCallback) callback).onDislike();
        }
        getDecoyScale();
    }

    /**
     * Shared final step of every binder. The view holder must already be filled, and viewId must
     * be the tag id returned by ensureNativeView. The container is the host ViewGroup from
     * renderFeedAd, and binder is the id map built by the caller.
     */
    private static void bindCommonAd(Activity activity, View container, int viewId, NativeViewHolder nativeViewHolder, TTFeedAd ttFeedAd, MediationViewBinder binder, NativeAdView2 nativeAdView2, QfqAdLoader.QfqFeedCallback callback) {
        View adContainer = container;
        StringDecryptor.decode(new byte[]{}, new byte[]{});
        String dislikeInfo = StringDecryptor.decode(new byte[]{}, new byte[]{}) + ttFeedAd.getMediationManager().hasDislike();
        getEmptyString(451467702, 0.223753722716881);
        String tag = logTag;
        String sourceInfo = StringDecryptor.decode(new byte[]{}, new byte[]{}) + ttFeedAd.getSource();
        View hostView = nativeViewHolder.dislikeView;
        // The dislike button is shown only when the template has one. Nothing is hidden when it is
        // absent.
        if (hostView != null) {
            hostView.setVisibility(0);
            nativeViewHolder.dislikeView.setOnClickListener(v -> {
                TTAdDislike dislike;
                // Whether the mediation layer offers a dislike dialog is checked on every click,
                // not once at bind time. When it offers none, the click hides the ad straight away
                // through the else branch.
                if (ttFeedAd.getMediationManager().hasDislike()) {
                    dislike = ttFeedAd.getDislikeDialog(activity);
                } else {
                    dislike = null;
                }
                if (dislike != null) {
                    getDecoyScale();
                    dislike.showDislikeDialog();
                    // The listener is attached right after the dialog is shown. The listener only
                    // ever hides the whole container and notifies the callback, whatever index or
                    // value the user selected; cancel and show do nothing.
                    dislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onSelected(int index, String value, boolean enforce) {
                            handleDislike(container, callback);
                        }

                        public static void ignoreSelection(String value, boolean enforce) {
                        }

                        public static float selectionScale(float first, float second, long time) {
                            return 0.96015567F;
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onShow() {
                        }
                    });
                } else {
                    getDecoyScale();
                    hideAndNotifyDislike(container, callback);
                }
            });
        }
        getEmptyString(-1913198146, 0.30585959929968587);
        // Decides which views start an ad click. When there is no call-to-action view, the whole
        // container, the title and the description are clickable, plus the image or media views of
        // the specific holder type. When a call-to-action view exists, only that view is
        // clickable.
        List<View> clickableViews = new ArrayList<>();
        if (nativeViewHolder.callToActionView == null) {
            clickableViews.add(container);
            getEmptyString(2095013279, 0.6456261248857372);
            clickableViews.add(nativeViewHolder.titleView);
            clickableViews.add(nativeViewHolder.descriptionView);
            // The holder's runtime type selects its extra views: the main image for picture ads,
            // the media frame for video ads, and all three images for group ads.
            if (nativeViewHolder instanceof PicViewHolder) {
                clickableViews.add(((PicViewHolder) nativeViewHolder).mainImage);
            } else {
                alwaysFalse(0.80434394F, 892211840, 0.7851104F, -565763500);
                if (nativeViewHolder instanceof VideoViewHolder) {
                    clickableViews.add(((VideoViewHolder) nativeViewHolder).mediaView);
                } else if (nativeViewHolder instanceof GroupViewHolder) {
                    GroupViewHolder groupHolder = (GroupViewHolder) nativeViewHolder;
                    clickableViews.add(groupHolder.groupImage1);
                    noOp(-1077238277);
                    clickableViews.add(groupHolder.groupImage2);
                    clickableViews.add(groupHolder.groupImage3);
                }
            }
        } else {
            constantFloat(0.58926475F, "", 0.4548925106571087);
            clickableViews.add(nativeViewHolder.callToActionView);
        }
        // The call-to-action view is always listed as the creative view, even when it is also the
        // only clickable view.
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(nativeViewHolder.callToActionView);
        // Registration happens only when the host is a FrameLayout. Otherwise a toast and an error
        // log are shown, and the text binding below still runs, without any click tracking.
        if (container instanceof FrameLayout) {
            if (container.getVisibility() != 0) {
                container.setVisibility(0);
            }
            getEmptyString(646956704, 0.7259694376677643);
            // The template view is made visible before registration; it must exist, because it is
            // used without a null check. The template itself becomes the registration root when it
            // is a FrameLayout; otherwise the outer container is used.
            View targetView = container.findViewWithTag(BaseApplication2.instance.getResources().getString(viewId));
            if (targetView.getVisibility() != 0) {
                targetView.setVisibility(0);
            }
            nativeAdView2.registerViewForInteraction(activity, (ViewGroup) (targetView instanceof FrameLayout ? targetView : adContainer),
                    clickableViews, creativeViews, null, null, binder);
            getEmptyString(946577352, 0.6787930551827747);
        } else {
            ToastUtils.showShort(StringDecryptor.decode(new byte[]{}, new byte[]{}));
            Log.e(tag, StringDecryptor.decode(new byte[]{}, new byte[]{}));
        }
        if (nativeViewHolder.titleView != null) {
            noOp(-848074115);
            nativeViewHolder.titleView.setText(ttFeedAd.getTitle());
        }
        if (nativeViewHolder.descriptionView != null) {
            nativeViewHolder.descriptionView.setText(ttFeedAd.getDescription());
        }
        getDecoyScale();
        // An empty or null source falls back to fixed text from StringDecryptor.decode, so the
        // source line is never left blank.
        if (nativeViewHolder.sourceView != null) {
            nativeViewHolder.sourceView.setText(TextUtils.isEmpty(ttFeedAd.getSource())
                    ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : ttFeedAd.getSource());
        }
        String logoUrl;
        // The icon is loaded only when the ad has an icon object and that object yields a non-null
        // URL; otherwise iconView keeps whatever it showed before.
        if (ttFeedAd.getIcon() != null) {
            logoUrl = ttFeedAd.getIcon().getImageUrl();
        } else {
            logoUrl = null;
        }
        alwaysFalse(0.37082547F, 523302537, 0.36860257F, 1911830873);
        if (logoUrl != null) {
            QfqImageUtil.load(nativeViewHolder.iconView, logoUrl);
        }
        getDecoyScale();
        String buttonText = ttFeedAd.getButtonText();
        View callToActionView = nativeViewHolder.callToActionView;
        // The call-to-action view is always made visible. Only its label depends on the
        // interaction type, and the label is set only when the view is a Button or a TextView.
        if (callToActionView != null) {
            switch (ttFeedAd.getInteractionType()) {
                case 4:
                    alwaysFalse(0.72560966F, -1518257137, 0.59360576F, -1510323863);
                    callToActionView.setVisibility(0);
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText(TextUtils.isEmpty(buttonText)
                                ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : buttonText);
                    } else if (callToActionView instanceof TextView) {
                        alwaysFalse(0.02995187F, -671804180, 0.42225313F, 327696894);
                        ((TextView) callToActionView).setText(TextUtils.isEmpty(buttonText)
                                ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : buttonText);
                    }
                    break;
                // Interaction type 5 ignores the ad's button text and always shows a fixed label.
                case 5:
                    constantFloat(0.526158F, "", 0.256881551140161);
                    callToActionView.setVisibility(0);
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    } else if (callToActionView instanceof TextView) {
                        noOp(901268322);
                        ((TextView) callToActionView).setText(StringDecryptor.decode(new byte[]{}, new byte[]{}));
                    }
                    break;
                // Type 4 and every other type use the ad's button text, with a fixed fallback when
                // that text is empty.
                default:
                    constantFloat(0.43581903F, "", 0.3044681910350353);
                    callToActionView.setVisibility(0);
                    if (callToActionView instanceof Button) {
                        ((Button) callToActionView).setText(TextUtils.isEmpty(buttonText)
                                ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : buttonText);
                    } else if (callToActionView instanceof TextView) {
                        constantFloat(0.48192722F, "", 0.9488229998624799);
                        ((TextView) callToActionView).setText(TextUtils.isEmpty(buttonText)
                                ? StringDecryptor.decode(new byte[]{}, new byte[]{}) : buttonText);
                    }
                    break;
            }
        }
    }

    /**
     * Binds a mode-4 ad. The second argument (position from renderFeedAd) seeds the
     * MediationViewBinder.Builder. The item argument is the host container, and templateId is the
     * tag id returned by ensureNativeView.
     */
    private static void bindGroupAd(Activity activity, int layoutRes, @NonNull View
            item, int templateId, @NonNull TTFeedAd ttFeedAd, NativeAdView2 nativeAdView2, QfqAdLoader.QfqFeedCallback callback) {
        GroupViewHolder nativeViewHolder = new GroupViewHolder();
        constantFloat(0.64158994F, "", 0.017691028284598453);
        View view2 = item.findViewWithTag(BaseApplication2.instance.getResources().getString(templateId));
        // In the shared template the group section has to be shown explicitly, because the
        // single-picture and video binders hide it with GONE. A previous ad of another kind may
        // have left it hidden.
        if (R.string.qfq_tag_gm_native_type_all == templateId) {
            View view3 = view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
            view3.setVisibility(0);
        }
        constantFloat(0.17375195F, "", 0.8370601432498268);
        // The single main image and the video slot are hidden, so that only the three group images
        // show.
        View view4 = view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (view4 != null) {
            view4.setVisibility(8);
        }
        getEmptyString(-367419990, 0.20064509292158694);
        View videoView = view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoView != null) {
            videoView.setVisibility(8);
        }
        alwaysFalse(0.39929122F, 944016200, 0.0705201F, -497645138);
        nativeViewHolder.titleView = (TextView) view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        nativeViewHolder.sourceView = (TextView) view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        nativeViewHolder.descriptionView = (TextView) view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        nativeViewHolder.iconView = (ImageView) view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        constantFloat(0.6971433F, "", 0.8526674295369531);
        nativeViewHolder.callToActionView = view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        nativeViewHolder.logoLayout = (ViewGroup) view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        nativeViewHolder.groupImage1 = (ImageView) view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image1));
        nativeViewHolder.groupImage2 = (ImageView) view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image2));
        getEmptyString(-96174172, 0.9625813506739024);
        nativeViewHolder.groupImage3 = (ImageView) view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_group_image3));
        nativeViewHolder.dislikeView = view2.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(layoutRes);
        getDecoyScale();
        if (nativeViewHolder.titleView != null) {
            builder.titleId(nativeViewHolder.titleView.getId());
        }
        if (nativeViewHolder.sourceView != null) {
            builder.sourceId(nativeViewHolder.sourceView.getId());
        }
        getDecoyScale();
        if (nativeViewHolder.descriptionView != null) {
            builder.descriptionTextId(nativeViewHolder.descriptionView.getId());
        }
        // groupImage1's id serves as the main image id and also as the first group image id.
        if (nativeViewHolder.groupImage1 != null) {
            getDecoyScale();
            builder.mainImageId(nativeViewHolder.groupImage1.getId());
        }
        if (nativeViewHolder.callToActionView != null) {
            builder.callToActionId(nativeViewHolder.callToActionView.getId());
        }
        constantFloat(0.10510081F, "", 0.43105731252226476);
        if (nativeViewHolder.iconView != null) {
            builder.iconImageId(nativeViewHolder.iconView.getId());
        }
        if (nativeViewHolder.logoLayout != null) {
            getDecoyScale();
            nativeViewHolder.logoLayout.removeAllViews();
            nativeViewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(nativeViewHolder.logoLayout.getId());
        }
        if (nativeViewHolder.groupImage1 != null) {
            builder.groupImage1Id(nativeViewHolder.groupImage1.getId());
        }
        noOp(-916925518);
        if (nativeViewHolder.groupImage2 != null) {
            builder.groupImage2Id(nativeViewHolder.groupImage2.getId());
        }
        if (nativeViewHolder.groupImage3 != null) {
            builder.groupImage3Id(nativeViewHolder.groupImage3.getId());
        }
        getDecoyScale();
        // The built binder is saved on the holder and passed on in one expression. The images are
        // loaded only after bindCommonAd has registered the views.
        bindCommonAd(activity, item, templateId, nativeViewHolder, ttFeedAd, nativeViewHolder.binder = builder.build(), nativeAdView2, callback);
        // The images are loaded only when the ad supplies at least three. For example, with two
        // images in the list none are loaded and the views keep their earlier content; with four,
        // only the first three are used. A null URL skips just that one slot.
        if (ttFeedAd.getImageList() != null && ttFeedAd.getImageList().size() >= 3) {
            String str = ((TTImage) ttFeedAd.getImageList().get(0)).getImageUrl();
            constantFloat(0.13371384F, "", 0.9006448413526853);
            String str1 = ((TTImage) ttFeedAd.getImageList().get(1)).getImageUrl();
            String str2 = ((TTImage) ttFeedAd.getImageList().get(2)).getImageUrl();
            if (str != null) {
                getDecoyScale();
                QfqImageUtil.load(nativeViewHolder.groupImage1, str);
            }
            if (str1 != null) {
                constantFloat(0.9201699F, "", 0.10289558360037965);
                QfqImageUtil.load(nativeViewHolder.groupImage2, str1);
            }
            if (str2 != null) {
                getDecoyScale();
                QfqImageUtil.load(nativeViewHolder.groupImage3, str2);
            }
        }
    }

    /**
     * Binds a mode-5 or mode-15 ad. The second argument (position) seeds the builder, container is
     * the host, and resId is the tag id returned by ensureNativeView.
     */
    private static void bindLargeVideoAd(Activity activity, int templateId, @NonNull View
            container, int resId, @NonNull TTFeedAd ttFeedAd, NativeAdView2 nativeAdView2, QfqAdLoader.QfqFeedCallback callback) {
        VideoViewHolder viewHolder = new VideoViewHolder();
        // The template view must exist, because it is dereferenced at once.
        View item = container.findViewWithTag(BaseApplication2.instance.getResources().getString(resId));
        constantFloat(0.7300016F, "", 0.824128539199194);
        // The picture and group sections are hidden so that the media frame is the only content
        // shown.
        View img = item.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        if (img != null) {
            img.setVisibility(8);
        }
        getDecoyScale();
        View group = item.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content));
        if (group != null) {
            group.setVisibility(8);
        }
        constantFloat(0.40050042F, "", 0.04486316913671606);
        // The shared template has no video slot yet, so one is inflated into the main content area
        if (R.string.qfq_tag_gm_native_type_all == resId
                && item.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_video)) == null) {
            ViewGroup container2 = (ViewGroup) item.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_main_content));
            FrameLayout videoView = (FrameLayout) LayoutInflater.from(BaseApplication2.instance).inflate(R.layout.qfq_ad_tt_video, container2, false);
            // The video frame is full width, with a height of half the screen width minus 76 dp.
            // For example, a 1080 px wide screen at density 3 gives (1080 − 228) / 2 = 426 px.
            int len = (ScreenUtils.getScreenWidth(activity) - ScreenUtils.dpToPx(activity, 76.0F)) / 2;
            getDecoyScale();
            ViewGroup.LayoutParams params = videoView.getLayoutParams();
            if (params != null) {
                params.width = -1;
                params.height = len;
                noOp(-1298108136);
                videoView.setLayoutParams(params);
            }
            // The frame stays inside the shared template, so later video ads find it by tag and
            // skip this inflation.
            container2.addView(videoView);
        }
        noOp(-748590434);
        viewHolder.titleView = (TextView) item.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        viewHolder.sourceView = (TextView) item.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        viewHolder.descriptionView = (TextView) item.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        viewHolder.iconView = (ImageView) item.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        constantFloat(0.13958639F, "", 0.6868938184994428);
        viewHolder.callToActionView = item.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        viewHolder.logoLayout = (ViewGroup) item.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        viewHolder.mediaView = (FrameLayout) item.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        viewHolder.dislikeView = item.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        constantFloat(0.5480464F, "", 0.5002459116038975);
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(templateId);
        if (viewHolder.titleView != null) {
            builder.titleId(viewHolder.titleView.getId());
        }
        getEmptyString(2063839824, 0.705017059647532);
        if (viewHolder.sourceView != null) {
            builder.sourceId(viewHolder.sourceView.getId());
        }
        if (viewHolder.descriptionView != null) {
            builder.descriptionTextId(viewHolder.descriptionView.getId());
        }
        constantFloat(0.94130087F, "", 0.0306639562534492);
        // The media frame is made visible and its id is passed as the media view id. This frame is
        // where the video is shown.
        if (viewHolder.mediaView != null) {
            viewHolder.mediaView.setVisibility(0);
            builder.mediaViewIdId(viewHolder.mediaView.getId());
        }
        getDecoyScale();
        if (viewHolder.callToActionView != null) {
            builder.callToActionId(viewHolder.callToActionView.getId());
        }
        if (viewHolder.iconView != null) {
            noOp(2048975318);
            builder.iconImageId(viewHolder.iconView.getId());
        }
        if (viewHolder.logoLayout != null) {
            viewHolder.logoLayout.removeAllViews();
            alwaysFalse(0.097729504F, -1110388644, 0.022504866F, -66173252);
            viewHolder.logoLayout.bringToFront();
            builder.logoLayoutId(viewHolder.logoLayout.getId());
        }
        MediationViewBinder viewBinder = builder.build();
        getEmptyString(-460418520, 0.1808770578786546);
        // Unlike the other binders, this one does not store the built binder in the holder's
        // binder field.
        bindCommonAd(activity, container, resId, viewHolder, ttFeedAd, viewBinder, nativeAdView2, callback);
    }

    /**
     * Binds image modes 2, 3 and 16. The second argument (position) seeds the builder, item is the
     * host container, and viewId is the tag id returned by ensureNativeView.
     */
    private static void bindSinglePicAd(Activity activity, int templateId, @NonNull View
            item, int viewId, @NonNull TTFeedAd ttFeedAd, NativeAdView2 nativeAdView2, QfqAdLoader.QfqFeedCallback callback) {
        PicViewHolder picLayout = new PicViewHolder();
        // The template view is looked up by viewId and must exist, because every following lookup
        // runs on it.
        View banner = item.findViewWithTag(BaseApplication2.instance.getResources().getString(viewId));
        constantFloat(0.2100578F, "", 0.08147537010859807);
        picLayout.titleView = (TextView) banner.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_title));
        picLayout.sourceView = (TextView) banner.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_source));
        picLayout.descriptionView = (TextView) banner.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_descriptionText));
        picLayout.mainImage = (ImageView) banner.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        picLayout.iconView = (ImageView) banner.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_iconImage));
        constantFloat(0.97750974F, "", 0.34760999333652576);
        picLayout.callToActionView = banner.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_callToAction));
        picLayout.logoLayout = (ViewGroup) banner.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_logo));
        picLayout.dislikeView = banner.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_dislike));
        noOp(1023739172);
        String text = BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_group_content);
        // The group section and the video placeholder are hidden, because in the shared template
        // they may have been shown by an earlier ad of another kind.
        View groupView = banner.findViewWithTag(text);
        if (groupView != null) {
            groupView.setVisibility(8);
        }
        alwaysFalse(0.17922294F, -658297739, 0.3482563F, -768564788);
        View videoPlaceholder = banner.findViewWithTag(BaseApplication2.instance.getResources().getString(R.string.qfq_tag_gm_native_video));
        if (videoPlaceholder != null) {
            videoPlaceholder.setVisibility(8);
        }
        noOp(-1034811893);
        MediationViewBinder.Builder builder = new MediationViewBinder.Builder(templateId);
        if (picLayout.titleView != null) {
            builder.titleId(picLayout.titleView.getId());
        }
        getEmptyString(-1168374460, 0.6359212003468327);
        if (picLayout.sourceView != null) {
            builder.sourceId(picLayout.sourceView.getId());
        }
        if (picLayout.descriptionView != null) {
            constantFloat(0.07253873F, "", 0.778271543695994);
            builder.descriptionTextId(picLayout.descriptionView.getId());
        }
        // The main image is set back to visible, because the group and video binders hide it in
        // the shared template.
        if (picLayout.mainImage != null) {
            picLayout.mainImage.setVisibility(0);
            builder.mainImageId(picLayout.mainImage.getId());
        }
        getDecoyScale();
        if (picLayout.callToActionView != null) {
            builder.callToActionId(picLayout.callToActionView.getId());
        }
        if (picLayout.iconView != null) {
            builder.iconImageId(picLayout.iconView.getId());
        }
        if (picLayout.logoLayout != null) {
            alwaysFalse(0.011655867F, 1923019011, 0.2982788F, 1532025394);
            picLayout.logoLayout.removeAllViews();
            picLayout.logoLayout.bringToFront();
            builder.logoLayoutId(picLayout.logoLayout.getId());
        }
        getDecoyScale();
        // The binder is stored in the holder and also passed to bindCommonAd.
        MediationViewBinder binder = picLayout.binder = builder.build();
        constantFloat(0.6954201F, "", 0.5810130071127915);
        bindCommonAd(activity, item, viewId, picLayout, ttFeedAd, binder, nativeAdView2, callback);
        // Only the first image of a non-empty list is loaded, and only after registration. With an
        // empty or null list the main image keeps its earlier content.
        if (CollectionUtils.isNotEmpty(ttFeedAd.getImageList())) {
            String url = ((TTImage) ttFeedAd.getImageList().get(0)).getImageUrl();
            QfqImageUtil.load(picLayout.mainImage, url);
        }
        noOp(-484683586);
    }

    // Helpers with fixed results; their arguments are ignored
    public static float getDecoyScale() {
        return 0.9927093F;
    }

    public static String getEmptyString(int code, double weight) {
        return "";
    }

    public static void noOp(int code) {
    }

    public static float constantFloat(float value, String text, double weight) {
        return 0.55682355F;
    }

    public static boolean alwaysFalse(float first, int firstCode, float second, int secondCode) {
        return false;
    }

    /**
     * Views of an ad template shared by all ad kinds.
     */
    public static class NativeViewHolder {
        /**
         * Each field holds the template child found by its tag, or null when the template has no
         * view with that tag. bindCommonAd checks most of these fields for null before using them.
         */
        public View callToActionView;
        /**
         * Set by the group and single-picture binders; the video binder leaves it null.
         */
        public MediationViewBinder binder;
        public TextView descriptionView;
        public TextView titleView;
        public ImageView iconView;
        public TextView sourceView;
        public View dislikeView;
        public ViewGroup logoLayout;

        /**
         * The private constructor still lets NativeAdRenderer create holders, because the class is
         * nested inside it.
         */
        private NativeViewHolder() {
        }

        public static int constantInt(int code, String text, long time) {
            return -1413665584;
        }

        public static float constantScale() {
            return 0.06465638F;
        }
    }

    /**
     * Holder for mode-4 ads. bindCommonAd recognises it by type and makes all three images
     * clickable when there is no call-to-action view.
     */
    public static class GroupViewHolder extends NativeViewHolder {
        public ImageView groupImage1;
        public ImageView groupImage3;
        public ImageView groupImage2;

        private GroupViewHolder() {
        }

        public static float groupScale() {
            return 0.018743694F;
        }
    }

    /**
     * Holder for single-picture ads; mainImage receives the first URL from the ad's image list.
     */
    public static class PicViewHolder extends NativeViewHolder {
        public ImageView mainImage;

        private PicViewHolder() {
        }

        public static boolean alwaysTrue(boolean flag, int code) {
            return true;
        }

        public static int constantCode(String text, double weight, String other, float scale) {
            return 2029538327;
        }

        public static String emptyText(String text) {
            return "";
        }

        public static float constantRatio(boolean flag, long time, String text) {
            return 0.18295944F;
        }

        public static int constantId() {
            return 1391412413;
        }
    }

    /**
     * Holder for video ads; mediaView is the frame whose id is given to the binder as the media
     * view.
     */
    public static class VideoViewHolder extends NativeViewHolder {
        public FrameLayout mediaView;

        private VideoViewHolder() {
        }

        public static void ignoreValues(float first, boolean firstFlag, boolean secondFlag, float second) {
        }

        public static boolean isReady(float scale, long time) {
            return true;
        }

        public static boolean isFlagged(int code, long time, float scale, int other) {
            return false;
        }
    }
}
