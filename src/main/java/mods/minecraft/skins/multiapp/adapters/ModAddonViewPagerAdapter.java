/*
 * Builds the pages of a mod or addon detail pager from one ModAddonDetailModel, with an optional
 * recipe page. When getHtmlRecipe() is null or empty, there are two pages, description and
 * download, titled from MOD_TITLE_TAB_NOT_RECIEPES. Otherwise there are three pages, description,
 * recipe and download, titled from MOD_TITLE_TAB.
 */
package mods.minecraft.skins.multiapp.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import mods.minecraft.skins.multiapp.fragments.BtnHtmlContentFragment;
import mods.minecraft.skins.multiapp.fragments.HtmlContentFragment;
import mods.minecraft.skins.multiapp.interfaces.Constants;
import mods.minecraft.skins.multiapp.models.ModAddonDetailModel;

public class ModAddonViewPagerAdapter extends FragmentStatePagerAdapter implements Constants {
    private Context context;
    private ModAddonDetailModel modAddonDetailModel;

    public ModAddonViewPagerAdapter(Context context, FragmentManager fragmentManager, ModAddonDetailModel modAddonDetailModel) {
        super(fragmentManager);
        this.context = context;
        this.modAddonDetailModel = modAddonDetailModel;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The chosen title array is indexed by position, so each array must cover the page count
        // of its case.
        if (TextUtils.isEmpty(this.modAddonDetailModel.getHtmlRecipe())) {
            return this.context.getString(MOD_TITLE_TAB_NOT_RECIEPES[position]);
        }
        return this.context.getString(MOD_TITLE_TAB[position]);
    }

    @Override
    public int getCount() {
        // All three methods check the recipe again on each call. The model's recipe must therefore
        // stay unchanged while the pager is shown, so that the count, titles and pages match.
        return TextUtils.isEmpty(this.modAddonDetailModel.getHtmlRecipe()) ? 2 : 3;
    }

    @Override
    public Fragment getItem(int position) {
        if (TextUtils.isEmpty(this.modAddonDetailModel.getHtmlRecipe())) {
            // Example: with an empty recipe, position 1 gives the download page built from
            // getHtmlDownload() and getUrlFile().
            return position == 0 ? HtmlContentFragment.newInstance(this.modAddonDetailModel.getHtmlDescr()) : BtnHtmlContentFragment.newInstance(this.modAddonDetailModel.getHtmlDownload(), this.modAddonDetailModel.getUrlFile());
        } else {
            // With a recipe, position 1 shows the recipe HTML and position 2 moves to the download
            // page.
            return position == 0 ? HtmlContentFragment.newInstance(this.modAddonDetailModel.getHtmlDescr()) : position == 1 ? HtmlContentFragment.newInstance(this.modAddonDetailModel.getHtmlRecipe()) : BtnHtmlContentFragment.newInstance(this.modAddonDetailModel.getHtmlDownload(), this.modAddonDetailModel.getUrlFile());
        }
    }
}
