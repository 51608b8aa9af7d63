// Stand-in for tooltipopwordtv (ecandrea, not served by the registry): a tooltip popup that shows a
// custom layout above a downward arrow and tells its listener when it is dismissed.
package com.ecandrea.library.tooltipopwordtv.tooltipopupWindows;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class ToolPopupWindows extends PopupWindow {
    public interface ToolTipListener {
        void onToolTipDismissed();
    }

    private ToolPopupWindows(View content) {
        super(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public static class ToolTipBuilder {
        private final Context context;
        private ToolTipListener listener;
        private int layoutRes;
        private boolean outsideTouchable = true;
        private ArrowCustomizer arrow;

        public ToolTipBuilder(Context context) {
            this.context = context;
        }

        public ToolTipBuilder setToolTipListener(ToolTipListener listener) {
            this.listener = listener;
            return this;
        }

        public ToolTipBuilder setCustomLayout_2(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public ToolTipBuilder setIsOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public ToolTipBuilder setArrowCustomizer_2(ArrowCustomizer arrow) {
            this.arrow = arrow;
            return this;
        }

        /** Builds the popup (not shown yet; show it with showAsDropDown or showAtLocation). */
        public ToolPopupWindows build() {
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            if (layoutRes != 0) LayoutInflater.from(context).inflate(layoutRes, content, true);
            if (arrow != null) {
                ArrowView arrowView = new ArrowView(context, arrow.arrowColor);
                content.addView(arrowView, new LinearLayout.LayoutParams(arrow.arrowSize, Math.max(1, arrow.arrowSize / 2)));
            }
            ToolPopupWindows popup = new ToolPopupWindows(content);
            popup.setOutsideTouchable(outsideTouchable);
            popup.setFocusable(outsideTouchable);
            ToolTipListener l = listener;
            popup.setOnDismissListener(() -> {
                if (l != null) l.onToolTipDismissed();
            });
            return popup;
        }
    }

    private static final class ArrowView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        ArrowView(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.moveTo(0, 0);
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth() / 2f, getHeight());
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
