/*
 * Builds the app's main screen: a toolbar with a menu and a tabbed pager of three pages. onCreate
 * inflates the layout and binds the views. It then hands the fragments from createFragments and
 * the matching tab titles to a MainPagerAdapter and links the tabs to the pager. Titles and
 * fragments are matched by index, so their order must stay in step. Menu items open the about and
 * settings screens, and any other item goes to the superclass.
 */
package com.prinorix.bitcoin.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.prinorix.bitcoin.R;
import com.prinorix.bitcoin.ui.about.AboutActivity;
import com.prinorix.bitcoin.ui.base.BaseActivity;
import com.prinorix.bitcoin.ui.infos.InfosFragment;
import com.prinorix.bitcoin.ui.news.NewsFragment;
import com.prinorix.bitcoin.ui.quotes.QuotesFragment;
import com.prinorix.bitcoin.ui.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.activityMain_TabLayout)
    TabLayout tabLayout;
    @BindView(R.id.activityMain_viewPager)
    ViewPager viewPager;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        setTitle(R.string.app_name);
        setLogoRes(R.drawable.ic_prinorix_logo_7);

        // Titles are indexed like the fragments from createFragments: information, quote, news.
        List<String> titles = new ArrayList<>(3);
        titles.add(getString(R.string.mainActivityScreen_tabInformation));
        titles.add(getString(R.string.mainActivityScreen_tabQuote));
        titles.add(getString(R.string.mainActivityScreen_news));


        MainPagerAdapter adapter =
                new MainPagerAdapter(getSupportFragmentManager(), createFragments(), titles);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        // With three pages, a limit of 3 keeps every page alive while swiping, so no tab's
        // fragment is torn down and recreated.
        viewPager.setOffscreenPageLimit(3);
    }


    /**
     * Each call makes a new set of fragments; adding or moving an entry here needs the same change
     * in the title list in onCreate.
     */
    public List<Fragment> createFragments() {
        // Fill out fragments
        List<Fragment> fragments = new ArrayList<>(3);

        fragments.add(InfosFragment.newInstance());
        fragments.add(QuotesFragment.newInstance());
        fragments.add(NewsFragment.newInstance());

        return fragments;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.main_menu, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.mainMenu_about:
                startActivity(AboutActivity.createIntent(this));
                return true;
            case R.id.mainMenu_settins:
                startActivity(SettingsActivity.createIntent(this));
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
