/*
 * Implemented by InfosFragment; showInfos receives the loaded entries on the main thread.
 */
package com.prinorix.bitcoin.ui.infos;

import com.prinorix.bitcoin.data.entities.InfoBitcoin;
import com.prinorix.bitcoin.ui.base.BaseView;

import java.util.List;

public interface InfosView extends BaseView<InfosPresenter> {
    void showInfos(List<InfoBitcoin> infos);
}
