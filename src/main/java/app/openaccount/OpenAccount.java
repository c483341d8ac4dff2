/*
 * Describes a request to open an account as an immutable Parcelable value: bonus and real-account
 * flags, method, affiliate code, language and a source id. Instances come from the public
 * constructor, from OpenAccountBuilder via build, or from a Parcel via CREATOR. All three paths
 * end in the public constructor, which rejects null strings. writeToParcel and createFromParcel
 * must keep the same field order, and equals, hashCode and toString cover all six fields.
 */
package app.openaccount;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAccount implements Parcelable {

	public static final Creator CREATOR = new OpenAccountCreator();
	private final boolean noDepositBonus;
	private final boolean realAccount;
	private final String method;
	private final String affiliateCode;
	private final String lang;
	private final int uniqueSourceId;

	/**
	 * Build calls this with null as the second argument; it defers to the private constructor that
	 * reads the builder's getters.
	 */
	public OpenAccount(OpenAccountBuilder openAccountBuilder, Object marker) {
		this(openAccountBuilder);
	}

	public final String getAffiliateCode() {
		return this.affiliateCode;
	}

	public final String getLang() {
		return this.lang;
	}

	public final String getMethod() {
		return this.method;
	}

	public final boolean isNoDepositBonus() {
		return this.noDepositBonus;
	}

	public final boolean isRealAccount() {
		return this.realAccount;
	}

	public final int getUniqueSourceId() {
		return this.uniqueSourceId;
	}

	public OpenAccount(boolean noDepositBonus, boolean realAccount, String method, String affiliateCode, String lang, int uniqueSourceId) {
		Intrinsics.checkParameterIsNotNull(method, "method");
		Intrinsics.checkParameterIsNotNull(affiliateCode, "affiliateCode");
		Intrinsics.checkParameterIsNotNull(lang, "lang");
		this.noDepositBonus = noDepositBonus;
		this.realAccount = realAccount;
		this.method = method;
		this.affiliateCode = affiliateCode;
		this.lang = lang;
		this.uniqueSourceId = uniqueSourceId;
	}

	private OpenAccount(OpenAccountBuilder openAccountBuilder) {
		this(openAccountBuilder.isNoDepositBonus(), openAccountBuilder.isRealAccount(), openAccountBuilder.getMethod(), openAccountBuilder.getAffiliateCode(), openAccountBuilder.getLang(), openAccountBuilder.getUniqueSourceId());
	}

	public int describeContents() {
		return 0;
	}

	public boolean equals(Object other) {
		if (this != other) {
			if (other instanceof OpenAccount) {
				OpenAccount that = (OpenAccount) other;
				// Strings are compared null-safely with Intrinsics.areEqual, and all six fields
				// must match for two instances to be equal.
				if (noDepositBonus == that.noDepositBonus && realAccount == that.realAccount && Intrinsics.areEqual(method, that.method) && Intrinsics.areEqual(affiliateCode, that.affiliateCode) && Intrinsics.areEqual(lang, that.lang) && uniqueSourceId == that.uniqueSourceId) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	/**
	 * Folds the fields in declaration order as result = (result + field) * 31, with booleans as 1
	 * or 0 and null strings as 0, then adds uniqueSourceId without multiplying. The builder
	 * defaults (true, true, "", "", "en", -1) give 29653142.
	 */
	public int hashCode() {
		boolean flag = noDepositBonus;
		int value = flag ? 1 : 0;
		int result = value * 31;
		flag = realAccount;
		value = flag ? 1 : 0;
		result = (result + value) * 31;
		String text = method;
		int langHash = 0;
		value = (result + (text != null ? text.hashCode() : 0)) * 31;
		text = affiliateCode;
		int affiliateHash;
		if (text != null) {
			affiliateHash = text.hashCode();
		} else {
			affiliateHash = 0;
		}

		result = (value + affiliateHash) * 31;
		text = lang;
		if (text != null) {
			langHash = text.hashCode();
		}

		return (result + langHash) * 31 + uniqueSourceId;
	}

	public String toString() {
		return "OpenAccount(noDepositBonus=" + noDepositBonus + ", realAccount=" + realAccount + ", method=" + method + ", affiliateCode=" + affiliateCode + ", lang=" + lang + ", uniqueSourceId=" + uniqueSourceId + ")";
	}

	/**
	 * Writes the booleans as ints 1 or 0, then the three strings, then the id. createFromParcel
	 * reads in this exact order, so reordering either side corrupts every field after the change.
	 */
	public void writeToParcel(Parcel parcel, int flags) {
		Intrinsics.checkParameterIsNotNull(parcel, "parcel");
		parcel.writeInt(noDepositBonus ? 1 : 0);
		parcel.writeInt(realAccount ? 1 : 0);
		parcel.writeString(method);
		parcel.writeString(affiliateCode);
		parcel.writeString(lang);
		parcel.writeInt(uniqueSourceId);
	}


	/**
	 * There is no setter for noDepositBonus, so every builder-made account has it true.
	 * realAccount defaults to true, method and affiliate code to "", lang to "en" and
	 * uniqueSourceId to -1.
	 */
	public static class OpenAccountBuilder {
		private boolean noDepositBonus = true;
		private boolean realAccount = true;
		private String method = "";
		private String affiliateCode = "";
		private String lang = "en";
		private int uniqueSourceId = -1;

		public final OpenAccountBuilder setAffiliateCode(String affiliateCode) {
			// A null code reaches the not-null check and throws, so only non-null codes are
			// stored.
			if (affiliateCode == null) {
				Intrinsics.checkParameterIsNotNull(affiliateCode, "affiliateCode");

			}

			this.affiliateCode = affiliateCode;
			return this;
		}

		public final OpenAccount build() {
			return new OpenAccount(this, null);
		}

		public final String getAffiliateCode() {
			return this.affiliateCode;
		}

		public final String getLang() {
			return this.lang;
		}

		public final String getMethod() {
			return this.method;
		}

		public final boolean isNoDepositBonus() {
			return this.noDepositBonus;
		}

		public final boolean isRealAccount() {
			return this.realAccount;
		}

		public final int getUniqueSourceId() {
			return this.uniqueSourceId;
		}

		public final OpenAccountBuilder setLang(String lang) {
			Intrinsics.checkParameterIsNotNull(lang, "lang");
			this.lang = lang;
			return this;
		}

		public final OpenAccountBuilder setMethod(String method) {
			Intrinsics.checkParameterIsNotNull(method, "method");
			this.method = method;
			return this;
		}


		public final OpenAccountBuilder setRealAccount(boolean realAccount) {
			this.realAccount = realAccount;
			return this;
		}

		public final OpenAccountBuilder setUniqueSourceId(int id) {
			this.uniqueSourceId = id;
			return this;
		}
	}

	public static final class OpenAccountCreator implements Creator {
		@Override
		public final Object createFromParcel(Parcel in) {
			Intrinsics.checkParameterIsNotNull(in, "in");
			// Arguments are evaluated left to right, so the two readInt calls give noDepositBonus
			// and then realAccount, matching writeToParcel; any non-zero int reads as true.
			return new OpenAccount(in.readInt() != 0, in.readInt() != 0, in.readString(), in.readString(), in.readString(), in.readInt());
		}

		@Override
		public final Object[] newArray(int size) {
			return new OpenAccount[size];
		}
	}
}
