/*
 * Launches OurAppsActivity with an OurApps value (language "ru" plus ids to exclude) and checks
 * the list it loads. With ids 1 and 3 excluded, two rows remain: their texts and icon are checked,
 * the empty view stays hidden, and a tap starts an activity for that item. With ids 1 to 4
 * excluded, no rows remain and the empty view shows the no-data string.
 */
package com.prinorix.android.usefull.ui.ourapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.TestServer;

import app.model.apps.OurApps;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OurAppsJobTest {

    @Test
    public void listsMaterialsMinusExcludedIdsAndOpensTappedItem() {
        // Excluding 1 and 3 leaves two items, so the wait ends once the RecyclerView has two
        // children.
        OurAppsActivity activity = start(Arrays.asList(1, 3));
        RecyclerView list = activity.findViewById(R.id.fragmentUseful_recyclerView);
        TestServer.waitFor(() -> list.getChildCount() == 2);

        View row = list.getChildAt(0);
        // The first remaining item's Russian title and description must be bound into the row.
        assertEquals("Новости рынка", ((TextView) row.findViewById(R.id.usefulItem_title)).getText().toString());
        assertEquals("Ежедневные новости и аналитика рынков.",
                ((TextView) row.findViewById(R.id.usefulItem_desc)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.usefulItem_icon)).getDrawable());
        assertEquals("Экономический календарь",
                ((TextView) list.getChildAt(1).findViewById(R.id.usefulItem_title)).getText().toString());
        // The empty view stays hidden while the list has rows.
        assertEquals(View.GONE, activity.findViewById(R.id.base_emptyView).getVisibility());

        // The tap starts an activity whose data is the store page of that item's app; Robolectric
        // records the intent rather than launching it.
        row.performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.prinorix.marketnews",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void everyItemExcludedShowsNoDataText() {
        // All four ids are excluded, so no row can appear.
        OurAppsActivity activity = start(Arrays.asList(1, 2, 3, 4));
        TextView empty = activity.findViewById(R.id.base_emptyView);
        // The load finishes asynchronously, so the test polls until the empty view turns visible.
        TestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.empty_noData), empty.getText().toString());
    }

    /**
     * The OurApps value goes into a Bundle under "ourApps", and that bundle goes into the intent
     * under the same key. setup() runs the activity through create, start and resume.
     */
    private static OurAppsActivity start(List<Integer> excluded) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ourApps", new OurApps("ru", excluded));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OurAppsActivity.class)
                .putExtra("ourApps", bundle);
        return Robolectric.buildActivity(OurAppsActivity.class, intent).setup().get();
    }
}
