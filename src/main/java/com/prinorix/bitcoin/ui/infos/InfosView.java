package com.prinorix.bitcoin.ui.infos;

import com.prinorix.bitcoin.data.entities.InfoBitcoin;
import com.prinorix.bitcoin.ui.base.Callback2;

import java.util.List;

/**
 * The implementing fragment gets its presenter through deliver, which is inherited from Callback2.
 */
public interface InfosView extends Callback2<InfosPresenter> {
    void showInfos(List<InfoBitcoin> infos);
}
