/*
 * Backs a RecyclerView with a list of image URLs held by reference. getItemCount treats a null
 * list as empty, so onBindViewHolder is only called for real positions. Each bind loads the image
 * with Picasso and sets a new click listener on the row. The context must be an Activity, since
 * the listener casts it to read the screen's title.
 */
package mods.minecraft.skins.multiapp.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.activities.PreviewActivity;
import mods.minecraft.skins.multiapp.interfaces.Constants;

/**
 * Shows one image per screenshot URL; a null list shows none. A tap opens PreviewActivity with
 * that URL and the title of the screen showing the gallery.
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> implements Constants {

    /**
     * Holds the image view, looked up once per inflated row so that binds skip findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.image);
        }
    }

    private Context context;
    private List<String> screenshots;

    public GalleryAdapter(Context context, List<String> screenshots) {
        this.context = context;
        this.screenshots = screenshots;
    }

    @Override
    public int getItemCount() {
        return this.screenshots == null ? 0 : this.screenshots.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener keeps this bind's URL. Rebinding a recycled holder replaces
        // the listener with one for the new URL.
        final String urlImage = this.screenshots.get(position);
        Picasso.with(this.context).load(urlImage).config(Bitmap.Config.RGB_565).placeholder(R.color.color_load_image).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(GalleryAdapter.this.context, PreviewActivity.class);
                intent.putExtra(TAG_URL_IMAGE, urlImage);
                // The title is read at click time; for example, it is the seed name that
                // SeedDetailActivity set as its title.
                intent.putExtra(TAG_NAME, ((Activity) GalleryAdapter.this.context).getTitle().toString());
                GalleryAdapter.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public GalleryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false));
    }
}
