/*
 * Shows a web page in a WebView above a button that hands a file URL to the system
 * DownloadManager. newInstance stores the page URL and the download URL in the arguments Bundle.
 * onCreateView copies them into fields before initView loads the page and wires the button. The
 * click reads the download URL when tapped.
 */
package mods.minecraft.skins.multiapp.fragments;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.interfaces.Constants;

public class BtnHtmlContentFragment extends Fragment implements Constants {

    private View rootView;
    /**
     * Page shown in the WebView; null when the argument key is absent.
     */
    private String htmlUrl;
    /**
     * Read by the click listener at tap time.
     */
    private String urlFileDownload;

    public static Fragment newInstance(String htmlUrl, String fileDownloadUrl) {
        Fragment fragment = new BtnHtmlContentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TAG_HTML_URL, htmlUrl);
        bundle.putString(TAG_FILE_DOWNLOAD_URL, fileDownloadUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_btn_html_content, container, false);
        Bundle bundle = this.getArguments();
        // The fields must be set before initView, which loads htmlUrl at once and builds the click
        // handler around urlFileDownload.
        if (bundle != null) {
            if (bundle.containsKey(TAG_HTML_URL)) {
                htmlUrl = bundle.getString(TAG_HTML_URL);
            }
            if (bundle.containsKey(TAG_FILE_DOWNLOAD_URL)) {
                urlFileDownload = bundle.getString(TAG_FILE_DOWNLOAD_URL);
            }
        }
        initView();
        return rootView;
    }

    private void initView() {
        WebView webView = (WebView) rootView.findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient() {
            // Links inside the page are not followed
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app has handled the navigation, so it loads
                // nothing for it.
                return true;
            }
        });
        // Loading runs asynchronously, so onCreateView returns before the page has finished.
        webView.loadUrl(htmlUrl);

        Button btnDownload = (Button) rootView.findViewById(R.id.btn_download);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadManager downloadmanager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = Uri.parse(urlFileDownload);
                // A URL ending in /files/pack.zip is saved as pack.zip. A string with no slash is
                // used whole, because lastIndexOf returns -1 and the start index becomes 0.
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // Saved under the last path segment of the URL in the public Downloads folder
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, urlFileDownload.substring(urlFileDownload.lastIndexOf("/") + 1, urlFileDownload.length()));
                // enqueue returns immediately while the system service performs the download; the
                // returned id is discarded.
                downloadmanager.enqueue(request);
            }
        });

    }

}
