/*
 * Names of fields in JSON data for content items, kept as constants so that reading code uses one
 * spelling for each key.
 */
package mods.minecraft.skins.multiapp.interfaces;

public interface JsonConstants {

    String TAG_IMAGE = "image";
    String TAG_TITLE = "title";
    String TAG_ID = "id";
    String TAG_VERSIONS = "versions";
    String TAG_SID = "sid";
    /**
     * The key is the shortened "descr", not the full word.
     */
    String TAG_DESCRIPTION = "descr";
    String TAG_TEMP_JSON = "tmp_json";
    String TAG_HTML_DESCR = "html_descr";
    String TAG_HTML_RECIPE = "html_recipe";
    String TAG_HTML_DOWNLOAD = "html_download";
    String TAG_FILE = "file";
    String TAG_RESOLUTION = "resolution";
    String TAG_PREVIEW = "preview";
    String TAG_SCREENSHOTS = "screenshots";
    String TAG_SIZE = "size";
    String TAG_DOWNLOADS = "downloads";

}
