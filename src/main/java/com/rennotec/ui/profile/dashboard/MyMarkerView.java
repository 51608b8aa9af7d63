/*
 * Chart marker that shows the value of the highlighted entry in a text view and sits centred just
 * above the touched point. Candle entries show their high value and other entries their y value.
 * The decimal flag picks the format: the value times 20 with no decimals, or the raw value with no
 * decimals and thousands separators.
 */
package com.rennotec.ui.profile.dashboard;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.rennotec.R;

import java.util.Locale;

public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    private final Context context;
    /**
     * true selects the "%.0f" of value × 20 format; false selects Utils.formatNumber with 0
     * digits.
     */
    private final boolean decimal;

    public MyMarkerView(Context context, int layoutResource, boolean decimal) {
        super(context, layoutResource);
        this.context=context;
        this.decimal=decimal;
        // find your layout components
        tvContent= findViewById(R.id.tvContent);

    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
// content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        tvContent.setTextColor(ContextCompat.getColor(context, R.color.color_222222));
        if (e instanceof CandleEntry) {

            CandleEntry ce = (CandleEntry) e;

            if(decimal){
                // For example a high of 2.46 becomes 49.2, printed as "49".
                tvContent.setText(String.format(Locale.ENGLISH, "%.0f", ce.getHigh() * 20));
            }else{
                tvContent.setText(""+Utils.formatNumber(ce.getHigh(), 0, true));
            }

        } else {
            if(decimal){
                tvContent.setText(String.format(Locale.ENGLISH, "%.0f", e.getY() * 20));
            }else{
                tvContent.setText(""+Utils.formatNumber(e.getY(), 0, true));
            }

        }

        // Called after the text is set so the marker layout is measured with the new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height; a 120×40 marker is
        // drawn at (-60, -40) from the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
