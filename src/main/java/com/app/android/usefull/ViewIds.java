/*
 * Maps the library's view id names to the ids generated in the app's R.id class, so library code
 * can find its views through these fields. Each field is a public static int that is not final, so
 * it is set when the class initializes and is not a compile-time constant: a Java switch cannot
 * use it as a case label, and any code can reassign it.
 */
package com.app.android.usefull;

/** View ids looked up in the library layouts. */
public final class ViewIds {
    /**
     * Values are copied once, at class initialization, so a later assignment to a field changes
     * what every reader sees from then on.
     */
    public static int usefull_toolbar = com.prinorix.bitcoin.R.id.usefull_toolbar;
    /**
     * Every field here has the same name as the R.id entry it copies, so a search for the resource
     * name finds both.
     */
    public static int content_main = com.prinorix.bitcoin.R.id.content_main;
    public static int about_desc = com.prinorix.bitcoin.R.id.about_desc;
    public static int about_versionTextView = com.prinorix.bitcoin.R.id.about_versionTextView;
    public static int about_diffAppBtn = com.prinorix.bitcoin.R.id.about_diffAppBtn;
    public static int about_rateBtn = com.prinorix.bitcoin.R.id.about_rateBtn;
    public static int about_shareBtn = com.prinorix.bitcoin.R.id.about_shareBtn;
    public static int accountOpen_agreeGroup = com.prinorix.bitcoin.R.id.accountOpen_agreeGroup;
    public static int accountOpen_agreeTextView = com.prinorix.bitcoin.R.id.accountOpen_agreeTextView;
    public static int accountOpen_descTextView = com.prinorix.bitcoin.R.id.accountOpen_descTextView;
    public static int accountOpen_moreDescTextView = com.prinorix.bitcoin.R.id.accountOpen_moreDescTextView;
    public static int accountOpen_agreeCheckBox = com.prinorix.bitcoin.R.id.accountOpen_agreeCheckBox;
    public static int accountOpen_nameEdit = com.prinorix.bitcoin.R.id.accountOpen_nameEdit;
    public static int accountOpen_emailEdit = com.prinorix.bitcoin.R.id.accountOpen_emailEdit;
    public static int accountOpen_phoneEdit = com.prinorix.bitcoin.R.id.accountOpen_phoneEdit;
    public static int accountOpen_nameTextInputLayout = com.prinorix.bitcoin.R.id.accountOpen_nameTextInputLayout;
    public static int accountOpen_emailTextInputLayout = com.prinorix.bitcoin.R.id.accountOpen_emailTextInputLayout;
    public static int accountOpen_phoneTextInputLayout = com.prinorix.bitcoin.R.id.accountOpen_phoneTextInputLayout;
    public static int accountOpen_createAccountButton = com.prinorix.bitcoin.R.id.accountOpen_createAccountButton;
    public static int accountOpen_descGroupView = com.prinorix.bitcoin.R.id.accountOpen_descGroupView;
    /**
     * Renaming or removing an id in the layout resources breaks the build here, since each value
     * references R.id by name.
     */
    public static int account_accountNumberView = com.prinorix.bitcoin.R.id.account_accountNumberView;
    public static int account_openTerminalView = com.prinorix.bitcoin.R.id.account_openTerminalView;
    public static int account_openRealAccount = com.prinorix.bitcoin.R.id.account_openRealAccount;
    public static int account_openWebTerminalView = com.prinorix.bitcoin.R.id.account_openWebTerminalView;
    public static int account_cabinet_button = com.prinorix.bitcoin.R.id.account_cabinet_button;
    public static int base_emptyView = com.prinorix.bitcoin.R.id.base_emptyView;
    /**
     * A new id has to exist in a layout resource first, so that R.id has the entry this class
     * copies.
     */
    public static int fragmentUseful_recyclerView = com.prinorix.bitcoin.R.id.fragmentUseful_recyclerView;
    public static int usefulItem_icon = com.prinorix.bitcoin.R.id.usefulItem_icon;
    public static int usefulItem_title = com.prinorix.bitcoin.R.id.usefulItem_title;
    public static int usefulItem_desc = com.prinorix.bitcoin.R.id.usefulItem_desc;
}
