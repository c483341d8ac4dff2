/*
 * loadInfos starts a load; clear is called from InfosFragment.onDestroyView.
 */
package com.prinorix.bitcoin.ui.infos;

import com.prinorix.bitcoin.ui.base.Clearable;

public interface InfosPresenter extends Clearable {
    void loadInfos();
}
