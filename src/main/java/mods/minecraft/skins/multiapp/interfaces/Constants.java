/*
 * Holds shared keys and lookup tables: three category arrays that line up by index, tab title sets
 * for detail screens, and the Bundle keys fragments use to pass values through their arguments.
 * Classes that implement the interface, as both fragments do, use these names without
 * qualification.
 */
package mods.minecraft.skins.multiapp.interfaces;

import mods.minecraft.skins.multiapp.R;
import mods.minecraft.skins.multiapp.activities.MapCategoryActivity;
import mods.minecraft.skins.multiapp.activities.ModAddonCategoryActivity;
import mods.minecraft.skins.multiapp.activities.SeedCategoryActivity;
import mods.minecraft.skins.multiapp.activities.SkinsCategoryActivity;
import mods.minecraft.skins.multiapp.activities.TexturesCategoryActivity;

public interface Constants {

    /**
     * The three category arrays each have six entries and line up by index; index 1, for example,
     * pairs the maps title, the map icon and MapCategoryActivity.
     */
    int[] TYPE_CATEGORIES = {
            R.string.category_mods, R.string.category_maps, R.string.category_skins,
            R.string.category_textures, R.string.category_seeds, R.string.category_addons
    };

    int[] ICON_CATEGORIES = {
            R.drawable.mod_category_icon, R.drawable.map_category_icon, R.drawable.skin_category_icon,
            R.drawable.texture_category_icon, R.drawable.seed_category_icon, R.drawable.addon_category_icon
    };

    /**
     * Index 0 (mods) and index 5 (addons) both open ModAddonCategoryActivity, so those two
     * categories share one screen.
     */
    Class[] CLASS_CATEGORIES = {
            ModAddonCategoryActivity.class, MapCategoryActivity.class, SkinsCategoryActivity.class,
            TexturesCategoryActivity.class, SeedCategoryActivity.class, ModAddonCategoryActivity.class
    };

    /**
     * The tab sets differ in length: three tabs with recipes, two without, and two for maps, where
     * screenshots replaces download.
     */
    int[] MOD_TITLE_TAB = {R.string.tab_name_description, R.string.tab_name_recipes, R.string.tab_name_download};
    int[] MOD_TITLE_TAB_NOT_RECIEPES = {R.string.tab_name_description, R.string.tab_name_download};
    int[] MOD_TITLE_TAB_MAP = {R.string.tab_name_description, R.string.tab_name_screenshots};

    /**
     * A value put into a Bundle comes back only under the same key string, as the fragments do
     * with TAG_HTML_URL, TAG_FILE_DOWNLOAD_URL and TAG_SCREENSHOTS.
     */
    String TAG_NAME = "NAME";
    String TAG_TMP_JSON = "TMP_JSON";
    String TAG_HTML_URL = "HTML_URL";
    String TAG_FILE_DOWNLOAD_URL = "FILE_DOWNLOAD_URL";
    String TAG_NAME_CATEGORY = "NAME_CATEGORY";
    String TAG_URL_IMAGE = "TAG_URL_IMAGE";
    String TAG_SCREENSHOTS = "TAG_SCREENSHOTS";

}
