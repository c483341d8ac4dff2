package com.prinorix.android.usefull.ui.ourapps;

public final class AppsFragmentInjector {
    /**
     * Sets the presenter field directly. It must run before onActivityCreated and onDestroyView, which both call it.
     */
    public static void injectPresenter(AppsFragment fragment, AppsView presenter) {
        fragment.presenter = presenter;
    }
}
