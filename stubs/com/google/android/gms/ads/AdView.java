package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the ad service's banner view, which is not rebuilt here. It serves no ads: once a
 * request is loaded it shows a plain "Ad" placeholder. a(), b() and c() are the banner's resume,
 * pause and destroy calls, and do nothing here.
 */
public class AdView extends TextView {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        setText("Ad");
    }

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }
}
