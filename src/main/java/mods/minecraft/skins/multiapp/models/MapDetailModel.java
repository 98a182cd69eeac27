/*
 * Mutable holder for a map's detail data: a description page URL, the file download URL and the
 * screenshot URLs. The list is stored by reference, not copied, so later changes to the caller's
 * list show through getScreenshots, and the reverse.
 */
package mods.minecraft.skins.multiapp.models;

import java.util.List;

public class MapDetailModel {

    private String htmlDescrUrl;
    private String fileDownloadUrl;
    private List<String> screenshots;

    /**
     * Every value, including null, is stored without checks.
     */
    public MapDetailModel(String htmlDescrUrl, String fileDownloadUrl, List<String> screenshots) {
        this.htmlDescrUrl = htmlDescrUrl;
        this.fileDownloadUrl = fileDownloadUrl;
        this.screenshots = screenshots;
    }

    public String getHtmlDescrUrl() {
        return htmlDescrUrl;
    }

    public void setHtmlDescrUrl(String htmlDescrUrl) {
        this.htmlDescrUrl = htmlDescrUrl;
    }

    public String getFileDownloadUrl() {
        return fileDownloadUrl;
    }

    public void setFileDownloadUrl(String fileDownloadUrl) {
        this.fileDownloadUrl = fileDownloadUrl;
    }

    public List<String> getScreenshots() {
        return screenshots;
    }

    public void setScreenshots(List<String> screenshots) {
        this.screenshots = screenshots;
    }
}
