/*
 * Gives each bindable variable name an integer key, from 0 to 74 with no gaps or repeats. Binding
 * classes compare these keys in setVariable to send a value to its typed setter. They also pass
 * the keys to notifyPropertyChanged, so observers learn which property changed. The fields are
 * compile-time constants, so javac copies their values into each class that reads them; a
 * renumbered key only takes effect in code that is recompiled.
 */
package com.pridator.vdp;

public class BR {
  public static final int RBClickListener = 1;

  /**
   * The data binding library reserves key 0 to mean that every property changed at once, not one
   * named variable.
   */
  public static final int _all = 0;

  public static final int aboutClickListener = 2;

  public static final int assistantClickListener = 3;

  public static final int backClickListener = 4;

  public static final int callViewModel = 5;

  public static final int cancelClickListener = 6;

  public static final int checked = 7;

  public static final int clearAcctClickListener = 8;

  public static final int clearClickListener = 9;

  public static final int clickListener = 10;

  public static final int controlsViewModel = 11;

  /**
   * A generic name like this is one key for any layout whose variable is called data, whatever
   * type each layout gives it.
   */
  public static final int data = 12;

  public static final int defaultValue = 13;

  public static final int deleteClickListener = 14;

  public static final int divertCheckClickListener = 15;

  public static final int divertClickListener = 16;

  public static final int divertOffClickListener = 17;

  public static final int divertOnClickListener = 18;

  public static final int editClickListener = 19;

  public static final int enabled = 20;

  public static final int filterAllLogsToggleClickListener = 21;

  public static final int filterIncomingCallLogsToggleClickListener = 22;

  public static final int filterMissedCallLogsToggleClickListener = 23;

  public static final int filterMonitorDSLogsToggleClickListener = 24;

  public static final int filterMonitorIPCLogsToggleClickListener = 25;

  public static final int filterUnlockLogsToggleClickListener = 26;

  public static final int generatedAvatarVisibility = 27;

  public static final int goBackToCallClickListener = 28;

  public static final int grantAccessCameraClickListener = 29;

  public static final int grantAllClickListener = 30;

  public static final int grantPostNotificationsClickListener = 31;

  public static final int grantReadContactsClickListener = 32;

  public static final int grantRecordAudioClickListener = 33;

  public static final int historyClickListener = 34;

  public static final int imagePath = 35;

  public static final int initials = 36;

  public static final int inputType = 37;

  public static final int labels = 38;

  public static final int languageClickListener = 39;

  public static final int listener = 40;

  public static final int menuClickListener = 41;

  public static final int monitorClickListener = 42;

  public static final int okClickListener = 43;

  public static final int onHangupClickListener = 44;

  public static final int p2tClickListener = 45;

  public static final int playermodel = 46;

  /**
   * Key for the cell index, which AcctListCellBinding stores as a boxed Integer.
   */
  public static final int position = 47;

  public static final int previewTouchListener = 48;

  public static final int privacyPolicyClickListener = 49;

  public static final int quitClickListener = 50;

  public static final int recordClickListener = 51;

  public static final int refreshClickListener = 52;

  public static final int reloadAllClickListener = 53;

  public static final int reloadClickListener = 54;

  public static final int saveClickListener = 55;

  public static final int savePwdClickListener = 56;

  public static final int scanQRClickListener = 57;

  public static final int selectAllClickListener = 58;

  public static final int selectedIndex = 59;

  public static final int selectionListViewModel = 60;

  public static final int settingsClickListener = 61;

  public static final int showDSClickListener = 62;

  public static final int showIPCClickListener = 63;

  public static final int showLimeCapability = 64;

  public static final int skipClickListener = 65;

  public static final int statsClickListener = 66;

  public static final int subtitle = 67;

  public static final int terminateCallClickListener = 68;

  public static final int testAcctClickListener = 69;

  public static final int title = 70;

  public static final int unSelectAllClickListener = 71;

  public static final int updateIPCClickListener = 72;

  /**
   * One key serves every layout with a variable named viewModel. Here it reaches
   * AboutFragmentBindingImpl.setViewModel and the AcctViewModel setter of the account cell, each
   * with its own type.
   */
  public static final int viewModel = 73;

  public static final int visibility = 74;
}
