/*
 * Binds a list of SkinCategoryDetailModel items, held by reference, to rows that each have a
 * title, an image loaded by Picasso and a download button. The list must not be null, since
 * getItemCount calls size on it. A tap on the button hands the skin's file URL to the system
 * DownloadManager, which fetches the file in the background into the public Downloads folder.
 */
package mods.minecraft.skins.multiapp.adapters;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.models.SkinCategoryDetailModel;

/**
 * Lists the skins of one skin entry, each with a button that downloads its file.
 */
public class SkinDetailAdapter extends RecyclerView.Adapter<SkinDetailAdapter.ViewHolder> {

    /**
     * Views are found once per inflated row and reused across binds.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        Button btnDownload;

        ViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.image);
            this.title = (TextView) view.findViewById(R.id.title);
            this.btnDownload = (Button) view.findViewById(R.id.btn_download);
        }
    }

    private Context context;
    private List<SkinCategoryDetailModel> skinList;

    public SkinDetailAdapter(Context context, List<SkinCategoryDetailModel> skinList) {
        this.context = context;
        this.skinList = skinList;
    }

    @Override
    public int getItemCount() {
        return this.skinList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SkinCategoryDetailModel skin = this.skinList.get(position);
        holder.title.setText(skin.getTitle());
        // RGB_565 halves image memory; the load_bg_skin drawable shows until the image arrives.
        Picasso.with(this.context).load(skin.getImageUrl()).config(Bitmap.Config.RGB_565).placeholder(R.drawable.load_bg_skin).into(holder.image);
        // Captured per bind so that each button downloads its own row's file.
        final String urlFileDownload = skin.getUrlFile();
        holder.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownloadManager downloadmanager = (DownloadManager) SkinDetailAdapter.this.context.getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlFileDownload));
                // Saved under the last path segment of the URL in the public Downloads folder
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, urlFileDownload.substring(urlFileDownload.lastIndexOf("/") + 1));
                // enqueue returns at once with the download queued. For example, a URL ending in
                // /files/steve.png is saved as steve.png. A string with no slash gives lastIndexOf
                // -1, so the whole string becomes the file name.
                downloadmanager.enqueue(request);
            }
        });
    }

    @Override
    public SkinDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skin_detail, parent, false));
    }
}
