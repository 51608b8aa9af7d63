/*
 * Shows a row of amenity icons, using the dark-mode image or the green one depending on the
 * current theme. Tapping an icon opens a small popup just below it with the amenity's name. The
 * name is the English text when the stored language is EN or ES and the Arabic text otherwise.
 * locateView turns the icon's screen position into a Rect that places the popup.
 */
package com.rennotec.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennotec.R;
import com.rennotec.databinding.ItemFieldAmenetiesBinding;
import com.rennotec.pojo.Amenity;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;

import java.util.List;

public class AmanitiesAdapter extends RecyclerView.Adapter<AmanitiesAdapter.ViewHolder> {

    private Context context;
    private List<Amenity> amenities;
    private UserData userData;

    public AmanitiesAdapter(Context context, List<Amenity> amenities) {
        this.context = context;
        this.amenities = amenities;
        // Read once here, so a change of language takes effect only when a new adapter is created.
        userData = Prefs.with(context).getObject("userData", UserData.class);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFieldAmenetiesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (GeneralClass.isDarkMode(context)) {
            Glide.with(context).load(amenities.get(position).darkModeImage).into(holder.binding.ivAmenity);
        } else {
            Glide.with(context).load(amenities.get(position).greenImage).into(holder.binding.ivAmenity);
        }
    }

    @Override
    public int getItemCount() {
        return amenities.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemFieldAmenetiesBinding binding;

        public ViewHolder(ItemFieldAmenetiesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.ivAmenity.setOnClickListener(v ->
            {
                if (userData.languageID.equalsIgnoreCase("EN") || userData.languageID.equalsIgnoreCase("ES")) {
                    // getAdapterPosition gives the row's position at the moment of the tap.
                    initiatePopupWindow(v, locateView(v), amenities.get(getAdapterPosition()).en);
                } else {
                    initiatePopupWindow(v, locateView(v), amenities.get(getAdapterPosition()).ar);

                }
            });
        }

        private void initiatePopupWindow(View view, Rect rect, String text) {
            try {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View layout = inflater.inflate(R.layout.layout_ameneties_popup, (ViewGroup) view.findViewById(R.id.relativelayout));
                // The last argument makes the popup focusable so that it receives touches.
                PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                TextView tvMessage = layout.findViewById(R.id.tvPopup);
                tvMessage.setText(text);
                // Anchored at the icon's left edge and bottom edge in screen coordinates, which
                // places the popup directly below the icon.
                popupWindow.showAtLocation(view, Gravity.TOP | Gravity.START, rect.left, rect.bottom);

                // Any touch on the popup's content closes it.
                layout.setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        popupWindow.dismiss();
                        return true;
                    }
                });
            } catch (Exception e) {
                // Any failure while building or showing the popup is printed and otherwise
                // ignored.
                e.printStackTrace();
            }
        }

        /**
         * Returns the view's bounds in screen coordinates, or null when the view is null or the
         * location lookup throws. Example: a 48 by 48 view at screen position (100, 300) gives
         * left 100, top 300, right 148 and bottom 348.
         */
        Rect locateView(View v) {
            int[] loc_int = new int[2];
            if (v == null) return null;
            try {
                v.getLocationOnScreen(loc_int);
            } catch (NullPointerException npe) {
                // no location was found
                return null;
            }
            Rect location = new Rect();
            location.left = loc_int[0];
            location.top = loc_int[1];
            location.right = location.left + v.getWidth();
            location.bottom = location.top + v.getHeight();
            return location;
        }
    }
}
