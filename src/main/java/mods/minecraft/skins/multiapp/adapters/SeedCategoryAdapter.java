/*
 * Binds SeedTexturesCategoryModel entries to rows inflated from item_seed_category in a
 * RecyclerView, showing title, description and a remotely loaded image. Tapping anywhere on a row
 * opens SeedDetailActivity and passes the entry's title and tmp JSON URL under TAG_NAME and
 * TAG_TMP_JSON. Row height is left to the layout.
 */
package mods.minecraft.skins.multiapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.activities.SeedDetailActivity;
import mods.minecraft.skins.multiapp.interfaces.Constants;
import mods.minecraft.skins.multiapp.models.SeedTexturesCategoryModel;

public class SeedCategoryAdapter extends RecyclerView.Adapter<SeedCategoryAdapter.ViewHolder> implements Constants {

    /**
     * Holds the row's three child views, found once per inflated row. Any view missing from the
     * layout stays null and is skipped when binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView description;
        ImageView image;
        TextView title;

        ViewHolder(View view) {
            super(view);
            this.description = (TextView) view.findViewById(R.id.description);
            this.title = (TextView) view.findViewById(R.id.title);
            this.image = (ImageView) view.findViewById(R.id.image);
        }
    }

    private Context context;
    private int displayWidth;
    private List<SeedTexturesCategoryModel> seedCategoryModelList;

    public SeedCategoryAdapter(Context context, List<SeedTexturesCategoryModel> seedCategoryModelList) {
        this.context = context;
        this.seedCategoryModelList = seedCategoryModelList;
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.displayWidth = defaultDisplay.getWidth();
    }

    @Override
    public int getItemCount() {
        // The size comes from the caller's list, held by reference. Changes to that list need a
        // notify call before they appear.
        return this.seedCategoryModelList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both conditions must hold before anything is bound, and the position is checked before
        // it is used as a list index.
        if (position >= 0 && this.seedCategoryModelList.get(position) != null) {
            if (holder.title != null) {
                holder.title.setText(this.seedCategoryModelList.get(position).getTitle());
            }
            if (holder.description != null) {
                holder.description.setText(this.seedCategoryModelList.get(position).getDescr());
            }
            if (holder.image != null) {
                // The seed placeholder drawable is fetched from resources on each bind and shown
                // until the RGB_565 image finishes loading.
                Picasso.with(this.context).load(this.seedCategoryModelList.get(position).getImageUrl()).config(Bitmap.Config.RGB_565).placeholder(this.context.getResources().getDrawable(R.drawable.load_bg_seed)).into(holder.image);
            }
            // itemView is the root view passed to the holder's constructor, so the whole row is
            // the tap target. The listener is replaced on each bind and reads the list by index
            // when tapped.
            if (holder.itemView != null) {
                final int itemPosition = position;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SeedCategoryAdapter.this.context, SeedDetailActivity.class);
                        intent.putExtra(TAG_NAME, SeedCategoryAdapter.this.seedCategoryModelList.get(itemPosition).getTitle());
                        intent.putExtra(TAG_TMP_JSON, SeedCategoryAdapter.this.seedCategoryModelList.get(itemPosition).getTmpJsonUrl());
                        SeedCategoryAdapter.this.context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public SeedCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_seed_category without attaching it; RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seed_category, parent, false));
    }
}
