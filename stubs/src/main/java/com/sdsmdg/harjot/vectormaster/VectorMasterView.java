// Stand-in for vectormaster (com.sdsmdg.harjot:vectormaster, not served by the registry): the
// app uses VectorMasterView only as a view type in its layouts and bindings, so this is a plain View.
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VectorMasterView extends View {
    public VectorMasterView(Context context) {
        super(context);
    }

    public VectorMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VectorMasterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
