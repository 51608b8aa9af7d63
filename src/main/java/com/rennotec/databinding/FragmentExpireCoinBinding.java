/*
 * Gives typed access to the views of the fragment_expire_coin layout: a no-data panel, a
 * RecyclerView for coins, a toolbar, three text views and a ViewFlipper. inflate builds the view
 * tree and passes it to bind. bind looks up each required view by id and either returns a new
 * binding or throws, naming the first id it could not find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentExpireCoinBinding implements ViewBinding {

    /**
     * This is the inflated root itself, returned by getRoot. bind fills it by casting the passed
     * view to LinearLayout, which throws ClassCastException for any other root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView rvCoins;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvExpirationDateTitle;

    @NonNull
    public final TextView tvExpireCoinsTitle;

    @NonNull
    public final TextView tvNoDataSecond;

    @NonNull
    public final ViewFlipper viewFilpper;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
     */
    private FragmentExpireCoinBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNoData, @NonNull RecyclerView rvCoins,
            @NonNull Toolbar toolbar, @NonNull TextView tvExpirationDateTitle,
            @NonNull TextView tvExpireCoinsTitle, @NonNull TextView tvNoDataSecond,
            @NonNull ViewFlipper viewFilpper) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.rvCoins = rvCoins;
        this.toolbar = toolbar;
        this.tvExpirationDateTitle = tvExpirationDateTitle;
        this.tvExpireCoinsTitle = tvExpireCoinsTitle;
        this.tvNoDataSecond = tvNoDataSecond;
        this.viewFilpper = viewFilpper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpireCoinBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root stands alone.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpireCoinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching was asked for, so layout params still come from
        // parent. The root is then added by hand. Passing attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_expire_coin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpireCoinBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so the code after the block knows which view was
        // missing.
        int id;
        // Any lookup that returns null breaks out of this labeled block, skipping the return
        // inside it. Views are sought in the listed order, and the first missing one ends the
        // search.
        missingId: {
            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rvCoins;
            RecyclerView rvCoins = ViewBindings.findChildViewById(rootView, id);
            if (rvCoins == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvExpirationDateTitle;
            TextView tvExpirationDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExpirationDateTitle == null) {
                break missingId;
            }

            id = R.id.tvExpireCoinsTitle;
            TextView tvExpireCoinsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvExpireCoinsTitle == null) {
                break missingId;
            }

            id = R.id.tvNoDataSecond;
            TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataSecond == null) {
                break missingId;
            }

            id = R.id.viewFilpper;
            ViewFlipper viewFilpper = ViewBindings.findChildViewById(rootView, id);
            if (viewFilpper == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view.
            return new FragmentExpireCoinBinding((LinearLayout) rootView, llNoData, rvCoins,
                    toolbar, tvExpirationDateTitle, tvExpireCoinsTitle, tvNoDataSecond,
                    viewFilpper);
        }
        // If rvCoins is absent, id still holds R.id.rvCoins, and the message ends with its full
        // resource name in the package:type/entry form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
