/*
 * Builds a fixed menu from three parallel arrays in Constants: TYPE_CATEGORIES holds string
 * resource ids, ICON_CATEGORIES holds image resource ids, and CLASS_CATEGORIES holds the activity
 * classes to open. The item count comes from TYPE_CATEGORIES alone, so the other two arrays must
 * be at least as long.
 */
package mods.minecraft.skins.multiapp.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.interfaces.Constants;

/**
 * The main menu: one cell per category of Constants.TYPE_CATEGORIES. A tap opens the category's
 * screen from CLASS_CATEGORIES with its name under "NAME_CATEGORY".
 */
public class TypeCategoryAdapter extends RecyclerView.Adapter<TypeCategoryAdapter.ViewHolder> implements Constants {

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;

        ViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.image);
            this.title = (TextView) view.findViewById(R.id.title);
        }
    }

    private Context context;

    public TypeCategoryAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return TYPE_CATEGORIES.length;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // One position indexes all three arrays; for example, position 2 takes the third icon, the
        // third title and the third activity class.
        holder.image.setImageResource(ICON_CATEGORIES[position]);
        holder.title.setText(this.context.getString(TYPE_CATEGORIES[position]));
        // Copied to a final local so the anonymous listener can use it.
        final int itemPosition = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TypeCategoryAdapter.this.context, CLASS_CATEGORIES[itemPosition]);
                // The resolved string is passed rather than the resource id, so the opened screen
                // gets the text in the current locale.
                intent.putExtra(TAG_NAME_CATEGORY, TypeCategoryAdapter.this.context.getString(TYPE_CATEGORIES[itemPosition]));
                TypeCategoryAdapter.this.context.startActivity(intent);
            }
        });
    }

    @Override
    public TypeCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_type_category, parent, false));
    }
}
