/*
 * Callbacks the apps presenter uses to display a result or an error and to open an app.
 */
package com.prinorix.android.usefull.ui.ourapps;

import app.model.UsefulDb;

import java.util.List;

public interface AppsListView {

    void showError(Throwable e);

    void showEmpty();

    void showApps(List<UsefulDb> apps);

    void openApp(UsefulDb app);
}
