/*
 * Shows a fixed web page in a WebView, chosen by the "key" intent extra: the privacy policy, the
 * terms and conditions, a document from the "url" extra shown through an online document viewer,
 * or the terms of service for any other key. onCreate sets the title and URL at once but creates
 * the WebView only after a one-second delay. It then loads the URL under a loading dialog that
 * closes when the page finishes. Links followed inside the page open in the same WebView.
 */
package com.rennotec.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.rennotec.R;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.sharedpreferences.UserData;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;
import com.rennotec.utils.LocaleHelper;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Objects;

public class WebViewCommonActivity extends AppCompatActivity {
    private TextView tvTitle;
    private String url = "";
    private LinearLayout llView;
    private Toolbar toolbar;
    private WebView wvUrl;
    /**
     * Holds the delayed WebView creation so that onDestroy can cancel it.
     */
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        tvTitle = findViewById(R.id.tvTitle);
        llView = findViewById(R.id.llView);


        handler = new Handler();
        // url is assigned later in onCreate, but this code runs a second afterwards, so it loads
        // the URL chosen below.
        handler.postDelayed(() -> {
            wvUrl = new WebView(WebViewCommonActivity.this);
            setWebClient();
            llView.addView(wvUrl, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        }, 1000);

        toolbar = findViewById(R.id.toolbar); // Find the toolbar using its ID

        setToolbar(); // Set up the toolbar

        // A missing key extra throws here instead of falling through to the default page.
        String text = Objects.requireNonNull(getIntent().getStringExtra("key"));

        switch (text) {
            case "policy":
                tvTitle.setText(R.string.privacy_policy);
                url = "https://company.example/privacypolicy.html";
                break;
            case "conditions":
                tvTitle.setText(R.string.span_terms_and_conditions);
                url = "https://company.example/terms.html";
                break;
            case "pdfview":
                tvTitle.setText("");
                // The document's address from the "url" extra is appended as the viewer's url
                // parameter.
                url = "https://docs.google.com/gview?embedded=true&url=" + getIntent().getStringExtra("url");
                break;
            default:
                tvTitle.setText(R.string.terms_of_service);
                url = "https://company.example/termsofservice.html";
                break;
        }
    }

    private void setWebClient() {
        // The dialog shown here is closed by onPageFinished.
        LoadingBox.showLoadingDialog(this);
        wvUrl.getSettings().setJavaScriptEnabled(true);
        wvUrl.getSettings().setBuiltInZoomControls(true);
        wvUrl.getSettings().setLoadWithOverviewMode(true);
        wvUrl.setWebViewClient(new MyWebViewClient());
        wvUrl.loadUrl(url);
    }

    private void setToolbar() {

        // The back arrow drawable follows the layout direction.
        if (GeneralClass.isLTRMode(this)) {
            toolbar.setNavigationIcon(R.drawable.ic_back);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Slides the screen out to the right when returning.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending WebView creation if the activity ends within the first second.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    private class MyWebViewClient extends WebViewClient {

        /**
         * Returning true after loading keeps every followed link inside this WebView instead of
         * passing it to another app.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Load the URL in the WebView
            view.loadUrl(url);

            // Return true to indicate that we have handled the URL
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            LoadingBox.dismissLoadingDialog();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the stored language and the ViewPump wrapper before any views are inflated.
        UserData userData = Prefs.with(this).getObject("userData", UserData.class);
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleHelper.INSTANCE.onAttach(newBase, userData.languageID)));
    }
}
