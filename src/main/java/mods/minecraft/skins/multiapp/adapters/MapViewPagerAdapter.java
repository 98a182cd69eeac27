/*
 * Supplies the two pages of a map detail pager from one MapDetailModel. Page 0 shows the HTML
 * description from its URL; page 1 shows the screenshots together with the file download URL. Tab
 * titles come from the string resource ids in MOD_TITLE_TAB_MAP.
 */
package mods.minecraft.skins.multiapp.adapters;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import mods.minecraft.skins.multiapp.fragments.BtnGalleryContentFragment;
import mods.minecraft.skins.multiapp.fragments.HtmlContentFragment;
import mods.minecraft.skins.multiapp.interfaces.Constants;
import mods.minecraft.skins.multiapp.models.MapDetailModel;

public class MapViewPagerAdapter extends FragmentStatePagerAdapter implements Constants {
    private Context context;
    private MapDetailModel mapDetailModel;

    public MapViewPagerAdapter(Context context, FragmentManager fragmentManager, MapDetailModel mapDetailModel) {
        super(fragmentManager);
        this.context = context;
        this.mapDetailModel = mapDetailModel;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The position is used directly as an array index, so MOD_TITLE_TAB_MAP needs at least as
        // many entries as getCount returns.
        return this.context.getString(MOD_TITLE_TAB_MAP[position]);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets the gallery page.
        if (position == 0) {
            return HtmlContentFragment.newInstance(this.mapDetailModel.getHtmlDescrUrl());
        }
        return BtnGalleryContentFragment.newInstance(this.mapDetailModel.getScreenshots(), this.mapDetailModel.getFileDownloadUrl());
    }
}
