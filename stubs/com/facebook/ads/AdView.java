/* Stand-in for the Facebook Audience Network SDK's AdView: there is no ad network here, so it stays empty with zero height (not the library's code). */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId) {
        super(context);
    }

    /** With no ad network nothing loads and nothing shows. */
    public void loadAd() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }
}
