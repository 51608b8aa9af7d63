/*
 * Shows a contact screen whose icons open the support chat, the web site, the phone dialer, an
 * email chooser and several social networks. On view creation it styles the toolbar, wires every
 * icon to this fragment's onClick and swaps icons for dark mode. When online it fetches the
 * contact details once; offline it only shows a snackbar. The fetched details are kept in data,
 * and onClick checks data first, so taps do nothing until a successful response has arrived. Most
 * social handlers aim a VIEW intent at the native app when it is present and fall back to a web
 * URL otherwise.
 */
package com.rennotec.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.activity.OneToOneChatActivity;
import com.rennotec.databinding.FragmentContactUsBinding;
import com.rennotec.network.RestClient;
import com.rennotec.pojo.ChatSupport;
import com.rennotec.pojo.contactus.ContactUsData;
import com.rennotec.pojo.contactus.ContactUsMain;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.CheckNetworkConnection;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactUsFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView and used by every setup method, so it is only usable while the
     * fragment's view exists.
     */
    private FragmentContactUsBinding binding;
    /**
     * Stays null until the contact API succeeds; onClick ignores all taps while it is null.
     */
    private ContactUsData data;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners can be wired before the data arrives because onClick guards on data being
        // non-null.
        setToolBar();
        setClickEvents();
        setLayout();
        // The request is made only when a connection is available, so offline the icons stay inert
        // for the life of this view.
        if (CheckNetworkConnection.isOnline(getContext()))
            apiGetContactUsData();
        else
            GeneralClass.showSnack(view, R.string.network_error);
    }

    private void setLayout() {
        // Only dark mode changes the icons; in light mode the drawables set in the layout stay as
        // they are.
        if (GeneralClass.isDarkMode(getContext())) {
            binding.ivFacebook.setImageResource(R.drawable.ic_fb_c_dark);
            binding.ivTwitter.setImageResource(R.drawable.ic_twitter_c_dark);
            binding.ivInsta.setImageResource(R.drawable.ic_insta_c_dark);
            binding.ivLinkedIn.setImageResource(R.drawable.ic_in_c_dark);
            binding.ivYoutube.setImageResource(R.drawable.ic_yt_c_dark);
            binding.ivSnapchat.setImageResource(R.drawable.ic_sc_c_dark);
        }
    }

    private void openLinkInWeb(String link) {
        // The link comes straight from the server's website field and is parsed without any
        // checks.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(intent);

    }

    private void apiGetContactUsData() {
        // The dialog is shown before the call is queued and is dismissed in both onResponse and
        // onFailure, so it closes on every outcome.
        LoadingBox.showLoadingDialog(getContext());
        // Both tokens are read from preferences under these exact keys and default to an empty
        // string when absent.
        RestClient.getClient().getContactUsData(Prefs.with(getContext()).getString("AcessToken", ""), Prefs.with(getContext()).getString("appCheckToken", "")).enqueue(new Callback<ContactUsMain>() {
            @Override
            public void onResponse(Call<ContactUsMain> call, Response<ContactUsMain> response) {
                // The getActivity check skips storing the result if the fragment has already been
                // detached when the response arrives.
                if (response.isSuccessful() && getActivity() != null) {
                    data = response.body().data;
                } else {
                    // Unsuccessful responses hand their error body and the root view to the shared
                    // validator, which reports the error.
                    GeneralClass.validateResponse(getActivity(), response.errorBody(), getView());
                }
                LoadingBox.dismissLoadingDialog();
            }

            @Override
            public void onFailure(Call<ContactUsMain> call, Throwable t) {
                LoadingBox.dismissLoadingDialog();
                GeneralClass.showSomeWWerror(getView());
            }
        });
    }

    private void setClickEvents() {
        binding.tvHelp.setOnClickListener(this);
        binding.ivWeb.setOnClickListener(this);
        binding.ivCall.setOnClickListener(this);
        binding.ivMessage.setOnClickListener(this);
        binding.ivLinkedIn.setOnClickListener(this);
        binding.ivYoutube.setOnClickListener(this);
        binding.ivSnapchat.setOnClickListener(this);
        binding.ivTwitter.setOnClickListener(this);
        binding.ivInsta.setOnClickListener(this);
        binding.ivFacebook.setOnClickListener(this);
    }

    private void setToolBar() {
        // Chooses the back arrow facing the layout direction: ic_back for left-to-right, ic_back_a
        // otherwise.
        if (GeneralClass.isLTRMode(getContext()))
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        else
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        // The toolbar's navigation button behaves like the system back press on the host activity.
        binding.toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onClick(View v) {
        // A single null check covers every button, so no handler below needs to guard against
        // missing data.
        if (data != null) {
            int id = v.getId();
            if (id == R.id.tvHelp) {
                openGrintafySupportChat();
            } else if (id == R.id.ivWeb) {
                openLinkInWeb(data.website);
            } else if (id == R.id.ivCall) {
                GeneralClass.dialer(getContext(), data.phoneNo);
            } else if (id == R.id.ivMessage) {
                sendEmail();
            } else if (id == R.id.ivLinkedIn) {
                openLinkedin();
            } else if (id == R.id.ivYoutube) {
                openYouTube();
            } else if (id == R.id.ivSnapchat) {
                openSnapchat();
            } else if (id == R.id.ivTwitter) {
                // Unlike the other networks, this one uses a fixed screen name rather than a value
                // from the server data.
                getOpenTwitterIntent(getContext(), "SampleClub");
            } else if (id == R.id.ivInsta) {
                openInstagram();
            } else if (id == R.id.ivFacebook) {
                openFacebook();
            }
        }
    }

    private void openGrintafySupportChat() {
        // The support contact's fields are forwarded as string-keyed extras; profilePicURL must be
        // non-null because its thumbnail is read.
        ChatSupport chatSupport = data.support;
        startActivity(new Intent(getContext(), OneToOneChatActivity.class)
                .putExtra("userId",chatSupport._id)
                .putExtra("image",chatSupport.profilePicURL.thumbnail)
                .putExtra("name",chatSupport.fullName)
                .putExtra("gender",chatSupport.gender)
                .putExtra("shield",chatSupport.shield));
        // Applied right after starting the chat so the slide animation replaces the default
        // transition.
        getActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
    }

    private void getOpenTwitterIntent(Context context, String screenName) {
        Intent intent;
        try {
            // Get the Twitter app if possible
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + screenName));
        } catch (Exception e) {
            // No Twitter app, revert to browser
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + screenName));
        }
        startActivity(intent);
    }

    private void openSnapchat() {
        try {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://snapchat.com/add/" + data.snapchat));
            // Restricting the intent to this package makes startActivity throw when the app is
            // missing; the catch then reissues the same URL with no package so any browser can
            // open it.
            i.setPackage("com.snapchat.android");
            startActivity(i);
        } catch (Exception e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://snapchat.com/add/" + data.snapchat)));
        }

    }

    private void openYouTube() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The server's youtube link is opened only through the YouTube app package.
        intent.setData(Uri.parse(data.youtube));
        intent.setPackage("com.google.android.youtube");
        startActivity(intent);
    }


    private void openLinkedin() {

        Intent linkedinAppIntent =
                new Intent(Intent.ACTION_VIEW,
                        Uri.parse("linkedin://sampleclub-company"));

        // An empty result from queryIntentActivities means nothing can handle the linkedin scheme,
        // so the intent is swapped for the company's web page.
        if (getContext().getPackageManager().queryIntentActivities(linkedinAppIntent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
            Intent webIntent =
                    new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.linkedin.com/company/sampleclub-company/"));
            linkedinAppIntent = webIntent;
        }

        startActivity(linkedinAppIntent);
    }


    private void openInstagram() {
        // The app is tried first with a fixed profile URL; only on ActivityNotFoundException does
        // the code fall back to the server's instagram link.
        Uri uri = Uri.parse("https://www.instagram.com/_u/sampleclub/");
        Intent instagramIntent = new Intent(Intent.ACTION_VIEW, uri);
        instagramIntent.setPackage("com.instagram.android");
        try {
            startActivity(instagramIntent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(data.instagram)));
        }
    }

    private void openFacebook() {
        Intent intent;
        try {
            // Used only as an installed-app check; when it throws, the server's facebook URL is
            // opened instead of the fb page URI.
            getContext().getPackageManager().getPackageInfo("com.facebook.katana", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000/"));
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data.facebook));
        }
        startActivity(intent);
    }

    private void sendEmail() {
        // ACTION_SENDTO with a mailto URI limits the targets to email apps; subject and body are
        // left empty, and the chooser is titled from resources.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", "info@sampleclub.example", null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "");
        startActivity(Intent.createChooser(emailIntent, getString(R.string.text_send_email)));
    }

}
