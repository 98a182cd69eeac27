/*
 * Binds SeedTexturesCategoryModel entries to rows inflated from item_texture in a RecyclerView,
 * showing title, description and a remotely loaded image. The display width is read once in the
 * constructor, and each bind sets the row block's height to a third of it. Tapping a row opens
 * TexturesDetailActivity with the entry's title and tmp JSON URL under TAG_NAME and TAG_TMP_JSON.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.activities.TexturesDetailActivity;
import mods.minecraft.skins.multiapp.interfaces.Constants;
import mods.minecraft.skins.multiapp.models.SeedTexturesCategoryModel;

public class TextureCategoryAdapter extends RecyclerView.Adapter<TextureCategoryAdapter.ViewHolder> implements Constants {

    /**
     * Finds the description, block, title and image views once per inflated row. Any view whose id
     * is missing from item_texture stays null and is skipped when binding.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView description;
        LinearLayout linearLayoutBlock;
        TextView title;
        ImageView image;

        ViewHolder(View view) {
            super(view);
            this.description = (TextView) view.findViewById(R.id.description);
            this.linearLayoutBlock = (LinearLayout) view.findViewById(R.id.linear_layout_block);
            this.title = (TextView) view.findViewById(R.id.title);
            this.image = (ImageView) view.findViewById(R.id.image);
        }
    }

    private Context context;
    /**
     * Display width in pixels, fixed at construction.
     */
    private int displayWidth;
    private List<SeedTexturesCategoryModel> textureCategoryModelList;

    public TextureCategoryAdapter(Context context, List<SeedTexturesCategoryModel> textureCategoryModelList) {
        this.context = context;
        this.textureCategoryModelList = textureCategoryModelList;
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.displayWidth = defaultDisplay.getWidth();
    }

    @Override
    public int getItemCount() {
        // The size of the caller's list at call time; adding or removing items needs a notify call
        // to show.
        return this.textureCategoryModelList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position >= 0 && this.textureCategoryModelList.get(position) != null) {
            if (holder.linearLayoutBlock != null) {
                // Example: a display 720 pixels wide gives 720 / 3 = 240-pixel blocks, overriding
                // the layout's height.
                holder.linearLayoutBlock.getLayoutParams().height = this.displayWidth / 3;
            }
            if (holder.title != null) {
                holder.title.setText(this.textureCategoryModelList.get(position).getTitle());
            }
            if (holder.description != null) {
                holder.description.setText(this.textureCategoryModelList.get(position).getDescr());
            }
            if (holder.image != null) {
                // Loads at two bytes per pixel with RGB_565. The color resource shows until the
                // image arrives.
                Picasso.with(this.context).load(this.textureCategoryModelList.get(position).getImageUrl()).config(Bitmap.Config.RGB_565).placeholder(R.color.color_load_image).into(holder.image);
            }
            // The root row view takes the tap, so the whole row opens the detail screen. The
            // listener is reset on every bind and reads the entry by index when tapped.
            if (holder.itemView != null) {
                final int itemPosition = position;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(TextureCategoryAdapter.this.context, TexturesDetailActivity.class);
                        intent.putExtra(TAG_NAME, TextureCategoryAdapter.this.textureCategoryModelList.get(itemPosition).getTitle());
                        intent.putExtra(TAG_TMP_JSON, TextureCategoryAdapter.this.textureCategoryModelList.get(itemPosition).getTmpJsonUrl());
                        TextureCategoryAdapter.this.context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public TextureCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_texture without attaching it, because RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_texture, parent, false));
    }
}
