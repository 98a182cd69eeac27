package mods.minecraft.skins.multiapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import mods.minecraft.skins.multiapp.activities.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Test
    public void mainMenuShowsSixCategories() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof MinecraftApplication);
        assertEquals("Main menu", activity.getTitle().toString());
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler_type_category);
        assertEquals(6, grid.getAdapter().getItemCount());
        View cell = grid.getLayoutManager().findViewByPosition(0);
        assertEquals("Mods", ((TextView) cell.findViewById(R.id.title)).getText().toString());
    }
}
