// Stand-in for tooltipopwordtv (ecandrea, not served by the registry): colour and size of a tooltip's
// arrow.
package com.ecandrea.library.tooltipopwordtv.tooltipopupWindows;

import android.content.Context;

public class ArrowCustomizer {
    final int arrowColor;
    final int arrowSize;

    private ArrowCustomizer(int arrowColor, int arrowSize) {
        this.arrowColor = arrowColor;
        this.arrowSize = arrowSize;
    }

    public static class Builder {
        private int arrowColor = 0xFF000000;
        private int arrowSize = 20;

        public Builder(Context context) {
        }

        public Builder setArrowColor_2(int color) {
            arrowColor = color;
            return this;
        }

        /** Arrow width in pixels (its height is half of it). */
        public Builder setArrowSize_2(int size) {
            arrowSize = size;
            return this;
        }

        public ArrowCustomizer build() {
            return new ArrowCustomizer(arrowColor, arrowSize);
        }
    }
}
