/*
 * Binds a list of ModAddonCategoryModel entries to rows inflated from item_mod_addon in a
 * RecyclerView. Each row shows the entry's title, description, versions and a remotely loaded
 * image. The display height is read once in the constructor, and every bind sets the row block to
 * one fifth of it. The row's detail button opens ModAddonDetailActivity with the entry's title and
 * tmp JSON URL under TAG_NAME and TAG_TMP_JSON.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.List;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.activities.ModAddonDetailActivity;
import mods.minecraft.skins.multiapp.interfaces.Constants;
import mods.minecraft.skins.multiapp.models.ModAddonCategoryModel;

public class ModAddonAdapter extends RecyclerView.Adapter<ModAddonAdapter.ViewHolder> implements Constants {

    /**
     * Finds the row's child views once per inflated row. Any view whose id is absent from the
     * layout stays null, and each bind step skips null views.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        Button btnDetail;
        TextView description;
        ImageView image;
        LinearLayout linearLayoutBlock;
        TextView title;
        TextView version;

        ViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.title);
            this.linearLayoutBlock = (LinearLayout) view.findViewById(R.id.linear_layout_block);
            this.image = (ImageView) view.findViewById(R.id.image);
            this.version = (TextView) view.findViewById(R.id.version);
            this.btnDetail = (Button) view.findViewById(R.id.btn_detail);
            this.description = (TextView) view.findViewById(R.id.description);
        }
    }

    private Context context;
    /**
     * Display height in pixels, fixed when the adapter is constructed.
     */
    private int displayHeight;
    private List<ModAddonCategoryModel> modAddonList;

    public ModAddonAdapter(Context context, List<ModAddonCategoryModel> modAddonList) {
        this.context = context;
        this.modAddonList = modAddonList;
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.displayHeight = defaultDisplay.getHeight();
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list at call time. Changes to that list only show once
        // the adapter is notified.
        return this.modAddonList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position >= 0) {
            if (holder.linearLayoutBlock != null) {
                // Example: a display 1280 pixels high gives 1280 / 5 = 256-pixel blocks, replacing
                // the layout's own height.
                holder.linearLayoutBlock.getLayoutParams().height = this.displayHeight / 5;
            }
            if (this.modAddonList.get(position) != null) {
                if (holder.title != null) {
                    holder.title.setText(this.modAddonList.get(position).getTitle());
                }
                if (holder.description != null) {
                    holder.description.setText(this.modAddonList.get(position).getDescr());
                }
                if (holder.version != null) {
                    holder.version.setText(this.modAddonList.get(position).getVersions());
                }
                if (holder.image != null) {
                    // Decodes in RGB_565, using half the memory of ARGB_8888. The color
                    // placeholder shows until the image arrives.
                    Picasso.with(this.context).load(this.modAddonList.get(position).getImageUrl()).config(Bitmap.Config.RGB_565).placeholder(R.color.color_load_image).into(holder.image);
                }
                if (holder.btnDetail != null) {
                    // A fresh listener is set on each bind, so recycled rows never keep an older
                    // entry's action. The entry is looked up by index when the button is tapped.
                    final int itemPosition = position;
                    holder.btnDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ModAddonAdapter.this.context, ModAddonDetailActivity.class);
                            intent.putExtra(TAG_NAME, ModAddonAdapter.this.modAddonList.get(itemPosition).getTitle());
                            intent.putExtra(TAG_TMP_JSON, ModAddonAdapter.this.modAddonList.get(itemPosition).getTmpJsonUrl());
                            ModAddonAdapter.this.context.startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    @Override
    public ModAddonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mod_addon, parent, false));
    }
}
