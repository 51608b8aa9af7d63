/*
 * Builds one ViewPager page for each VotingPopUpData entry. instantiateItem inflates
 * item_dialog_voting, then fills the title, a game-type label and a payment icon chosen from
 * paymentType and tryOut, and the cover image. It then fills the day, date and distance lines,
 * formatted according to the language stored in the user data, and a three-column grid of players
 * backed by VotingDialogInnerAdapter. The user data is read from Prefs once, in the constructor,
 * and shared by every page. Because getItemPosition returns POSITION_NONE, every page is torn down
 * and rebuilt whenever the adapter is notified of a change.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotec.R;
import com.rennotec.pojo.votingpopup.VotingPopUpData;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;

import java.util.Date;
import java.util.List;

public class VotingDialogPagerAdapter extends PagerAdapter {

    private List<VotingPopUpData> data;
    private Context activity;
    private UserData userData;

    public VotingDialogPagerAdapter(Context activity, List<VotingPopUpData> data) {
        this.activity = activity;
        this.data = data;
        // Read once here, so a language change made later is not picked up by this adapter;
        // languageID must be non-null, because instantiateItem calls equalsIgnoreCase on it for
        // every page.
        this.userData = Prefs.with(activity).getObject("userData", UserData.class);
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page object is the inflated root view that instantiateItem returns, so a plain
        // identity check matches a view to its page.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        int dialogPosition = position;
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // attachToRoot is false because the view is added to the container explicitly just before
        // it is returned.
        View imageLayout = layoutInflater.inflate(R.layout.item_dialog_voting, container, false);


        TextView dayTime = imageLayout.findViewById(R.id.tvDayTime);
        TextView matchName = imageLayout.findViewById(R.id.tvMatchName);
        TextView date = imageLayout.findViewById(R.id.tvDate);
        TextView distance = imageLayout.findViewById(R.id.tvDistance);
        ImageView gameImage = imageLayout.findViewById(R.id.ivGameImage);
        ImageView stcPay = imageLayout.findViewById(R.id.ivStcPay);
        TextView gameType = imageLayout.findViewById(R.id.tvCash);



        matchName.setText(data.get(position).title);

        // paymentType "stcPay" gives the online tryout or online game label, depending on tryOut;
        // "free" gives the free label whatever tryOut is; any other value, including an invalid
        // string, gives a cash label. For example, "free" with tryOut true shows lable_free.
        if(GeneralClass.isValidString(data.get(position).paymentType) && data.get(position).paymentType.equals("stcPay")) {
            if(data.get(position).tryOut) {
                gameType.setText(R.string.online_tryout);
            }
            else {
                gameType.setText(R.string.online_game);
            }

        }
        else if(GeneralClass.isValidString(data.get(position).paymentType) && data.get(position).paymentType.equals("free")) {
            gameType.setText(R.string.lable_free);
        }
        else {
            if(data.get(position).tryOut) {
                gameType.setText(R.string.cash_tryout);
            }
            else {
                gameType.setText(R.string.cash_game);
            }

        }

        //set mode of payment
        if(GeneralClass.isValidString(data.get(position).paymentType) && data.get(position).paymentType.equals("stcPay")) {
            // Only "stcPay" gets the online card icon; "free" and every other value fall through
            // to the cash card icon.
            stcPay.setImageResource(R.drawable.ic_online_card_black);
        }
        else {
            stcPay.setImageResource(R.drawable.ic_cash_card_black);
        }

        if (activity != null) {
            // An empty original URL loads the bundled default image instead; coverPic and its
            // original must be non-null, or this line throws.
            if(data.get(dialogPosition).coverPic.original.isEmpty()) {
                Glide.with(activity).load(R.drawable.game_default_image).apply(RequestOptions.centerCropTransform()).into(gameImage);
            }
            else {
                Glide.with(activity).load(data.get(dialogPosition).coverPic.original).apply(RequestOptions.centerCropTransform()).into(gameImage);
            }
        }

        // date holds epoch milliseconds as a string, so a non-numeric value makes Long.parseLong
        // throw NumberFormatException. The day line is the weekday name, " · ", then the time
        // string, for example "Monday · " followed by the time.
        if(userData.languageID.equalsIgnoreCase("EN")) {

            /**
             * Seting Day and date
             * */
            dayTime.setText(GeneralClass.getFormatFromDate(new Date(Long.parseLong(data.get(position).date))
                    , "EEEE", activity) + " " + "\u00b7" + " " + data.get(position).time);

            // English formats with getFormatFromDate, while the other two branches use
            // getFormatedLocaleDate with the same "dd MMMM" pattern.
            date.setText(activity.getString(R.string.date_string_new)
                    + "  : " + GeneralClass.getFormatFromDate(new Date(Long.parseLong(data.get(position).date))
                    , "dd MMMM", activity));

            distance.setText(GeneralClass.setDistance(data.get(position).distance.floatValue())+" "+activity.getString(R.string.km_away));



        }else if(userData.languageID.equalsIgnoreCase("ES")) {


            /**
             * Seting Day and date
             * */
            dayTime.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.get(position).date))
                    , "EEEE", activity) + " " + "\u00b7" + " " + data.get(position).time);

            date.setText(activity.getString(R.string.date_string_new)
                    + "  : " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.get(position).date))
                    , "dd MMMM", activity));

            distance.setText(GeneralClass.setDistance(data.get(position).distance.floatValue())+" "+activity.getString(R.string.km_away));


        }else{

            /**
             * Seting Day and date
             * */
            dayTime.setText(GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.get(position).date))
                    , "EEEE", activity) + " " + "\u00b7" + " " +"\u202A"+ data.get(position).time);

            date.setText(activity.getString(R.string.date_string_new)
                    + "  : " + GeneralClass.getFormatedLocaleDate(new Date(Long.parseLong(data.get(position).date))
                    , "dd MMMM", activity));

            distance.setText(activity.getString(R.string.km_arabic)+" "+GeneralClass.setDistance(data.get(position).distance.floatValue())+" "+activity.getString(R.string.km_arabic_extended));

        }

        RecyclerView rvPlayers = imageLayout.findViewById(R.id.rvPlayers);
        // The inner grid gets the page's players, a status of false, the total vote count
        // truncated to int, and the creator id.
        VotingDialogInnerAdapter votingPlayerAdapter = new VotingDialogInnerAdapter(activity,
                data.get(position).players, false,  data.get(position).totalVotes.intValue(),data.get(position).createdById);
        rvPlayers.setLayoutManager(new GridLayoutManager(activity, 3));
        rvPlayers.setAdapter(votingPlayerAdapter);
        // A null item animator stops change animations in the grid, and disabling motion-event
        // splitting keeps two cells from taking touches at the same time.
        rvPlayers.setItemAnimator(null);
        rvPlayers.setMotionEventSplittingEnabled(false);

        // The view must be added to the container here, because destroyItem removes this same
        // object from the container.
        container.addView(imageLayout);
        return imageLayout;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes the ViewPager treat every page as stale, so notifyDataSetChanged
        // destroys and re-instantiates all pages.
        return PagerAdapter.POSITION_NONE;
    }
}
