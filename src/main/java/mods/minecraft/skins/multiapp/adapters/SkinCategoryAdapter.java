/*
 * Binds SkinCategoryModel entries to rows inflated from item_skin_category in a RecyclerView,
 * showing each entry's title and a remotely loaded image. The display width is read once in the
 * constructor, and every bind sets the row block's height to a third of it. Tapping a row opens
 * SkinsDetailActivity with the entry's title and tmp JSON URL under TAG_NAME and TAG_TMP_JSON.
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
import mods.minecraft.skins.multiapp.activities.SkinsDetailActivity;
import mods.minecraft.skins.multiapp.interfaces.Constants;
import mods.minecraft.skins.multiapp.models.SkinCategoryModel;

public class SkinCategoryAdapter extends RecyclerView.Adapter<SkinCategoryAdapter.ViewHolder> implements Constants {

    /**
     * Finds the block, title and image views once per inflated row. Any of them may be null if its
     * id is missing from the layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearLayoutBlock;
        TextView title;
        ImageView image;

        ViewHolder(View view) {
            super(view);
            this.linearLayoutBlock = (LinearLayout) view.findViewById(R.id.linear_layout_block);
            this.title = (TextView) view.findViewById(R.id.title);
            this.image = (ImageView) view.findViewById(R.id.image);
        }
    }

    private Context context;
    /**
     * Display width in pixels, read once at construction.
     */
    private int displayWidth;
    private List<SkinCategoryModel> skinCategoryList;

    public SkinCategoryAdapter(Context context, List<SkinCategoryModel> skinCategoryList) {
        this.context = context;
        this.skinCategoryList = skinCategoryList;
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.displayWidth = defaultDisplay.getWidth();
    }

    @Override
    public int getItemCount() {
        // Reflects the caller's list directly; structural changes need a notify call to show.
        return this.skinCategoryList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position >= 0 && this.skinCategoryList.get(position) != null) {
            if (holder.linearLayoutBlock != null) {
                // Height comes from the width: a display 1080 pixels wide gives 1080 / 3 =
                // 360-pixel blocks.
                holder.linearLayoutBlock.getLayoutParams().height = this.displayWidth / 3;
            }
            if (holder.title != null) {
                holder.title.setText(this.skinCategoryList.get(position).getTitle());
            }
            if (holder.image != null) {
                // RGB_565 halves bitmap memory compared with ARGB_8888. The skin placeholder
                // drawable is looked up on each bind.
                Picasso.with(this.context).load(this.skinCategoryList.get(position).getImageUrl()).config(Bitmap.Config.RGB_565).placeholder(this.context.getResources().getDrawable(R.drawable.load_bg_skin)).into(holder.image);
            }
            // The whole row, the holder's root view, is the tap target. Setting the listener on
            // each bind replaces the one from the row's previous entry, and the list is read by
            // index at tap time.
            if (holder.itemView != null) {
                final int itemPosition = position;
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SkinCategoryAdapter.this.context, SkinsDetailActivity.class);
                        intent.putExtra(TAG_NAME, SkinCategoryAdapter.this.skinCategoryList.get(itemPosition).getTitle());
                        intent.putExtra(TAG_TMP_JSON, SkinCategoryAdapter.this.skinCategoryList.get(itemPosition).getTmpJsonUrl());
                        SkinCategoryAdapter.this.context.startActivity(intent);
                    }
                });
            }
        }
    }

    @Override
    public SkinCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row without attaching it, so RecyclerView can attach it itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_skin_category, parent, false));
    }
}
