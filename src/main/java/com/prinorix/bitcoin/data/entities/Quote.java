/*
 * Holds one currency pair's price snapshot and, alongside it, the bitcoin price converted into
 * that pair's currency. fillBitcoinPrice derives the bitcoin fields from a bitcoin quote, and
 * changeSymbol copies the market fields under a new symbol. A parcel carries all ten fields in a
 * fixed order.
 */
package com.prinorix.bitcoin.data.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The askBitcoin, bidBitcoin and symbolBitcoin fields are filled by fillBitcoinPrice, their setters
 * or a parcel, and start as 0 and null.
 */
public class Quote implements Parcelable {

    private int digits;
    private float ask;
    private float bid;
    private float change;
    /**
     * The converting code reads symbol as two three-letter currency codes, so a symbol too short
     * for the substring it reaches throws StringIndexOutOfBoundsException.
     */
    private String symbol;
    private int lasttime;

    private float change24h;
    private float askBitcoin;
    private float bidBitcoin;
    private String symbolBitcoin;

    public Quote(int digits, float ask, float bid, float change, String symbol, int lasttime, float change24h) {
        this.digits = digits;
        this.ask = ask;
        this.bid = bid;
        this.change = change;
        this.symbol = symbol;
        this.lasttime = lasttime;
        this.change24h = change24h;
    }


    // Stores the bitcoin price of bitcoinQuote, expressed in quote's currency, into quote
    public static Quote fillBitcoinPrice(Quote bitcoinQuote, Quote quote) {

        float dumpAsk;
        float dumpBid;
        String dumpSymbol;

        // quote's symbol needs six characters and bitcoinQuote's at least three. With bitcoinQuote
        // BTCUSD at 30000, quote USDJPY at 150 gives 4500000 and BTCJPY, while EURUSD at 1.2 gives
        // 25000 and BTCEUR. Otherwise quote's own prices and symbol are copied.
        if (quote.getSymbol().substring(0,3).equals("USD")){
            // For a USD-based pair, the bitcoin price in USD times units of the other currency per
            // USD gives the bitcoin price in that currency.
            dumpAsk = bitcoinQuote.getAsk() * quote.getAsk();
            dumpBid = bitcoinQuote.getBid() * quote.getBid();
            dumpSymbol = bitcoinQuote.getSymbol().substring(0,3) + quote.getSymbol().substring(3,6);
        } else if (quote.getSymbol().substring(3,6).equals("USD")){
            // Dividing by a USD-quoted rate turns the USD price into units of the base currency. A
            // zero ask or bid gives Infinity or NaN under float division rather than an exception.
            dumpAsk = bitcoinQuote.getAsk() / quote.getAsk();
            dumpBid = bitcoinQuote.getBid() / quote.getBid();
            dumpSymbol = bitcoinQuote.getSymbol().substring(0,3) + quote.getSymbol().substring(0,3);
        } else {
            dumpAsk = quote.getAsk();
            dumpBid = quote.getBid();
            dumpSymbol = quote.getSymbol();
        }

        // Mutates quote in place; the returned object is the same argument, not a copy.
        quote.setBidBitcoin(dumpBid);
        quote.setAskBitcoin(dumpAsk);
        quote.setSymbolBitcoin(dumpSymbol);

        return quote;
    }

    /**
     * Returns a new Quote. askBitcoin, bidBitcoin and symbolBitcoin are not carried over, so they
     * start again as 0 and null until fillBitcoinPrice runs on the copy.
     */
    public Quote changeSymbol(String symbol){
        return new Quote(getDigits(), getAsk(), getBid(),
                getChange(), symbol, getLasttime(), getChange24h());
    }

    public float getAsk() {
        return ask;
    }

    public float getAskBitcoin() {
        return askBitcoin;
    }

    public float getBid() {
        return bid;
    }

    public float getBidBitcoin() {
        return bidBitcoin;
    }

    public float getChange() {
        return change;
    }

    public float getChange24h() {
        return change24h;
    }

    public int getDigits() {
        return digits;
    }

    public int getLasttime() {
        return lasttime;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getSymbolBitcoin() {
        return symbolBitcoin;
    }

    public void setAsk(float ask) {
        this.ask = ask;
    }

    public void setAskBitcoin(float askBitcoin) {
        this.askBitcoin = askBitcoin;
    }

    public void setBid(float bid) {
        this.bid = bid;
    }

    public void setBidBitcoin(float bidBitcoin) {
        this.bidBitcoin = bidBitcoin;
    }

    public void setChange(float change) {
        this.change = change;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setSymbolBitcoin(String symbolBitcoin) {
        this.symbolBitcoin = symbolBitcoin;
    }

    @Override
    public String toString() {
        return "Quote{" +
                "digits=" + digits +
                ", ask=" + ask +
                ", bid=" + bid +
                ", change=" + change +
                ", symbol='" + symbol + '\'' +
                ", lasttime=" + lasttime +
                ", change24h=" + change24h +
                ", askBitcoin=" + askBitcoin +
                ", bidBitcoin=" + bidBitcoin +
                ", symbolBitcoin='" + symbolBitcoin + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All ten fields are written, including the bitcoin ones. The Parcel constructor reads
        // them back in the same order, so the two methods must change together.
        dest.writeInt(this.digits);
        dest.writeFloat(this.ask);
        dest.writeFloat(this.bid);
        dest.writeFloat(this.change);
        dest.writeString(this.symbol);
        dest.writeInt(this.lasttime);
        dest.writeFloat(this.change24h);
        dest.writeFloat(this.askBitcoin);
        dest.writeFloat(this.bidBitcoin);
        dest.writeString(this.symbolBitcoin);
    }

    /**
     * Unlike the public constructor, this restores the bitcoin fields as well, so a quote passed
     * through a parcel keeps its converted prices.
     */
    protected Quote(Parcel in) {
        this.digits = in.readInt();
        this.ask = in.readFloat();
        this.bid = in.readFloat();
        this.change = in.readFloat();
        this.symbol = in.readString();
        this.lasttime = in.readInt();
        this.change24h = in.readFloat();
        this.askBitcoin = in.readFloat();
        this.bidBitcoin = in.readFloat();
        this.symbolBitcoin = in.readString();
    }

    /**
     * Android uses this to rebuild Quote objects from parcels. newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<Quote> CREATOR = new Creator<Quote>() {
        @Override
        public Quote createFromParcel(Parcel source) {
            return new Quote(source);
        }

        @Override
        public Quote[] newArray(int size) {
            return new Quote[size];
        }
    };
}
