/*
 * Turns JSON objects and arrays into the app's model objects for textures, maps, seed and texture
 * categories, skins and mods. Two kinds of method share one pattern: detail parsers take a single
 * object and return one model or null, and list parsers take an array and return a list that is
 * never null. Every field is read only when its key is present, so missing keys fall back to an
 * empty string, zero or a null screenshot list. Key names come from the JsonConstants interface
 * this class implements, and nothing is stored between calls.
 */
package mods.minecraft.skins.multiapp.utils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import mods.minecraft.skins.multiapp.interfaces.JsonConstants;
import mods.minecraft.skins.multiapp.models.MapCategoryModel;
import mods.minecraft.skins.multiapp.models.MapDetailModel;
import mods.minecraft.skins.multiapp.models.ModAddonCategoryModel;
import mods.minecraft.skins.multiapp.models.ModAddonDetailModel;
import mods.minecraft.skins.multiapp.models.SeedTexturesCategoryModel;
import mods.minecraft.skins.multiapp.models.SkinCategoryDetailModel;
import mods.minecraft.skins.multiapp.models.SkinCategoryModel;
import mods.minecraft.skins.multiapp.models.TextureDetailModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParser implements JsonConstants {
    /**
     * Parses json an object  - detailed description of the texture.
     *
     * @param jsonObject JSON object containing the description of the texture.
     * @return A model of the texture details.
     */
    public static TextureDetailModel parserJsonTextureDetail(JSONObject jsonObject) {
        // Stays null, and is returned as null, when the input is null or a read throws
        // JSONException; otherwise a model is built even if every key is missing.
        TextureDetailModel textureDetailModel = null;
        String previewUrl = "";
        String urlFile = "";
        String resolution = "";
        // Left null when the screenshots key is absent, so callers can tell a missing key (null)
        // from an empty array (empty list).
        List<String> screenshotUrls = null;
        if (jsonObject != null) {
            try {
                if (jsonObject.has(TAG_PREVIEW)) {
                    previewUrl = jsonObject.getString(TAG_PREVIEW);
                }
                if (jsonObject.has(TAG_RESOLUTION)) {
                    resolution = jsonObject.getString(TAG_RESOLUTION);
                }
                if (jsonObject.has(TAG_FILE)) {
                    urlFile = jsonObject.getString(TAG_FILE);
                }
                if (jsonObject.has(TAG_SCREENSHOTS)) {
                    screenshotUrls = new ArrayList<String>();
                    // Throws JSONException if the value under this key is not an array, which
                    // drops the whole model to null rather than just the screenshots.
                    JSONArray screenshotsJson = jsonObject.getJSONArray(TAG_SCREENSHOTS);
                    for (int i = 0; i < screenshotsJson.length(); i++) {
                        screenshotUrls.add(screenshotsJson.getString(i));
                    }
                }
                // Constructor order is preview, resolution, screenshots, file, which differs from
                // the order the keys were read.
                textureDetailModel = new TextureDetailModel(previewUrl, resolution,
                        screenshotUrls,
                        urlFile);
            } catch (JSONException e) {
                // The error is only printed; the caller sees null.
                e.printStackTrace();
            }
        }
        return textureDetailModel;
    }

    /**
     * Parses json an object with a detailed description of Map.
     *
     * @param jsonObject  JSON object containing information about the map.
     * @return The class model of detailed information of Map.
     */
    public static MapDetailModel parserJsonMapDetail(JSONObject jsonObject) {
        // Same null rules as the texture parser: null for null input or a JSONException, otherwise
        // a model with defaults for absent keys.
        MapDetailModel mapDetailModel = null;
        String uri = "";
        String urlFile = "";
        List<String> screenshotUrls = null;
        if (jsonObject != null) {
            try {
                if (jsonObject.has(TAG_HTML_DESCR)) {
                    uri = jsonObject.getString(TAG_HTML_DESCR);
                }

                if (jsonObject.has(TAG_FILE)) {
                    urlFile = jsonObject.getString(TAG_FILE);
                }
                // Same rule as the texture parser: null when the key is absent, an empty list when
                // the array is empty.
                if (jsonObject.has(TAG_SCREENSHOTS)) {
                    screenshotUrls = new ArrayList<String>();
                    JSONArray screenshotsJson = jsonObject.getJSONArray(TAG_SCREENSHOTS);
                    for (int i = 0; i < screenshotsJson.length(); i++) {
                        screenshotUrls.add(screenshotsJson.getString(i));
                    }
                }

                // Unlike the mod detail parser, no field is required here: an object with none of
                // these keys still yields a model of empty strings and null screenshots.
                mapDetailModel = new MapDetailModel(uri, urlFile,
                        screenshotUrls);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return mapDetailModel;
    }


    /**
     * Parses json sample categories of Map.
     *
     * @param jsonArrays array of categories containing information for Map.
     * @return A list of model categories of Map.
     */
    public static List<MapCategoryModel> parserJsonMap(JSONArray jsonArrays) {
        // Created up front so the method never returns null: a null or empty array gives an empty
        // list.
        List<MapCategoryModel> mapCategoryModels = new ArrayList<MapCategoryModel>();
        if (jsonArrays != null) {
            try {
                if (jsonArrays.length() > 0) {
                    for (int i = 0; i < jsonArrays.length(); i++) {
                        // Defaults are reset for every element, so a key missing from one entry
                        // never inherits the value of the previous one.
                        int id = 0;
                        String image = "";
                        String versions = "";
                        String descr = "";
                        String title = "";
                        String tmpJson = "";
                        long downloads = 0;
                        long size = 0;

                        // Throws if the element is not an object; since the catch sits outside the
                        // loop, parsing stops there and the entries already added are kept. For
                        // example, with three elements where the second is a string, the returned
                        // list holds only the first.
                        JSONObject elementArrayJson = jsonArrays.getJSONObject(i);

                        if (elementArrayJson.has(TAG_ID)) {
                            // getInt throws if the value cannot be read as a number, which ends
                            // the loop the same way.
                            id = elementArrayJson.getInt(TAG_ID);
                        }
                        if (elementArrayJson.has(TAG_IMAGE)) {
                            image = elementArrayJson.getString(TAG_IMAGE);
                        }
                        if (elementArrayJson.has(TAG_VERSIONS)) {
                            versions = elementArrayJson.getString(TAG_VERSIONS);
                        }
                        if (elementArrayJson.has(TAG_DESCRIPTION)) {
                            descr = elementArrayJson.getString(TAG_DESCRIPTION);
                        }
                        if (elementArrayJson.has(TAG_TITLE)) {
                            title = elementArrayJson.getString(TAG_TITLE);
                        }
                        if (elementArrayJson.has(TAG_DOWNLOADS)) {
                            // Downloads and size use getLong, so values too large for an int still
                            // fit; absent keys leave 0.
                            downloads = elementArrayJson.getLong(TAG_DOWNLOADS);
                        }
                        if (elementArrayJson.has(TAG_SIZE)) {
                            size = elementArrayJson.getLong(TAG_SIZE);
                        }
                        if (elementArrayJson.has(TAG_TEMP_JSON)) {
                            tmpJson = elementArrayJson.getString(TAG_TEMP_JSON);
                        }
                        // Constructor argument order is id, image, versions, description, title,
                        // downloads, size, temp JSON; keep it in step with MapCategoryModel.
                        mapCategoryModels.add(new MapCategoryModel(id, image, versions, descr,
                                title, downloads, size, tmpJson));
                    }
                }
            } catch (Exception e) {
                // Catches any Exception, wider than the detail parsers' JSONException, and only
                // prints it; the partial list is still returned.
                e.printStackTrace();
            }
        }
        return mapCategoryModels;
    }


    /**
     * Parses the category of the json sample textures.
     *
     * @param jsonArrays array of categories containing information for textures.
     * @return A list of model categories for textures.
     */
    public static List<SeedTexturesCategoryModel> parserJsonSeedTextureCategory(JSONArray jsonArrays) {
        // Follows the same pattern as parserJsonMap: never null, fresh defaults per element, and
        // on the first failing element the entries parsed so far are returned.
        List<SeedTexturesCategoryModel> seedCategoryModels = new ArrayList<SeedTexturesCategoryModel>();
        if (jsonArrays != null) {
            try {
                if (jsonArrays.length() > 0) {
                    for (int i = 0; i < jsonArrays.length(); i++) {
                        int id = 0;
                        String image = "";
                        String title = "";
                        String tmpJson = "";
                        String descr = "";
                        JSONObject elementArrayJson = jsonArrays.getJSONObject(i);
                        if (elementArrayJson.has(TAG_ID)) {
                            id = elementArrayJson.getInt(TAG_ID);
                        }
                        if (elementArrayJson.has(TAG_IMAGE)) {
                            image = elementArrayJson.getString(TAG_IMAGE);
                        }
                        if (elementArrayJson.has(TAG_TITLE)) {
                            title = elementArrayJson.getString(TAG_TITLE);
                        }
                        if (elementArrayJson.has(TAG_DESCRIPTION)) {
                            descr = elementArrayJson.getString(TAG_DESCRIPTION);
                        }

                        if (elementArrayJson.has(TAG_TEMP_JSON)) {
                            tmpJson = elementArrayJson.getString(TAG_TEMP_JSON);
                        }
                        // Constructor order is id, image, title, description, temp JSON.
                        seedCategoryModels.add(new SeedTexturesCategoryModel(id, image, title, descr, tmpJson));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return seedCategoryModels;
    }


    /**
     * Parses json the category of a detailed description of skins.
     *
     * @param jsonArrays array of categories containing detailed information about the skins.
     * @return A list of model categories of detailed information of skins.
     */
    public static List<SkinCategoryDetailModel> parserJsonSkinCategoryDetail(JSONArray jsonArrays) {
        // Same list pattern as the other array parsers, but entries carry no id or temp JSON, only
        // image, title and file link; an element with none of these keys still adds an entry of
        // three empty strings.
        List<SkinCategoryDetailModel> skinCategoryDetailModels = new ArrayList<SkinCategoryDetailModel>();
        if (jsonArrays != null) {
            try {
                if (jsonArrays.length() > 0) {
                    for (int i = 0; i < jsonArrays.length(); i++) {
                        String image = "";
                        String title = "";
                        String urlFile = "";
                        JSONObject elementArrayJson = jsonArrays.getJSONObject(i);
                        if (elementArrayJson.has(TAG_IMAGE)) {
                            image = elementArrayJson.getString(TAG_IMAGE);
                        }
                        if (elementArrayJson.has(TAG_TITLE)) {
                            title = elementArrayJson.getString(TAG_TITLE);
                        }

                        if (elementArrayJson.has(TAG_FILE)) {
                            urlFile = elementArrayJson.getString(TAG_FILE);
                        }

                        skinCategoryDetailModels.add(new SkinCategoryDetailModel(image, title, urlFile));
                    }
                }
            } catch (Exception e) {
                // Only printed; any entries added before the failing element stay in the returned
                // list.
                e.printStackTrace();
            }
        }
        return skinCategoryDetailModels;
    }


    /**
     * Parses json skins category.
     *
     * @param jsonArrays array of categories containing information about skins.
     * @return A list of model categories of skins.
     */
    public static List<SkinCategoryModel> parserJsonSkinCategory(JSONArray jsonArrays) {
        // Same list pattern; each entry keeps id, image, title and the temp JSON string, with 0
        // and empty strings for absent keys.
        List<SkinCategoryModel> skinCategoryModels = new ArrayList<SkinCategoryModel>();
        if (jsonArrays != null) {
            try {
                if (jsonArrays.length() > 0) {
                    for (int i = 0; i < jsonArrays.length(); i++) {
                        int id = 0;
                        String image = "";
                        String title = "";
                        String tmpJson = "";

                        JSONObject elementArrayJson = jsonArrays.getJSONObject(i);
                        if (elementArrayJson.has(TAG_ID)) {
                            id = elementArrayJson.getInt(TAG_ID);
                        }
                        if (elementArrayJson.has(TAG_IMAGE)) {
                            image = elementArrayJson.getString(TAG_IMAGE);
                        }
                        if (elementArrayJson.has(TAG_TITLE)) {
                            title = elementArrayJson.getString(TAG_TITLE);
                        }
                        if (elementArrayJson.has(TAG_TEMP_JSON)) {
                            // Stored as a string; this method does not parse it further.
                            tmpJson = elementArrayJson.getString(TAG_TEMP_JSON);
                        }

                        skinCategoryModels.add(new SkinCategoryModel(id, image, title, tmpJson));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return skinCategoryModels;
    }


    /**
     * Parses json object a detailed description of the mod.
     *
     * @param jsonObject JSON object containing the description of modifications.
     * @return Model modification object.
     */
    public static ModAddonDetailModel parserJsonModAddonDetail(JSONObject jsonObject) {
        // Returns null not only for null input or a JSONException but also when a required field
        // is empty, so callers must check for null.
        ModAddonDetailModel modAddonDetailModel = null;
        String uri = "";
        String uriRecipe = "";
        String uriDownload = "";
        String urlFile = "";
        if (jsonObject != null) {
            try {
                if (jsonObject.has(TAG_HTML_DESCR)) {
                    uri = jsonObject.getString(TAG_HTML_DESCR);
                }
                // The recipe link is optional: it is read if present but never checked, so it may
                // reach the model as an empty string.
                if (jsonObject.has(TAG_HTML_RECIPE)) {
                    uriRecipe = jsonObject.getString(TAG_HTML_RECIPE);
                }

                if (jsonObject.has(TAG_HTML_DOWNLOAD)) {
                    uriDownload = jsonObject.getString(TAG_HTML_DOWNLOAD);
                }
                if (jsonObject.has(TAG_FILE)) {
                    urlFile = jsonObject.getString(TAG_FILE);
                }
                // The description link, download link and file link must all be non-empty. For
                // example, an object with description and file but no download key leaves
                // uriDownload as "", so no model is built and null is returned.
                if (!TextUtils.isEmpty(uri) && !TextUtils.isEmpty(uriDownload) && !TextUtils.isEmpty(urlFile)) {
                    modAddonDetailModel = new ModAddonDetailModel(uri, uriRecipe, uriDownload,
                            urlFile);
                }
            } catch (JSONException e) {
                // Printed only; the caller gets null, the same as for a missing required field.
                e.printStackTrace();
            }
        }
        return modAddonDetailModel;
    }


    /**
     * Parses json category of mods.
     *
     * @param jsonArrays array of categories containing information about the mods.
     * @return A list of model categories of mods.
     */
    public static List<ModAddonCategoryModel> parserJsonModAddon(JSONArray jsonArrays) {
        // Same list pattern as parserJsonMap without downloads and size: never null, defaults
        // reset per element, and parsing stops at the first failing element while keeping earlier
        // entries.
        List<ModAddonCategoryModel> modAddonModels = new ArrayList<ModAddonCategoryModel>();
        if (jsonArrays != null) {
            try {
                if (jsonArrays.length() > 0) {
                    for (int i = 0; i < jsonArrays.length(); i++) {
                        int id = 0;
                        String image = "";
                        String versions = "";
                        String descr = "";
                        String title = "";
                        String tmpJson = "";

                        JSONObject elementArrayJson = jsonArrays.getJSONObject(i);

                        if (elementArrayJson.has(TAG_ID)) {
                            id = elementArrayJson.getInt(TAG_ID);
                        }
                        if (elementArrayJson.has(TAG_IMAGE)) {
                            image = elementArrayJson.getString(TAG_IMAGE);
                        }
                        if (elementArrayJson.has(TAG_VERSIONS)) {
                            versions = elementArrayJson.getString(TAG_VERSIONS);
                        }
                        if (elementArrayJson.has(TAG_DESCRIPTION)) {
                            descr = elementArrayJson.getString(TAG_DESCRIPTION);
                        }
                        if (elementArrayJson.has(TAG_TITLE)) {
                            title = elementArrayJson.getString(TAG_TITLE);
                        }

                        if (elementArrayJson.has(TAG_TEMP_JSON)) {
                            tmpJson = elementArrayJson.getString(TAG_TEMP_JSON);
                        }
                        // Constructor order is id, image, versions, description, title, temp JSON.
                        modAddonModels.add(new ModAddonCategoryModel(id, image, versions, descr, title, tmpJson));
                    }
                }
            } catch (Exception e) {
                // Catches any Exception and only prints it, returning whatever was parsed so far.
                e.printStackTrace();
            }
        }
        return modAddonModels;
    }


}
