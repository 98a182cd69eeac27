/*
 * Checks the rules in JsonParser and FileUtil directly, without building any screen. It covers how
 * a list parse treats a broken entry, which fields a detail parse requires or may leave out, and
 * when a file size moves to the next unit.
 */
package mods.minecraft.skins.multiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import mods.minecraft.skins.multiapp.models.MapCategoryModel;
import mods.minecraft.skins.multiapp.models.TextureDetailModel;
import mods.minecraft.skins.multiapp.utils.FileUtil;
import mods.minecraft.skins.multiapp.utils.JsonParser;

/** The rules that the lists and detail screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class DataRulesTest {

    @Test
    public void listStopsAtFirstBrokenEntryKeepingEarlierOnesWithDefaults() throws Exception {
        // The second entry breaks the parse, so only the first map comes back. The third entry,
        // though readable, comes after the break and is lost too.
        List<MapCategoryModel> maps = JsonParser.parserJsonMap(new JSONArray(
                "[{\"title\": \"Castle\", \"size\": 5000000000}, {\"id\": \"x\", \"title\": \"Broken\"}, {\"title\": \"Lost\"}]"));
        assertEquals(1, maps.size());
        assertEquals("Castle", maps.get(0).getTitle());
        // 5000000000 is beyond int range, so the size has to be kept as a long to come back
        // unchanged.
        assertEquals(5000000000L, maps.get(0).getSize().longValue());
        // Fields missing from the JSON get defaults: "" for the description and 0 for downloads.
        assertEquals("", maps.get(0).getDescr());
        assertEquals(0L, maps.get(0).getDownloads().longValue());
        // A null array gives an empty list, not null and not an exception.
        assertTrue(JsonParser.parserJsonSkinCategory(null).isEmpty());
    }

    @Test
    public void modDetailNeedsDescriptionDownloadPageAndFile() throws Exception {
        // Recipe HTML may be left out, and it then reads back as an empty string.
        assertEquals("", JsonParser.parserJsonModAddonDetail(new JSONObject(
                "{\"html_descr\": \"d\", \"html_download\": \"w\", \"file\": \"f\"}")).getHtmlRecipe());
        // Without html_download, or with an empty html_descr, the whole detail is null, not a
        // partly filled model.
        assertNull(JsonParser.parserJsonModAddonDetail(new JSONObject("{\"html_descr\": \"d\", \"file\": \"f\"}")));
        assertNull(JsonParser.parserJsonModAddonDetail(new JSONObject(
                "{\"html_descr\": \"\", \"html_download\": \"w\", \"file\": \"f\"}")));
    }

    @Test
    public void textureScreenshotsMustBeAnArrayAndMayBeAbsent() throws Exception {
        // When screenshots are absent the list stays null. A numeric resolution is read back as
        // the string "32".
        TextureDetailModel absent = JsonParser.parserJsonTextureDetail(new JSONObject("{\"resolution\": 32}"));
        assertNull(absent.getScreenshotUrls());
        assertEquals("32", absent.getResolution());
        // An empty array gives an empty list, which the screens must tell apart from the null
        // case.
        assertTrue(JsonParser.parserJsonTextureDetail(new JSONObject("{\"screenshots\": []}")).getScreenshotUrls().isEmpty());
        // A screenshots value that is not an array makes the whole detail null.
        assertNull(JsonParser.parserJsonTextureDetail(new JSONObject("{\"screenshots\": \"none\"}")));
        assertNull(JsonParser.parserJsonMapDetail(null));
    }

    @Test
    public void fileSizeStaysInAUnitUntilItPassesTheNext() {
        // 1024 bytes stays in B, shown with a grouping separator as "1,024.0B", so the unit
        // changes only once the value passes 1024. 1536 / 1024 gives 1.5KB, and 2516582 / 1048576
        // ≈ 2.39 rounds to 2.4MB.
        assertEquals("1,024.0B", FileUtil.formatSizeFile(1024));
        assertEquals("1.5KB", FileUtil.formatSizeFile(1536));
        assertEquals("2.4MB", FileUtil.formatSizeFile(2516582));
        assertEquals("0.0B", FileUtil.formatSizeFile(0));
    }
}
