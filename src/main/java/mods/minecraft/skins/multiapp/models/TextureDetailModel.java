/*
 * Read-only holder built from the texture detail JSON and read by TexturesDetailActivity; each
 * field is set once in the constructor and has no setter. The screenshot list is stored as passed,
 * so later changes by its owner show through getScreenshotUrls.
 */
package mods.minecraft.skins.multiapp.models;

import java.util.List;

/**
 * Details for one texture pack: preview image URL, resolution, screenshot URLs and file URL.
 */
public class TextureDetailModel {

    private String previewUrl;
    private String resolution;
    private List<String> screenshotUrls;
    private String urlFile;

    public TextureDetailModel(String previewUrl, String resolution, List<String> screenshotUrls, String urlFile) {
        this.previewUrl = previewUrl;
        this.resolution = resolution;
        this.screenshotUrls = screenshotUrls;
        this.urlFile = urlFile;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public String getResolution() {
        return resolution;
    }

    public List<String> getScreenshotUrls() {
        return screenshotUrls;
    }

    public String getUrlFile() {
        return urlFile;
    }
}
