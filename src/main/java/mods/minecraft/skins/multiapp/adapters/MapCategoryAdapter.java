/*
 * Binds a list of MapCategoryModel entries to rows inflated from item_map in a RecyclerView. Each
 * row shows the entry's title, description, versions, formatted size and download count, plus a
 * preview image loaded from its URL. The screen height is read once in the constructor and reused
 * on every bind, so each row's block is one fifth of that height. The row's detail button opens
 * MapDetailActivity and passes the entry's title and tmp JSON URL as extras under TAG_NAME and
 * TAG_TMP_JSON.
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
import mods.minecraft.skins.multiapp.activities.MapDetailActivity;
import mods.minecraft.skins.multiapp.interfaces.Constants;
import mods.minecraft.skins.multiapp.models.MapCategoryModel;
import mods.minecraft.skins.multiapp.utils.FileUtil;

public class MapCategoryAdapter extends RecyclerView.Adapter<MapCategoryAdapter.ViewHolder> implements Constants {

    /**
     * Looks up the row's child views once per inflated row, so binding does not search the view
     * tree again. findViewById returns null for any id missing from the layout, which is why every
     * bind step checks its view for null first.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        Button btnDetail;
        TextView description;
        TextView downloads;
        ImageView image;
        LinearLayout linearLayoutBlock;
        TextView size;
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
            this.downloads = (TextView) view.findViewById(R.id.download);
            this.size = (TextView) view.findViewById(R.id.size);
        }
    }

    private Context context;
    /**
     * Pixel height of the default display when the adapter is constructed; nothing in the adapter
     * changes it afterwards.
     */
    private int displayHeight;
    private List<MapCategoryModel> mapCategoryModelList;

    public MapCategoryAdapter(Context context, List<MapCategoryModel> mapCategoryModelList) {
        this.context = context;
        this.mapCategoryModelList = mapCategoryModelList;
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        this.displayHeight = defaultDisplay.getHeight();
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list the caller passed in, which the adapter keeps by
        // reference. Items added to or removed from that list only appear after one of the
        // adapter's notify methods is called.
        return this.mapCategoryModelList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position >= 0) {
            if (holder.linearLayoutBlock != null) {
                // Integer division overrides the height set in item_map: a display 1920 pixels
                // high gives blocks 384 pixels high.
                holder.linearLayoutBlock.getLayoutParams().height = this.displayHeight / 5;
            }
            if (this.mapCategoryModelList.get(position) != null) {
                if (holder.title != null) {
                    holder.title.setText(this.mapCategoryModelList.get(position).getTitle());
                }
                if (holder.description != null) {
                    holder.description.setText(this.mapCategoryModelList.get(position).getDescr());
                }
                if (holder.version != null) {
                    holder.version.setText(this.mapCategoryModelList.get(position).getVersions());
                }
                if (holder.size != null) {
                    // The raw size value goes through FileUtil.formatSizeFile and is shown exactly
                    // as that method returns it.
                    holder.size.setText(FileUtil.formatSizeFile(this.mapCategoryModelList.get(position).getSize()));
                }
                if (holder.downloads != null) {
                    holder.downloads.setText(String.valueOf(this.mapCategoryModelList.get(position).getDownloads()));
                }
                if (holder.image != null) {
                    // RGB_565 decodes at two bytes per pixel instead of four, with no alpha. The
                    // color resource fills the view until the download completes.
                    Picasso.with(this.context).load(this.mapCategoryModelList.get(position).getImageUrl()).config(Bitmap.Config.RGB_565).placeholder(R.color.color_load_image).into(holder.image);
                }
                if (holder.btnDetail != null) {
                    // The listener is replaced on every bind, so a recycled row opens the entry it
                    // currently shows. The list is read by index again when the button is tapped.
                    final int itemPosition = position;
                    holder.btnDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(MapCategoryAdapter.this.context, MapDetailActivity.class);
                            intent.putExtra(TAG_NAME, MapCategoryAdapter.this.mapCategoryModelList.get(itemPosition).getTitle());
                            intent.putExtra(TAG_TMP_JSON, MapCategoryAdapter.this.mapCategoryModelList.get(itemPosition).getTmpJsonUrl());
                            MapCategoryAdapter.this.context.startActivity(intent);
                        }
                    });
                }
            }
        }
    }

    @Override
    public MapCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the root's layout parameters be resolved.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_map, parent, false));
    }
}
