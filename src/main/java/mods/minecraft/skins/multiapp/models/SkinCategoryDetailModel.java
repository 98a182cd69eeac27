package mods.minecraft.skins.multiapp.models;

/**
 * One skin of a skin entry's detail list: its image, title and the URL of its file.
 */
public class SkinCategoryDetailModel {

    private String imageUrl;
    private String title;
    private String urlFile;

    public SkinCategoryDetailModel(String imageUrl, String title, String urlFile) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.urlFile = urlFile;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlFile() {
        return urlFile;
    }
}
