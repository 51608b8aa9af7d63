/*
 * Inflates a shirt layout into itself and exposes its child views as public fields, so callers can
 * fill in name, position, rating and images directly. All four constructors go through init, so
 * the children exist whether the view is built in code or from XML. A player id string can be
 * stored on the view and read back later.
 */
package com.rennotec.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public class CustomGroundView extends RelativeLayout {
    public TextView tvName, tvPosition, tvRating;
    public ImageView ivStar, ivShirt;
    public View view;
    public ShapedDraweeView ivUser;


    /**
     * Starts as an empty string rather than null, so getPlayerId returns a non-null value until
     * setPlayerId is called.
     */
    public String playerId = "";

    public CustomGroundView(Context context) {
        super(context);
        init(context);
    }

    public CustomGroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomGroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomGroundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // With attachToRoot true, inflate returns this layout itself, so the lookups below search
        // the inflated children; the local name shadows the field, which is why the last line uses
        // this.view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_custom_shirt, this, true);
        tvName = view.findViewById(R.id.tvName);
        tvRating = view.findViewById(R.id.tvRating);
        tvPosition = view.findViewById(R.id.tvPosition);
        ivStar = view.findViewById(R.id.ivStar);
        ivShirt = view.findViewById(R.id.ivShirt);
        ivUser = view.findViewById(R.id.ivUser);
        this.view = view.findViewById(R.id.view);
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getPlayerId() {
        return playerId;
    }
}
