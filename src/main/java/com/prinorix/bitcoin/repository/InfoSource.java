package com.prinorix.bitcoin.repository;

import com.prinorix.bitcoin.data.entities.InfoBitcoin;

import f.a.i_2;

import java.util.List;

/**
 * Supplies info items; RepositoryModule backs it with a bundled JSON file.
 */
public interface InfoSource {
    i_2<List<InfoBitcoin>> getInfo();
}
