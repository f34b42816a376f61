/*
 * Shows one pulsing app icon that advertises the first not-yet-installed package from the cached
 * promotion settings, and attaches a click listener for that item. The promotion list comes from
 * PromotionManager. The chosen item is built once in loadAd, and its image is loaded
 * asynchronously by ImageLoader. The unit hides itself when no item exists or the image fails. In
 * edit mode it shows the system default app icon instead.
 */
package com.zalnonex.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cmn.ActivityContent;
import cmn.Config;
import cmn.DensityUtil;
import cmn.ImageLoader;
import cmn.PackageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import scm.R;

/**
 * A single icon ad unit that can be placed anywhere in layout files.
 */
public class IconAdUnit extends RelativeLayout {
    static final String TAG = IconAdUnit.class.getSimpleName();

    public IconAdUnit(Context context) {
        super(context);
        loadAd(null);
    }

    public IconAdUnit(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAd(attrs);
    }

    public IconAdUnit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadAd(attrs);
    }

    /**
     * Every constructor funnels here, and attrs is null when the unit is built from code.
     */
    private void loadAd(AttributeSet attrs) {

        final PromotionItem cachedItem;
        if (!isInEditMode()) {
            // Get cached items
            final Context c = getContext();
            final PromotionManager pm = PromotionManager.getInstance(c);
            final String source = Config.source(c);
            PromotionSettings ps = pm.settings.get();
            List<PromotionItem> result;
            // With no configured packages, the list stays empty and the unit is hidden below.
            if (ps.packages.size() == 0) {
                result = Collections.emptyList();
            } else {
                result = new ArrayList<PromotionItem>();
                // Indexes are shuffled rather than items, because names, images and hrefs are
                // parallel lists that must stay aligned with packages.
                List<Integer> order = new ArrayList<Integer>();
                for (int i = 0; i < ps.packages.size(); i++) {
                    order.add(i);
                }
                // Only RANDOM shuffles; any other order walks the packages as configured.
                if (ps.order == PromotionOrder.RANDOM) {
                    Collections.shuffle(order);
                }
                for (int i : order) {
                    // Installed apps are skipped. For example, with packages A (installed) and B
                    // (not installed), B is promoted.
                    if (!PackageHelper.isInstalled(c, ps.packages.get(i), 0)) {
                        PromotionItem item = new PromotionItem();
                        item.packageName = ps.packages.get(i);
                        item.title = ps.names.get(i);
                        item.imageUrl = ps.images.get(i);
                        // Entries without an img field get a default image URL built from the
                        // package name.
                        if (item.imageUrl == null) {
                            item.imageUrl = "http://www.promo-host.example/static/"
                                + item.packageName + ".png";
                        }
                        String href = ps.hrefs.get(i);
                        // Without an href, the store link carries a referrer whose = and & are
                        // percent-encoded (%3D, %26), so utm_source, utm_medium and utm_campaign
                        // travel as one referrer value.
                        if (href == null) {
                            href = "market://details?id=" + item.packageName
                                + "&referrer="
                                + "utm_source%3D" + source
                                + "%26utm_medium%3Dscmref%26utm_campaign%3Diconad";
                        } else {
                            // A configured href may hold __CAMPAIGN__ and __SRC__ placeholders,
                            // which are filled with iconad and the app source.
                            href = href.replace("__CAMPAIGN__", "iconad")
                                .replace("__SRC__", source);
                        }
                        item.url = href;
                        item.clickAction = new MarketLauncher(ps, item, c);
                        result.add(item);
                    }
                    // The loop stops at the first uninstalled package, so result holds at most one
                    // item.
                    if (result.size() > 0) {
                        break;
                    }
                }
            }

            cachedItem = result != null && result.size() > 0 ? result.get(0) : null;

            // If no cached item present, just don't display anything.
            if (cachedItem == null) {
                this.setVisibility(GONE);
                return;
            }
        } else {
            // Edit mode
            cachedItem = null;
        }

        // Animate the icon ad
        Animation an = AnimationUtils.loadAnimation(getContext(), R.anim.icon_ad);
        an.setAnimationListener(new AnimationEndListener(this, an));
        startPulse(an);

        // Create image view
        // The 48dp default applies unless a size attribute is given.
        int size = DensityUtil.dpToPx(48.0F);
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.IconAdUnit);
        try {
            // A size attribute overrides the default. Recycling in finally returns the TypedArray
            // even if reading throws.
            size = a.getDimensionPixelSize(R.styleable.IconAdUnit_size, size);
        } finally {
            a.recycle();
        }

        ImageView iv = new ImageView(getContext());
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (isInEditMode()) {
            iv.setImageResource(android.R.drawable.sym_def_app_icon);
        } else {
            String imageUrl = cachedItem.imageUrl;
            // Loading is asynchronous, and IconImageListener hides the unit if the image cannot be
            // fetched.
            ImageLoader.getInstance().load(iv, imageUrl, new IconImageListener(this, imageUrl));
        }
        // In edit mode the click listener gets a null item.
        setOnClickListener(new ItemClickListener(this, cachedItem));

        addView(iv, lp);
    }

    private void startPulse(Animation an) {
        // Start the animation from a posted event instead of directly.
        ActivityContent.post(new AnimationStarter(this, an));
    }
}
