/*
 * Stand-in for socialview (old package com.hendraanggrian.appcompat.widget, not served by the
 * registry): the same widget as com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView
 * under the library's former name, as layouts written against that name use it.
 */
package com.hendraanggrian.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SocialAutoCompleteTextView
        extends com.hanggrian.socialview.autocomplete.SocialAutoCompleteTextView {

    public SocialAutoCompleteTextView(Context context) {
        super(context);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SocialAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
