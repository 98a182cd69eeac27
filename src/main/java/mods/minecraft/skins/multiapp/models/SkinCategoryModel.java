/*
 * Holds the values of one skin entry, set once by the constructor and read through getters; unlike
 * SeedTexturesCategoryModel, it carries no description.
 */
package mods.minecraft.skins.multiapp.models;

/**
 * One entry in the skin list.
 */
public class SkinCategoryModel {

    private int id;
    private String imageUrl;
    private String title;
    private String tmpJsonUrl;

    public SkinCategoryModel(int id, String imageUrl, String title, String tmpJsonUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.tmpJsonUrl = tmpJsonUrl;
    }

    /**
     * Gives the JSON URL exactly as the constructor received it; nothing here checks or completes
     * it.
     */
    public String getTmpJsonUrl() {
        return tmpJsonUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
