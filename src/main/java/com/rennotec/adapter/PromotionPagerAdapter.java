/*
 * Builds one ViewPager page per promo code entry, showing its image, code, venue name, date range
 * and discount, and wiring the copy and booking taps. instantiateItem inflates the page layout,
 * then initViews stores that page's views in the adapter's fields, then setViews fills them for
 * the position. setViews reads those fields, so it has to run after initViews. The fields are
 * overwritten each time a page is created. The inflated page view doubles as the page key:
 * isViewFromObject compares identity and destroyItem removes that same view. Booking sends a local
 * "openField" broadcast carrying the venue id.
 */
package com.rennotec.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.rennotec.R;
import com.rennotec.pojo.PromoCodeData;
import com.rennotec.utils.GeneralClass;

import java.util.Date;
import java.util.List;

public class PromotionPagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * These view fields only ever point at the most recently instantiated page; each
     * instantiateItem call reassigns them.
     */
    private ImageView ivPromo;
    private TextView tvDescription, tvPromoCode, tvTap, tvDateFrom, tvDateTo, tvDes, tvFieldName, tvDiscount;
    private Button btnBook;
    private List<PromoCodeData> promoList;
    private LayoutInflater mLayoutInflater;


    public PromotionPagerAdapter(Context context, List<PromoCodeData> promoList) {
        this.context = context;
        this.promoList = promoList;
        mLayoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return promoList.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // Inflated with attachToRoot false and added explicitly on the next line, so the returned
        // view is the page itself rather than the container.
        View view = mLayoutInflater.inflate(R.layout.item_promotion, container, false);
        initViews(view);
        container.addView(view);
        // Must follow initViews, because it writes into the fields that call has just pointed at
        // this page.
        setViews(position);
        return view;
    }

    private void setViews(int position) {

        // A null imageURL gives Glide a single-space url; otherwise the original-size url is
        // loaded.
        String url = promoList.get(position).imageURL == null ? " " : promoList.get(position).imageURL.original;

        Glide.with(context).load(url).into(ivPromo);

        tvDescription.setText(promoList.get(position).description);
        tvPromoCode.setText(promoList.get(position).promoCode);
        tvFieldName.setText(promoList.get(position).fieldId.name);
        // startDate and endDate are epoch-millisecond strings; Long.parseLong throws
        // NumberFormatException on a non-numeric value. The start shows weekday, day and month,
        // while the end also adds the year.
        tvDateFrom.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(promoList.get(position).startDate)), "EEE,dd MMM", context));
        tvDateTo.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(promoList.get(position).endDate)), "EEE,dd MMM yyyy", context));
        // "PERCENT" appends U+202C (pop directional formatting) and a percent sign to the amount.
        // Any other type appends a space and the currency string, so an amount of 15 reads "15 "
        // followed by that string.
        if (promoList.get(position).promoType.equals("PERCENT")) {
            tvDiscount.setText(promoList.get(position).discountAmount.toString() + "\u202C%");
        } else {

            tvDiscount.setText(promoList.get(position).discountAmount.toString() + " " + context.getString(R.string.currency));
        }

        // The lambda captures this page's position, so each page's button sends its own venue id
        // under the extra key "feedId".
        btnBook.setOnClickListener(v -> {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("openField").putExtra("feedId", promoList.get(position).fieldId._id));
        });
    }

    private void initViews(View view) {
        tvDescription = view.findViewById(R.id.tvDescription);
        tvPromoCode = view.findViewById(R.id.tvPromoCode);
        tvTap = view.findViewById(R.id.tvTap);
        ivPromo = view.findViewById(R.id.ivPromo);
        tvDateTo = view.findViewById(R.id.tvDateTo);
        btnBook = view.findViewById(R.id.btnBook);
        tvDateFrom = view.findViewById(R.id.tvDateFrom);
        tvDes = view.findViewById(R.id.tvDes);
        tvFieldName = view.findViewById(R.id.tvFieldName);
        tvDiscount = view.findViewById(R.id.tvDiscount);

        // Text aligns to START in left-to-right mode and to END otherwise.
        if (GeneralClass.isLTRMode(context)) {
            tvFieldName.setGravity(GravityCompat.START);
            tvDescription.setGravity(GravityCompat.START);
            tvDateFrom.setGravity(GravityCompat.START);
            tvDateTo.setGravity(GravityCompat.START);
        } else {
            tvFieldName.setGravity(GravityCompat.END);
            tvDescription.setGravity(GravityCompat.END);
            tvDateTo.setGravity(GravityCompat.END);
            tvDateFrom.setGravity(GravityCompat.END);

        }

        // Copies whatever text the tapped code view currently shows, then confirms with a short
        // toast.
        tvPromoCode.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Promo code", ((TextView) v).getText().toString());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, R.string.msg_promo_code, Toast.LENGTH_SHORT).show();
        });
        // Looks the code view up within this page rather than using the shared field, which may by
        // then belong to a later page.
        tvTap.setOnClickListener(v -> {
            view.findViewById(R.id.tvPromoCode).performClick();
        });
    }

    @Override
    public void destroyItem(@androidx.annotation.NonNull ViewGroup container, int position, @androidx.annotation.NonNull Object object) {
        // The object is the page view that instantiateItem returned.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


}
