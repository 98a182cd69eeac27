/*
 * Mutable holder for one mod or addon entry in a category list: id, image URL, versions,
 * description, title and tmpJsonUrl. It has the same fields as MapCategoryModel minus the download
 * count and size. The constructor stores each argument as given, with no checks for null or empty
 * values.
 */
package mods.minecraft.skins.multiapp.models;

public class ModAddonCategoryModel {

    private int id;
    private String imageUrl;
    private String versions;
    private String descr;
    private String title;
    private String tmpJsonUrl;

    /**
     * Argument order matters: imageUrl comes before versions, descr and title, and all are
     * Strings, so a swap compiles without error.
     */
    public ModAddonCategoryModel(int id, String imageUrl, String versions, String descr, String title, String tmpJsonUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.versions = versions;
        this.descr = descr;
        this.title = title;
        this.tmpJsonUrl = tmpJsonUrl;
    }

    public String getTmpJsonUrl() {
        return tmpJsonUrl;
    }

    public void setTmpJsonUrl(String tmpJsonUrl) {
        this.tmpJsonUrl = tmpJsonUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getVersions() {
        return versions;
    }

    public void setVersions(String versions) {
        this.versions = versions;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
