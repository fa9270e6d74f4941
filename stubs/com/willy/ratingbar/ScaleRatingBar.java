package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Replacement for com.github.williamyyu:simpleratingbar (package com.willy.ratingbar, not served by the registries here): the rating bar the rate dialog shows.
 */
public class ScaleRatingBar extends BaseRatingBar {
    /**
     * There is no star scaling animation here, unlike the library.
     */
    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
