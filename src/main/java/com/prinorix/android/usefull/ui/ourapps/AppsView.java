/*
 * Presenter contract for the apps screen: load the list for an OurApps value and react to tapped
 * items. refresh comes from Refreshable.
 */
package com.prinorix.android.usefull.ui.ourapps;

import app.model.UsefulDb;
import app.model.apps.OurApps;
import app.base.ui.Refreshable;

import io.reactivex.Observable;

public interface AppsView extends Refreshable {

    void showOurApps(OurApps ourApps);

    void bindItemClicks(Observable<UsefulDb> itemClicks);
}
