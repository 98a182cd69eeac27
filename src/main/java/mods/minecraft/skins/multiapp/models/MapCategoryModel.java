/*
 * Mutable holder for one map entry in a category list: id, image URL, versions, description,
 * title, download count, size and tmpJsonUrl. The constructor stores each argument as given, with
 * no checks. The count and size are primitives, while their accessors use boxed Long values.
 */
package mods.minecraft.skins.multiapp.models;

public class MapCategoryModel {

    private int id;
    private String imageUrl;
    private String versions;
    private String descr;
    private String title;
    /**
     * As primitive longs these default to 0 rather than null and can hold values up to
     * Long.MAX_VALUE.
     */
    private long downloads;
    private long size;
    private String tmpJsonUrl;

    public MapCategoryModel(int id, String imageUrl, String versions, String descr, String title, long downloads, long size, String tmpJsonUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.versions = versions;
        this.descr = descr;
        this.title = title;
        this.downloads = downloads;
        this.size = size;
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

    /**
     * The long field is boxed into a Long, so the result is never null.
     */
    public Long getDownloads() {
        return downloads;
    }

    /**
     * The argument is unboxed on assignment, so passing null throws NullPointerException.
     */
    public void setDownloads(Long downloads) {
        this.downloads = downloads;
    }

    public Long getSize() {
        return size;
    }

    /**
     * Same unboxing rule as setDownloads: a null argument throws NullPointerException.
     */
    public void setSize(Long size) {
        this.size = size;
    }
}
