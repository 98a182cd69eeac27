/*
 * newInstance stores the URL in the fragment's arguments, and onCreateView reads it back each time
 * the view is built, so a fragment the system recreates still loads the same page. The WebView
 * gets a client that keeps it from navigating away from that page.
 */
package mods.minecraft.skins.multiapp.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.interfaces.Constants;

/**
 * Shows the page at htmlUrl in a WebView.
 */
public class HtmlContentFragment extends Fragment implements Constants {

    public static Fragment newInstance(String htmlUrl) {
        Fragment fragment = new HtmlContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAG_HTML_URL, htmlUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_html_content, container, false);
        WebView webView = (WebView) rootView.findViewById(R.id.webView);
        // Without a client, a tapped link would be handed to another app instead.
        webView.setWebViewClient(new WebViewClient() {
            // Links inside the page are not followed
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        // getArguments is set only when the fragment was made through newInstance.
        webView.loadUrl(getArguments().getString(TAG_HTML_URL));
        return rootView;
    }
}
