// Stand-in for the ads SDK's AdView, which no registry here serves: a plain view that layouts
// inflate and that takes load requests without fetching or showing any ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    /**
     * Unlike the SDK's view, this one reads no ad size or unit id from the layout attributes.
     */
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
