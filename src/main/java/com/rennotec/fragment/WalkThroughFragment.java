/*
 * Shows a swipeable walkthrough of locale-specific images whose two captions and skip label follow
 * the selected page, then hands off to registration or login. onViewCreated builds the adapter
 * over the still-empty imageList, fills the list, configures the pager, and links the circle
 * indicator. Page changes arrive through onPageSelected, and tvSkip clicks arrive through onClick.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;
import com.rennotec.adapter.AboutAppAdapter;
import com.rennotec.databinding.FragmentAboutAppBinding;
import com.rennotec.utils.CustomPageTransformer;
import com.rennotec.utils.GeneralClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WalkThroughFragment extends Fragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Holds drawable resource ids, seven for either language; addInList only appends and never
     * clears it.
     */
    private List<Integer> imageList = new ArrayList<>();
    private FragmentAboutAppBinding appBinding;
    private AboutAppAdapter aboutAppAdapter;

    public WalkThroughFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root.
        appBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_app, container, false);
        return appBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run before setViewPager, which hands aboutAppAdapter to the pager and
        // registers the indicator's observer on it; a null adapter there would throw.
        init();
        clickEvent();
        setViewPager();
    }

    private void clickEvent() {
        appBinding.tvSkip.setOnClickListener(this);
    }

    private void init() {
        aboutAppAdapter = new AboutAppAdapter(getActivity(), imageList);
    }

    private void setViewPager() {
        // The list is filled before the adapter is attached to the pager, so each call of
        // setViewPager on this instance adds another seven entries.
        addInList();
        // With clipToPadding off and 72dp side padding, neighbouring pages stay visible at the
        // edges for the page transformer to animate.
        appBinding.vpAboutApp.setClipToPadding(false);
        appBinding.vpAboutApp.setPadding(getResources().getDimensionPixelOffset(R.dimen.dp_72), 0, getResources().getDimensionPixelOffset(R.dimen.dp_72), 0);
        appBinding.vpAboutApp.setFocusable(true);
        appBinding.vpAboutApp.setFocusableInTouchMode(true);
        appBinding.vpAboutApp.setAdapter(aboutAppAdapter);

        // Page 0's captions are set here because the listener is only added below, so
        // onPageSelected does not run for the starting page.
        appBinding.tvAboutApp1.setText(R.string.book_ball_brag);
        appBinding.tvAboutApp2.setText(R.string.book_field_organise);

        appBinding.vpAboutApp.setPageTransformer(true, new CustomPageTransformer(getActivity()));
        appBinding.vpAboutApp.addOnPageChangeListener(this);
        appBinding.circleIndicator.setViewPager(appBinding.vpAboutApp);
        // Lets the indicator redraw its dots when the adapter reports a data change.
        aboutAppAdapter.registerDataSetObserver(appBinding.circleIndicator.getDataSetObserver());
    }

    private void addInList() {
        // Only the language code "ar" picks the Arabic images; every other locale gets the English
        // set, in the same order.
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("ar")) {
            imageList.add(R.drawable.one_ar);
            imageList.add(R.drawable.two_ar_a);
            imageList.add(R.drawable.two_ar);
            imageList.add(R.drawable.three_ar);
            imageList.add(R.drawable.four_ar);
            imageList.add(R.drawable.seven_ar);
            imageList.add(R.drawable.six_ar);
        } else {
            imageList.add(R.drawable.one_en);
            imageList.add(R.drawable.two_en_a);
            imageList.add(R.drawable.two_en);
            imageList.add(R.drawable.three_eng);
            imageList.add(R.drawable.four_en);
            imageList.add(R.drawable.seven_en);
            imageList.add(R.drawable.six_en);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Cases 1 and 5 change only the first caption, so tvAboutApp2 keeps the previous page's
        // text: swiping from 0 to 1 leaves book_field_organise, but from 2 to 1 leaves
        // browse_the_fields.
        switch (position) {
            case 0:
                appBinding.tvAboutApp1.setText(R.string.book_ball_brag);
                appBinding.tvAboutApp2.setText(R.string.book_field_organise);
                appBinding.tvSkip.setText(getResources().getString(R.string.skip));
                break;
            case 1:
                appBinding.tvAboutApp1.setText(R.string.keep_an_eye);
                appBinding.tvSkip.setText(getResources().getString(R.string.skip));
                break;
            case 2:
                appBinding.tvAboutApp1.setText(R.string.find_a_field);
                appBinding.tvAboutApp2.setText(R.string.browse_the_fields);
                appBinding.tvSkip.setText(getResources().getString(R.string.skip));
                break;
            case 3:
                appBinding.tvAboutApp1.setText(R.string.payments_made_easy);
                appBinding.tvAboutApp2.setText(R.string.cash_or_credit);
                appBinding.tvSkip.setText(getResources().getString(R.string.skip));
                break;
            case 4:
                appBinding.tvAboutApp1.setText(R.string.book_a_fields);
                appBinding.tvAboutApp2.setText(R.string.browse_pick_up);
                appBinding.tvSkip.setText(getResources().getString(R.string.skip));
                break;
            case 5:
                appBinding.tvAboutApp1.setText(R.string.fight_to_be);
                appBinding.tvSkip.setText(getResources().getString(R.string.skip));
                break;
            // Index 6 is the last of the seven pages, so the skip label becomes finish; the click
            // still goes through onClick.
            case 6:
                appBinding.tvAboutApp1.setText(R.string.try_to_make);
                appBinding.tvSkip.setText(getResources().getString(R.string.finish));
                break;
            // Positions above 6 leave all text unchanged.
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvSkip:
                // New users go to phone registration, others to login; either replaces this
                // fragment in activity_splash_screen with no back stack entry, so back does not
                // return to the walkthrough.
                if (GeneralClass.isUserNewToApp(getContext())) {
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.activity_splash_screen, new RegisterPhoneNoFragment(), "RegisterPhoneNO").commit();
                } else {
                    getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left).replace(R.id.activity_splash_screen, new LoginFragment(), "LoginFragment").commit();
                }
                break;
        }
    }
}
