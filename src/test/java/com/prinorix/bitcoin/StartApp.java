/*
 * Launches MainActivity against the local server on a 360x640dp xhdpi screen with native graphics.
 * For each ViewPager page it waits until the page's first RecyclerView has rows and prints the
 * visible texts, then it renders the window to a PNG. hasRows and findLists decide when a page has
 * loaded, and collectTexts walks the view tree depth-first to gather text.
 */
package com.prinorix.bitcoin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.prinorix.bitcoin.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): starts the stand-in server, points the app at it, launches
 * MainActivity through the real App, prints the toolbar title and what each tab shows, and
 * writes target/main-screen.png. Not part of the test run (surefire excludes it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // TestServer.start also sets the base-URL property before the activity exists.
        System.out.println("Stand-in server: " + TestServer.start().baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        System.out.println("Title: " + toolbar.getTitle());

        ViewPager pager = activity.findViewById(R.id.activityMain_viewPager);
        // One pass per adapter page, in order.
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Selecting the page makes the pager create its fragment, which the wait below looks
            // up.
            pager.setCurrentItem(i);
            // FragmentPagerAdapter tags its fragments as "android:switcher:<pager id>:<position>",
            // so this finds the fragment of page i.
            String tag = "android:switcher:" + R.id.activityMain_viewPager + ":" + i;
            // A page without any RecyclerView never satisfies hasRows, and waitFor then fails
            // after 400 polls.
            TestServer.waitFor(() -> hasRows(activity.getSupportFragmentManager().findFragmentByTag(tag)));
            Fragment page = activity.getSupportFragmentManager().findFragmentByTag(tag);
            System.out.println("Tab " + pager.getAdapter().getPageTitle(i) + ":");
            List<String> texts = new ArrayList<>();
            // Texts come in depth-first order of the page's views.
            collectTexts(page.getView(), texts);
            for (String text : texts) {
                System.out.println("    " + text);
            }
        }

        // Page 1 is the one captured in the image.
        pager.setCurrentItem(1);
        // The condition is already true, so this idles the main looper once and returns.
        TestServer.waitFor(() -> true);
        View root = activity.getWindow().getDecorView();
        // 720x1280 px matches the configured 360x640dp at xhdpi's density of 2; the root is
        // measured and laid out at that exact size before drawing.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, resolved against the working directory of the run.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png.getAbsolutePath());
    }

    /**
     * Returns false while the fragment or its view does not exist yet, so waitFor keeps polling.
     */
    private static boolean hasRows(Fragment page) {
        if (page == null || page.getView() == null) {
            return false;
        }
        List<RecyclerView> lists = new ArrayList<>();
        findLists(page.getView(), lists);
        // Only the first list found depth-first counts, and it must have at least one child view.
        return !lists.isEmpty() && lists.get(0).getChildCount() > 0;
    }

    /**
     * Does not descend into a RecyclerView, so lists nested inside one are not collected.
     */
    private static void findLists(View view, List<RecyclerView> out) {
        if (view instanceof RecyclerView) {
            out.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collectTexts(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, so nothing under it is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A TextView with empty text is skipped, since it is not a ViewGroup either; newlines are
        // replaced so each text prints on one line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
