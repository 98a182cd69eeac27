/*
 * Shows a vertical list of screenshot images above a button that hands one file URL to the system
 * DownloadManager. newInstance packs the screenshot list and the download URL into the arguments
 * Bundle, and onCreateView copies them into fields before calling initView, which builds the list
 * and wires the button. The click handler reads the URL field only when the user taps. Because the
 * values travel in the arguments rather than in constructor parameters, they survive the framework
 * recreating the fragment.
 */
package mods.minecraft.skins.multiapp.fragments;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.adapters.GalleryAdapter;
import mods.minecraft.skins.multiapp.interfaces.Constants;

public class BtnGalleryContentFragment extends Fragment implements Constants {

    /**
     * Inflated layout, kept so initView can find the gallery and the button inside it.
     */
    private View rootView;
    private RecyclerView gallery;
    /**
     * Filled from the arguments in onCreateView, and stays null when the key is absent.
     */
    private List<String> screenshots;
    /**
     * Read by the click listener at tap time, not when the listener is built.
     */
    private String urlFileDownload;

    public static Fragment newInstance(List<String> screenshots, String fileDownloadUrl) {
        Fragment fragment = new BtnGalleryContentFragment();
        Bundle bundle = new Bundle();
        // The list is cast, so callers must pass an ArrayList; any other List implementation
        // throws ClassCastException here.
        bundle.putStringArrayList(TAG_SCREENSHOTS, (ArrayList<String>) screenshots);
        bundle.putString(TAG_FILE_DOWNLOAD_URL, fileDownloadUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_btn_gallery_content, container, false);
        Bundle bundle = this.getArguments();
        // Arguments are read before initView because that method passes screenshots to the adapter
        // and builds the handler that uses the URL.
        if (bundle != null) {
            if (bundle.containsKey(TAG_SCREENSHOTS)) {
                screenshots = bundle.getStringArrayList(TAG_SCREENSHOTS);
            }
            if (bundle.containsKey(TAG_FILE_DOWNLOAD_URL)) {
                urlFileDownload = bundle.getString(TAG_FILE_DOWNLOAD_URL);
            }
        }
        initView();
        return rootView;
    }

    private void initView() {
        gallery = (RecyclerView) rootView.findViewById(R.id.gallery);
        // The LinearLayoutManager stacks the images vertically, one per row.
        gallery.setLayoutManager(new LinearLayoutManager(getActivity()));
        gallery.setAdapter(new GalleryAdapter(getActivity(), screenshots));
        // With nested scrolling off, the enclosing scroll container moves the list instead of the
        // list scrolling on its own.
        gallery.setNestedScrollingEnabled(false);

        Button btnDownload = (Button) rootView.findViewById(R.id.btn_download);
        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadManager downloadmanager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = Uri.parse(urlFileDownload);
                // For a URL ending in /files/pack.zip the saved name is pack.zip. With no slash,
                // lastIndexOf gives -1, the start index becomes 0 and the whole string is the
                // name.
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // Saved under the last path segment of the URL in the public Downloads folder
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, urlFileDownload.substring(urlFileDownload.lastIndexOf("/") + 1, urlFileDownload.length()));
                // enqueue returns at once and the system service downloads in the background; the
                // returned id is not kept.
                downloadmanager.enqueue(request);
            }
        });
    }

}
