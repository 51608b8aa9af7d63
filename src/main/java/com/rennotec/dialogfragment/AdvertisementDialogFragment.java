/*
 * Shows one advertisement as a full-screen, top-aligned dialog with a transparent background. It
 * lays out the title, description, owner and a swipeable media carousel with indicator dots. The
 * ad travels in the fragment arguments, so onCreate restores it before onCreateView sets up the
 * window and calls initViews. onActivityCreated then stretches the window to the display size. The
 * "learn more" link opens the ad's URL either in DeepLinkActivity or in an outside app; the
 * outside-app path also reports the click to the server.
 */
package com.rennotec.dialogfragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;
import com.rennotec.activity.DeepLinkActivity;
import com.rennotec.adapter.AdvertisementsFragmentPagerAdapter;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;
import com.rennotec.fragment.AdvertisementVideoFragment;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.PlayerRatePojo;
import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.viewHolder.AdvertisementViewHolder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdvertisementDialogFragment extends DialogFragment {

    private View view;

    public AdvertisementDialogFragment() {
    }

    /**
     * Keeps the ad in the field and also as a serializable argument. onCreate reads it back only
     * from the arguments, so an instance made with the empty constructor and no arguments fails in
     * requireArguments.
     */
    public AdvertisementDialogFragment(AdvertisementResponse data) {
        this.data = data;
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        setArguments(args);
    }

    private AdvertisementResponse data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taking the ad from the arguments rather than the field lets it survive when the system
        // recreates the fragment through the empty constructor.
        data = (AdvertisementResponse) requireArguments().getSerializable("data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.dialog_advertisement_new, container);
        // The title feature is removed here, before the dialog's content is installed, because
        // Window.requestFeature throws once content has been set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCancelable(true);
        getDialog().getWindow().setGravity(Gravity.TOP);
        initViews();
        return view;

    }

    private void initViews() {
        View viewpagerLayout = view.findViewById(R.id.lytViewpager);
        PageIndicatorView pageIndicatorView=viewpagerLayout.findViewById(R.id.pageIndicatorView);
        TextView tvTime = viewpagerLayout.findViewById(R.id.tvTime);
        TextView tvLearnMore = viewpagerLayout.findViewById(R.id.tvLearnMore);
        ViewPager adViewPager = viewpagerLayout.findViewById(R.id.adViewPager);

        TextView tvCompanyNameRed = view.findViewById(R.id.tvCompanyNameRed);
        TextView tvDescription = view.findViewById(R.id.tvDescription);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        RelativeLayout lytMain = view.findViewById(R.id.lytMain);
        LinearLayout lytBg = view.findViewById(R.id.lytBg);
        ImageView ivCross = view.findViewById(R.id.ivCross);

        tvTitle.setText(data.getAdTitle(tvTitle.getContext()).trim());
        tvDescription.setText(data.getAdDisc(tvDescription.getContext()).trim());
        tvCompanyNameRed.setText(data.getOwner());

        // Tapping the outer layout or the cross icon both close the dialog.
        lytMain.setOnClickListener(v -> dismiss());

        ivCross.setOnClickListener(v -> dismiss());

        // Hands the description, a three-line limit and the read more / read less labels to the
        // helper shared with the ad list holder.
        AdvertisementViewHolder.Companion.makeTextViewResizable(tvDescription, 3,
                tvDescription.getContext().getString(R.string.read_more), tvDescription.getContext().getString(R.string.read_less), true, R.color.black);

        // The child fragment manager makes the page fragments belong to this dialog. The adapter
        // gets one entry per media item.
        AdvertisementsFragmentPagerAdapter adapter = new AdvertisementsFragmentPagerAdapter(getChildFragmentManager(), data.getMedia()
        );
        adViewPager.setAdapter(adapter);
        // ViewPager keeps only the pages next to the current one alive, so a video fragment
        // further away may be destroyed.
        adViewPager.setOffscreenPageLimit(1);

        adViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // On every page change, each video fragment in the adapter is released and reset,
                // including the newly selected one. As a result, no video keeps playing after a
                // swipe.
                pageIndicatorView.setSelected(position);
                for(int i = 0; i<adapter.getFragments().size(); i++)
                {
                    if(adapter.getFragments().get(i) instanceof AdvertisementVideoFragment)
                    {
                       ((AdvertisementVideoFragment) adapter.getFragments().get(i)).releasePlayer();
                       ((AdvertisementVideoFragment) adapter.getFragments().get(i)).setDefaultLayoutStructure();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Dots appear only for two or more items. With three media items, for example, the count
        // is 3 and dot 0 is marked; with zero or one item the indicator is hidden.
        if(data.getMedia().size()>1){
            pageIndicatorView.setCount(data.getMedia().size());// specify total count of indicators
            pageIndicatorView.setSelected(0);// designate selection of default indicator
        }
        else {
            pageIndicatorView.setVisibility(View.GONE);
        }


        // INVISIBLE, unlike GONE, keeps the link's space in the layout. No click listener is
        // attached in this case.
        if (!URLUtil.isValidUrl(data.getUrl())) {
            tvLearnMore.setVisibility(View.INVISIBLE);

        } else {
            tvLearnMore.setOnClickListener((view) -> {
                // Taps while offline do nothing.
                if (CheckNetworkConnection.isOnline(getContext())) {
                    if (URLUtil.isValidUrl(data.getUrl())) {
                        // URLs containing this substring go to DeepLinkActivity in the app,
                        // carrying the URL and a forced-new-session flag. The dialog stays open on
                        // this path.
                        if(data.getUrl().contains("sportsapp.example")){
                            Intent intent = new Intent(getContext(), DeepLinkActivity.class);
                            intent.putExtra("branch", data.getUrl());
                            intent.putExtra("branch_force_new_session", true);
                            getContext().startActivity(intent);
                        }
                        else {
                            // Any other URL is opened by whichever app handles ACTION_VIEW, in a
                            // new, cleared task. The dialog is then dismissed and the click is
                            // reported.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.setData(Uri.parse(data.getUrl()));
                            getContext().startActivity(intent);
                            dismiss();
                            apiPerformClickOnAdd(getContext(), data.getAdId(), data.getViewId());
                        }
                    } else {
                        Toast.makeText(getContext(), R.string.error_invalid_url, Toast.LENGTH_SHORT).show();
                    }

                }
            });
        }
    }

    /**
     * Sends the ad and view ids with the stored access and app-check tokens, using empty strings
     * when a token is absent. The call is asynchronous: the response is ignored and a failure is
     * only printed.
     */
    private static void apiPerformClickOnAdd(Context context, String addId, String viewId) {
        Call<PlayerRatePojo> api = RestClient.getClient().apiPerformClickOnAdds(Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""),
                addId, viewId);
        api.enqueue(new Callback<PlayerRatePojo>() {
            @Override
            public void onResponse(Call<PlayerRatePojo> call, Response<PlayerRatePojo> response) {

            }
            @Override
            public void onFailure(Call<PlayerRatePojo> call, Throwable t) {
                t.printStackTrace();

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the view is built, and sets the dialog window to the screen's full pixel
        // size, for example 1080 by 2340 on such a display.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int maxWidth = displayMetrics.widthPixels;
        int maxHeight = displayMetrics.heightPixels;
        getDialog().getWindow().setLayout(maxWidth, maxHeight);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
