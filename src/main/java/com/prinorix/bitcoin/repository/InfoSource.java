/*
 * Source of the InfoBitcoin list that BitcoinRepository.getInfo returns.
 */
package com.prinorix.bitcoin.repository;

import com.prinorix.bitcoin.data.entities.InfoBitcoin;

import io.reactivex.Observable;

import java.util.List;

public interface InfoSource {
    Observable<List<InfoBitcoin>> getInfo();
}
