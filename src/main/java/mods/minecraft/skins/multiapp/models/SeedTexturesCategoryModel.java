package mods.minecraft.skins.multiapp.models;

/**
 * One entry in the seed list or in the texture list, which share their keys.
 */
public class SeedTexturesCategoryModel {

    /**
     * id is set only by the constructor and has no accessor.
     */
    private int id;
    private String imageUrl;
    private String title;
    private String descr;
    private String tmpJsonUrl;

    public SeedTexturesCategoryModel(int id, String imageUrl, String title, String descr, String tmpJsonUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.descr = descr;
        this.tmpJsonUrl = tmpJsonUrl;
    }

    public String getTmpJsonUrl() {
        return tmpJsonUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDescr() {
        return descr;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
