/*
 * Mutable holder for a mod or addon's detail data: three HTML strings for description, recipe and
 * download, plus a file URL. The three HTML fields match the three titles in MOD_TITLE_TAB. Every
 * value is stored exactly as passed to the constructor or setters.
 */
package mods.minecraft.skins.multiapp.models;

public class ModAddonDetailModel {

    private String htmlDescr;
    private String htmlRecipe;
    private String htmlDownload;
    private String urlFile;

    /**
     * All four parameters are Strings, so the compiler cannot catch arguments passed in the wrong
     * order.
     */
    public ModAddonDetailModel(String htmlDescr, String htmlRecipe, String htmlDownload, String urlFile) {
        this.htmlDescr = htmlDescr;
        this.htmlRecipe = htmlRecipe;
        this.htmlDownload = htmlDownload;
        this.urlFile = urlFile;
    }

    public String getHtmlDescr() {
        return htmlDescr;
    }

    public void setHtmlDescr(String htmlDescr) {
        this.htmlDescr = htmlDescr;
    }

    public String getHtmlRecipe() {
        return htmlRecipe;
    }

    public void setHtmlRecipe(String htmlRecipe) {
        this.htmlRecipe = htmlRecipe;
    }

    public String getHtmlDownload() {
        return htmlDownload;
    }

    public void setHtmlDownload(String htmlDownload) {
        this.htmlDownload = htmlDownload;
    }

    public String getUrlFile() {
        return urlFile;
    }

    public void setUrlFile(String urlFile) {
        this.urlFile = urlFile;
    }
}
