/*
 * Shows one of three fixed web pages in a WebView, chosen by the "key" argument. onViewCreated
 * sets up the toolbar, maps the key to a title and an address, then calls setWebClient to
 * configure the WebView and start loading. A loading dialog opens before the load, and the inner
 * client closes it when a page finishes. That client also keeps followed links inside the same
 * WebView.
 */
package com.rennotec.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.rennotec.R;
import com.rennotec.databinding.FragmentWebBinding;
import com.rennotec.utils.GeneralClass;
import com.rennotec.utils.LoadingBox;

public class WebViewCommonFragment extends Fragment {

    private FragmentWebBinding binding;
    /**
     * Assigned in onViewCreated before setWebClient reads it.
     */
    private String url = "";

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_web,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbar();
        // A missing key reads as "", which the switch sends to the default branch.
        String key = getArguments().getString("key","");
        switch (key){
            case "policy":
                binding.tvTitle.setText(R.string.privacy_policy);
                url  = "https://teamsport.example/privacypolicy.html";
                break;
            case "conditions":
                binding.tvTitle.setText(R.string.span_terms_and_conditions);
                url = "https://teamsport.example/terms.html";
                break;
            // Any key other than "policy" or "conditions", including an empty one, shows the terms
            // of service page.
            default:
                binding.tvTitle.setText(R.string.terms_of_service);
                url = "https://teamsport.example/termsofservice.html";
                break;
        }
        setWebClient();
    }

    private void setWebClient(){
        // Closed in MyWebViewClient.onPageFinished.
        LoadingBox.showLoadingDialog(getActivity());
        WebSettings webSettings = binding.wvUrl.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        // Load-with-overview starts the page zoomed out so its content fits the view width.
        webSettings.setLoadWithOverviewMode(true);
        binding.wvUrl.setWebViewClient(new MyWebViewClient());
        binding.wvUrl.loadUrl(url);
    }

    private void setToolbar(){
        if(GeneralClass.isLTRMode(getContext())){
            binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        }
        else {
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_a);
        }
        binding.toolbar.setNavigationOnClickListener(view -> {
            getActivity().onBackPressed();
        });
    }

    private class MyWebViewClient  extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Loads the clicked link in this same WebView and returns true, so the system does not
            // hand it to another app.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Runs for every finished page, including pages reached by following links.
            LoadingBox.dismissLoadingDialog();
        }
    }
}
