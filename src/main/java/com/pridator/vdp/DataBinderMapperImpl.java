/*
 * Turns an inflated root view and a layout resource id into the typed binding object for that
 * layout. It also answers two reverse lookups: which layout a root-view tag names, and which
 * property name a numeric binding id stands for. Each layout resource is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a number from 1 to 59, and a switch on that number picks the
 * binding class after checking that the view's tag is the matching "layout/<name>_0" string. All
 * tables are filled once in static initializers and are only read afterwards, so adding or
 * renaming a layout means editing the constants, both lookup tables, the switch and the imports
 * together.
 */
package com.pridator.vdp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridator.vdp.databinding.AboutFragmentBindingImpl;
import com.pridator.vdp.databinding.AcctListCellBindingImpl;
import com.pridator.vdp.databinding.AcctManagementActivityBindingImpl;
import com.pridator.vdp.databinding.AcctSidemenuListCellBindingImpl;
import com.pridator.vdp.databinding.ActivityPlayerBindingImpl;
import com.pridator.vdp.databinding.ActivityScanAcctBindingImpl;
import com.pridator.vdp.databinding.CallDivertFragmentBindingImpl;
import com.pridator.vdp.databinding.CallSingleStatisticCellBindingImpl;
import com.pridator.vdp.databinding.CallStatisticsCellBindingImpl;
import com.pridator.vdp.databinding.CallStatisticsCellHeaderBindingImpl;
import com.pridator.vdp.databinding.CallStatisticsFragmentBindingImpl;
import com.pridator.vdp.databinding.CallStatusBarFragmentBindingImpl;
import com.pridator.vdp.databinding.CallStatusFragmentBindingImpl;
import com.pridator.vdp.databinding.ChangeLanguageFragmentBindingImpl;
import com.pridator.vdp.databinding.ChunkPlayerControlsBindingImpl;
import com.pridator.vdp.databinding.ContactAvatarBindingImpl;
import com.pridator.vdp.databinding.DialogBindingImpl;
import com.pridator.vdp.databinding.DsitemLayoutBindingImpl;
import com.pridator.vdp.databinding.EditAcctActivityBindingImpl;
import com.pridator.vdp.databinding.EditAcctPassActivityBindingImpl;
import com.pridator.vdp.databinding.GenericListHeaderBindingImpl;
import com.pridator.vdp.databinding.HistoryListCellBindingImpl;
import com.pridator.vdp.databinding.HistoryMasterFragmentBindingImpl;
import com.pridator.vdp.databinding.IncomingCallActivityBindingImpl;
import com.pridator.vdp.databinding.IncomingCallControlsFragmentBindingImpl;
import com.pridator.vdp.databinding.IncomingControlButtonsBindingImpl;
import com.pridator.vdp.databinding.IncomingViewActivityBindingImpl;
import com.pridator.vdp.databinding.IpcitemLayoutBindingImpl;
import com.pridator.vdp.databinding.LaunchScreenBindingImpl;
import com.pridator.vdp.databinding.ListEditTopBarFragmentBindingImpl;
import com.pridator.vdp.databinding.MainActivityBindingImpl;
import com.pridator.vdp.databinding.MnScanActivityScanPreviewBindingImpl;
import com.pridator.vdp.databinding.MonitorDsActivityBindingImpl;
import com.pridator.vdp.databinding.MonitorDsControlButtonsBindingImpl;
import com.pridator.vdp.databinding.MonitorDsControlsFragmentBindingImpl;
import com.pridator.vdp.databinding.MonitorDsOutgoingActivityBindingImpl;
import com.pridator.vdp.databinding.MonitorIpcActivityBindingImpl;
import com.pridator.vdp.databinding.MonitorIpcControlButtonsBindingImpl;
import com.pridator.vdp.databinding.MonitorIpcControlsFragmentBindingImpl;
import com.pridator.vdp.databinding.MonitorIpcOutgoingActivityBindingImpl;
import com.pridator.vdp.databinding.MonitorMasterFragmentBindingImpl;
import com.pridator.vdp.databinding.PermissionsActivityBindingImpl;
import com.pridator.vdp.databinding.RecordingListCellBindingImpl;
import com.pridator.vdp.databinding.RecordingsMasterFragmentBindingImpl;
import com.pridator.vdp.databinding.SettingsAdvancedFragmentBindingImpl;
import com.pridator.vdp.databinding.SettingsAudioFragmentBindingImpl;
import com.pridator.vdp.databinding.SettingsCallFragmentBindingImpl;
import com.pridator.vdp.databinding.SettingsFragmentBindingImpl;
import com.pridator.vdp.databinding.SettingsNetworkFragmentBindingImpl;
import com.pridator.vdp.databinding.SettingsVideoFragmentBindingImpl;
import com.pridator.vdp.databinding.SettingsWidgetBasicBindingImpl;
import com.pridator.vdp.databinding.SettingsWidgetListBindingImpl;
import com.pridator.vdp.databinding.SettingsWidgetSwitchBindingImpl;
import com.pridator.vdp.databinding.SettingsWidgetTextBindingImpl;
import com.pridator.vdp.databinding.SideMenuFragmentBindingImpl;
import com.pridator.vdp.databinding.SipAcctActivityBindingImpl;
import com.pridator.vdp.databinding.StatusFragmentBindingImpl;
import com.pridator.vdp.databinding.TabsFragmentBindingImpl;
import com.pridator.vdp.databinding.WaitLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper. Unknown input gives null or 0 rather than an exception:
 * an unknown layout id, a null or empty view array, an unknown tag and an unknown binding id are
 * all handled that way. A known layout whose root view has a missing or wrong tag is the case that
 * throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers, one per layout, starting at 1 so that 0 can mean "not found":
   * SparseIntArray.get returns 0 for an absent key, and getDataBinder treats any value not above 0
   * as unknown. They are private static final int literals so they can be switch case labels,
   * which must be constant expressions. Values must stay unique, because two equal case labels
   * would not compile.
   */
  private static final int LAYOUT_ABOUTFRAGMENT = 1;

  private static final int LAYOUT_ACCTLISTCELL = 2;

  private static final int LAYOUT_ACCTMANAGEMENTACTIVITY = 3;

  private static final int LAYOUT_ACCTSIDEMENULISTCELL = 4;

  private static final int LAYOUT_ACTIVITYPLAYER = 5;

  private static final int LAYOUT_ACTIVITYSCANACCT = 6;

  private static final int LAYOUT_CALLDIVERTFRAGMENT = 7;

  private static final int LAYOUT_CALLSINGLESTATISTICCELL = 8;

  private static final int LAYOUT_CALLSTATISTICSCELL = 9;

  private static final int LAYOUT_CALLSTATISTICSCELLHEADER = 10;

  private static final int LAYOUT_CALLSTATISTICSFRAGMENT = 11;

  private static final int LAYOUT_CALLSTATUSBARFRAGMENT = 12;

  private static final int LAYOUT_CALLSTATUSFRAGMENT = 13;

  private static final int LAYOUT_CHANGELANGUAGEFRAGMENT = 14;

  private static final int LAYOUT_CHUNKPLAYERCONTROLS = 15;

  private static final int LAYOUT_CONTACTAVATAR = 16;

  private static final int LAYOUT_DIALOG = 17;

  private static final int LAYOUT_DSITEMLAYOUT = 18;

  private static final int LAYOUT_EDITACCTACTIVITY = 19;

  private static final int LAYOUT_EDITACCTPASSACTIVITY = 20;

  private static final int LAYOUT_GENERICLISTHEADER = 21;

  private static final int LAYOUT_HISTORYLISTCELL = 22;

  private static final int LAYOUT_HISTORYMASTERFRAGMENT = 23;

  private static final int LAYOUT_INCOMINGCALLACTIVITY = 24;

  private static final int LAYOUT_INCOMINGCALLCONTROLSFRAGMENT = 25;

  private static final int LAYOUT_INCOMINGCONTROLBUTTONS = 26;

  private static final int LAYOUT_INCOMINGVIEWACTIVITY = 27;

  private static final int LAYOUT_IPCITEMLAYOUT = 28;

  private static final int LAYOUT_LAUNCHSCREEN = 29;

  private static final int LAYOUT_LISTEDITTOPBARFRAGMENT = 30;

  private static final int LAYOUT_MAINACTIVITY = 31;

  private static final int LAYOUT_MNSCANACTIVITYSCANPREVIEW = 32;

  private static final int LAYOUT_MONITORDSACTIVITY = 33;

  private static final int LAYOUT_MONITORDSCONTROLBUTTONS = 34;

  private static final int LAYOUT_MONITORDSCONTROLSFRAGMENT = 35;

  private static final int LAYOUT_MONITORDSOUTGOINGACTIVITY = 36;

  private static final int LAYOUT_MONITORIPCACTIVITY = 37;

  private static final int LAYOUT_MONITORIPCCONTROLBUTTONS = 38;

  private static final int LAYOUT_MONITORIPCCONTROLSFRAGMENT = 39;

  private static final int LAYOUT_MONITORIPCOUTGOINGACTIVITY = 40;

  private static final int LAYOUT_MONITORMASTERFRAGMENT = 41;

  private static final int LAYOUT_PERMISSIONSACTIVITY = 42;

  private static final int LAYOUT_RECORDINGLISTCELL = 43;

  private static final int LAYOUT_RECORDINGSMASTERFRAGMENT = 44;

  private static final int LAYOUT_SETTINGSADVANCEDFRAGMENT = 45;

  private static final int LAYOUT_SETTINGSAUDIOFRAGMENT = 46;

  private static final int LAYOUT_SETTINGSCALLFRAGMENT = 47;

  private static final int LAYOUT_SETTINGSFRAGMENT = 48;

  private static final int LAYOUT_SETTINGSNETWORKFRAGMENT = 49;

  private static final int LAYOUT_SETTINGSVIDEOFRAGMENT = 50;

  private static final int LAYOUT_SETTINGSWIDGETBASIC = 51;

  private static final int LAYOUT_SETTINGSWIDGETLIST = 52;

  private static final int LAYOUT_SETTINGSWIDGETSWITCH = 53;

  private static final int LAYOUT_SETTINGSWIDGETTEXT = 54;

  private static final int LAYOUT_SIDEMENUFRAGMENT = 55;

  private static final int LAYOUT_SIPACCTACTIVITY = 56;

  private static final int LAYOUT_STATUSFRAGMENT = 57;

  private static final int LAYOUT_TABSFRAGMENT = 58;

  /**
   * Highest internal number. It equals the entry count 59 used as the initial capacity of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys, so a new layout would take 60.
   */
  private static final int LAYOUT_WAITLAYOUT = 59;

  /**
   * Maps R.layout resource ids to the LAYOUT_ constants. Resource ids are large, scattered ints,
   * so a sparse int-to-int map is used instead of an array indexed by id. The initial capacity 59
   * matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(59);

  static {
    // Filled during class initialization, before any getDataBinder call can read it. The order of
    // puts does not matter, because SparseIntArray keeps its keys sorted and finds them by binary
    // search. Each resource id here also needs a tag entry in InnerLayoutIdLookup and a case in
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_fragment, LAYOUT_ABOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acct_list_cell, LAYOUT_ACCTLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acct_management_activity, LAYOUT_ACCTMANAGEMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acct_sidemenu_list_cell, LAYOUT_ACCTSIDEMENULISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_acct, LAYOUT_ACTIVITYSCANACCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_divert_fragment, LAYOUT_CALLDIVERTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_single_statistic_cell, LAYOUT_CALLSINGLESTATISTICCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_statistics_cell, LAYOUT_CALLSTATISTICSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_statistics_cell_header, LAYOUT_CALLSTATISTICSCELLHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_statistics_fragment, LAYOUT_CALLSTATISTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_status_bar_fragment, LAYOUT_CALLSTATUSBARFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_status_fragment, LAYOUT_CALLSTATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_language_fragment, LAYOUT_CHANGELANGUAGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chunk_player_controls, LAYOUT_CHUNKPLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_avatar, LAYOUT_CONTACTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog, LAYOUT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dsitem_layout, LAYOUT_DSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_acct_activity, LAYOUT_EDITACCTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_acct_pass_activity, LAYOUT_EDITACCTPASSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.generic_list_header, LAYOUT_GENERICLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_list_cell, LAYOUT_HISTORYLISTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_master_fragment, LAYOUT_HISTORYMASTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incoming_call_activity, LAYOUT_INCOMINGCALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incoming_call_controls_fragment, LAYOUT_INCOMINGCALLCONTROLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incoming_control_buttons, LAYOUT_INCOMINGCONTROLBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.incoming_view_activity, LAYOUT_INCOMINGVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ipcitem_layout, LAYOUT_IPCITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.launch_screen, LAYOUT_LAUNCHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_edit_top_bar_fragment, LAYOUT_LISTEDITTOPBARFRAGMENT);
    // Example: inflating main_activity passes R.layout.main_activity, which this entry turns into
    // 31, and that selects the LAYOUT_MAINACTIVITY case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mn_scan_activity_scan_preview, LAYOUT_MNSCANACTIVITYSCANPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_ds_activity, LAYOUT_MONITORDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_ds_control_buttons, LAYOUT_MONITORDSCONTROLBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_ds_controls_fragment, LAYOUT_MONITORDSCONTROLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_ds_outgoing_activity, LAYOUT_MONITORDSOUTGOINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_ipc_activity, LAYOUT_MONITORIPCACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_ipc_control_buttons, LAYOUT_MONITORIPCCONTROLBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_ipc_controls_fragment, LAYOUT_MONITORIPCCONTROLSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_ipc_outgoing_activity, LAYOUT_MONITORIPCOUTGOINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.monitor_master_fragment, LAYOUT_MONITORMASTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permissions_activity, LAYOUT_PERMISSIONSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recording_list_cell, LAYOUT_RECORDINGLISTCELL);
    // recording_list_cell and recordings_master_fragment differ only by one letter but are
    // separate layouts, each with its own resource id, constant, tag and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recordings_master_fragment, LAYOUT_RECORDINGSMASTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_advanced_fragment, LAYOUT_SETTINGSADVANCEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_audio_fragment, LAYOUT_SETTINGSAUDIOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_call_fragment, LAYOUT_SETTINGSCALLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_fragment, LAYOUT_SETTINGSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_network_fragment, LAYOUT_SETTINGSNETWORKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_video_fragment, LAYOUT_SETTINGSVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_widget_basic, LAYOUT_SETTINGSWIDGETBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_widget_list, LAYOUT_SETTINGSWIDGETLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_widget_switch, LAYOUT_SETTINGSWIDGETSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_widget_text, LAYOUT_SETTINGSWIDGETTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.side_menu_fragment, LAYOUT_SIDEMENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sip_acct_activity, LAYOUT_SIPACCTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.status_fragment, LAYOUT_STATUSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tabs_fragment, LAYOUT_TABSFRAGMENT);
    // Last of 59 entries. getDataBinder returns null for any layout missing from this table
    // without ever reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wait_layout, LAYOUT_WAITLAYOUT);
  }

  /**
   * Builds the binding for a single root view. The layout id is translated to its internal number,
   * and 0 means the layout is not in the table, so the method returns null without touching the
   * view. For a known layout the view must carry a tag: a null tag throws RuntimeException, and
   * any tag other than the exact expected string throws IllegalArgumentException naming the layout
   * and the tag received. Each successful call constructs a new binding object, since nothing here
   * caches bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.about_fragment gives 1 and R.layout.wait_layout gives 59. An id that was
    // never put into the table gives SparseIntArray's default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real entries, since the constants run from 1 to 59.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of other
      // layouts are never required to have a tag.
      final Object tag = view.getTag();
      // A missing tag is reported separately from a wrong one, with a plain RuntimeException
      // instead of the IllegalArgumentException the cases throw.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 59 has a case, and every case either returns or throws. Control
      // therefore leaves the switch only for values outside that range, and the lookup table never
      // yields such a value.
      switch(localizedLayoutId) {
        // Each case calls equals on the constant string, not on the tag. A tag that is not a
        // String, or a String with any other text, falls to the throw instead of raising a
        // ClassCastException.
        case  LAYOUT_ABOUTFRAGMENT: {
          if ("layout/about_fragment_0".equals(tag)) {
            return new AboutFragmentBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows which layout the view
          // really came from when a view is paired with the wrong layout id.
          throw new IllegalArgumentException("The tag for about_fragment is invalid. Received: " + tag);
        }
        // Case order follows the constants but has no effect on behavior, because the switch
        // dispatches on the value alone.
        case  LAYOUT_ACCTLISTCELL: {
          if ("layout/acct_list_cell_0".equals(tag)) {
            return new AcctListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acct_list_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCTMANAGEMENTACTIVITY: {
          if ("layout/acct_management_activity_0".equals(tag)) {
            return new AcctManagementActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acct_management_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCTSIDEMENULISTCELL: {
          if ("layout/acct_sidemenu_list_cell_0".equals(tag)) {
            return new AcctSidemenuListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for acct_sidemenu_list_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCANACCT: {
          if ("layout/activity_scan_acct_0".equals(tag)) {
            return new ActivityScanAcctBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_acct is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLDIVERTFRAGMENT: {
          if ("layout/call_divert_fragment_0".equals(tag)) {
            return new CallDivertFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_divert_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLSINGLESTATISTICCELL: {
          if ("layout/call_single_statistic_cell_0".equals(tag)) {
            return new CallSingleStatisticCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_single_statistic_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLSTATISTICSCELL: {
          if ("layout/call_statistics_cell_0".equals(tag)) {
            return new CallStatisticsCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_statistics_cell is invalid. Received: " + tag);
        }
        // The header layout has its own tag. A view tagged "layout/call_statistics_cell_0" but
        // passed with the header's layout id throws here instead of building the cell binding.
        case  LAYOUT_CALLSTATISTICSCELLHEADER: {
          if ("layout/call_statistics_cell_header_0".equals(tag)) {
            return new CallStatisticsCellHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_statistics_cell_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLSTATISTICSFRAGMENT: {
          if ("layout/call_statistics_fragment_0".equals(tag)) {
            return new CallStatisticsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_statistics_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLSTATUSBARFRAGMENT: {
          if ("layout/call_status_bar_fragment_0".equals(tag)) {
            return new CallStatusBarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_status_bar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLSTATUSFRAGMENT: {
          if ("layout/call_status_fragment_0".equals(tag)) {
            return new CallStatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for call_status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGELANGUAGEFRAGMENT: {
          if ("layout/change_language_fragment_0".equals(tag)) {
            return new ChangeLanguageFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for change_language_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CHUNKPLAYERCONTROLS: {
          if ("layout/chunk_player_controls_0".equals(tag)) {
            return new ChunkPlayerControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chunk_player_controls is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTACTAVATAR: {
          if ("layout/contact_avatar_0".equals(tag)) {
            return new ContactAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for contact_avatar is invalid. Received: " + tag);
        }
        // Example: for R.layout.dialog and a view tagged "layout/dialog_0" this returns a
        // DialogBindingImpl. The same layout with the tag "layout/dialog_1" throws, because only
        // the _0 suffix is accepted.
        case  LAYOUT_DIALOG: {
          if ("layout/dialog_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_DSITEMLAYOUT: {
          if ("layout/dsitem_layout_0".equals(tag)) {
            return new DsitemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dsitem_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITACCTACTIVITY: {
          if ("layout/edit_acct_activity_0".equals(tag)) {
            return new EditAcctActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_acct_activity is invalid. Received: " + tag);
        }
        // Tags are compared whole, so "layout/edit_acct_activity_0" cannot match this case even
        // though the two layout names share a prefix.
        case  LAYOUT_EDITACCTPASSACTIVITY: {
          if ("layout/edit_acct_pass_activity_0".equals(tag)) {
            return new EditAcctPassActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_acct_pass_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_GENERICLISTHEADER: {
          if ("layout/generic_list_header_0".equals(tag)) {
            return new GenericListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for generic_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYLISTCELL: {
          if ("layout/history_list_cell_0".equals(tag)) {
            return new HistoryListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_list_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_HISTORYMASTERFRAGMENT: {
          if ("layout/history_master_fragment_0".equals(tag)) {
            return new HistoryMasterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for history_master_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMINGCALLACTIVITY: {
          if ("layout/incoming_call_activity_0".equals(tag)) {
            return new IncomingCallActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incoming_call_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMINGCALLCONTROLSFRAGMENT: {
          if ("layout/incoming_call_controls_fragment_0".equals(tag)) {
            return new IncomingCallControlsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incoming_call_controls_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMINGCONTROLBUTTONS: {
          if ("layout/incoming_control_buttons_0".equals(tag)) {
            return new IncomingControlButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incoming_control_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_INCOMINGVIEWACTIVITY: {
          if ("layout/incoming_view_activity_0".equals(tag)) {
            return new IncomingViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for incoming_view_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_IPCITEMLAYOUT: {
          if ("layout/ipcitem_layout_0".equals(tag)) {
            return new IpcitemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ipcitem_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAUNCHSCREEN: {
          if ("layout/launch_screen_0".equals(tag)) {
            return new LaunchScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for launch_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTEDITTOPBARFRAGMENT: {
          if ("layout/list_edit_top_bar_fragment_0".equals(tag)) {
            return new ListEditTopBarFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_edit_top_bar_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MNSCANACTIVITYSCANPREVIEW: {
          if ("layout/mn_scan_activity_scan_preview_0".equals(tag)) {
            return new MnScanActivityScanPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mn_scan_activity_scan_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDSACTIVITY: {
          if ("layout/monitor_ds_activity_0".equals(tag)) {
            return new MonitorDsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_ds_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDSCONTROLBUTTONS: {
          if ("layout/monitor_ds_control_buttons_0".equals(tag)) {
            return new MonitorDsControlButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_ds_control_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDSCONTROLSFRAGMENT: {
          if ("layout/monitor_ds_controls_fragment_0".equals(tag)) {
            return new MonitorDsControlsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_ds_controls_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORDSOUTGOINGACTIVITY: {
          if ("layout/monitor_ds_outgoing_activity_0".equals(tag)) {
            return new MonitorDsOutgoingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_ds_outgoing_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORIPCACTIVITY: {
          if ("layout/monitor_ipc_activity_0".equals(tag)) {
            return new MonitorIpcActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_ipc_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORIPCCONTROLBUTTONS: {
          if ("layout/monitor_ipc_control_buttons_0".equals(tag)) {
            return new MonitorIpcControlButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_ipc_control_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORIPCCONTROLSFRAGMENT: {
          if ("layout/monitor_ipc_controls_fragment_0".equals(tag)) {
            return new MonitorIpcControlsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_ipc_controls_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORIPCOUTGOINGACTIVITY: {
          if ("layout/monitor_ipc_outgoing_activity_0".equals(tag)) {
            return new MonitorIpcOutgoingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_ipc_outgoing_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MONITORMASTERFRAGMENT: {
          if ("layout/monitor_master_fragment_0".equals(tag)) {
            return new MonitorMasterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for monitor_master_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONSACTIVITY: {
          if ("layout/permissions_activity_0".equals(tag)) {
            return new PermissionsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permissions_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDINGLISTCELL: {
          if ("layout/recording_list_cell_0".equals(tag)) {
            return new RecordingListCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recording_list_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_RECORDINGSMASTERFRAGMENT: {
          if ("layout/recordings_master_fragment_0".equals(tag)) {
            return new RecordingsMasterFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recordings_master_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSADVANCEDFRAGMENT: {
          if ("layout/settings_advanced_fragment_0".equals(tag)) {
            return new SettingsAdvancedFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_advanced_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSAUDIOFRAGMENT: {
          if ("layout/settings_audio_fragment_0".equals(tag)) {
            return new SettingsAudioFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_audio_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSCALLFRAGMENT: {
          if ("layout/settings_call_fragment_0".equals(tag)) {
            return new SettingsCallFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_call_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSFRAGMENT: {
          if ("layout/settings_fragment_0".equals(tag)) {
            return new SettingsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSNETWORKFRAGMENT: {
          if ("layout/settings_network_fragment_0".equals(tag)) {
            return new SettingsNetworkFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_network_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSVIDEOFRAGMENT: {
          if ("layout/settings_video_fragment_0".equals(tag)) {
            return new SettingsVideoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_video_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSWIDGETBASIC: {
          if ("layout/settings_widget_basic_0".equals(tag)) {
            return new SettingsWidgetBasicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_widget_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSWIDGETLIST: {
          if ("layout/settings_widget_list_0".equals(tag)) {
            return new SettingsWidgetListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_widget_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSWIDGETSWITCH: {
          if ("layout/settings_widget_switch_0".equals(tag)) {
            return new SettingsWidgetSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_widget_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSWIDGETTEXT: {
          if ("layout/settings_widget_text_0".equals(tag)) {
            return new SettingsWidgetTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_widget_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SIDEMENUFRAGMENT: {
          if ("layout/side_menu_fragment_0".equals(tag)) {
            return new SideMenuFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for side_menu_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SIPACCTACTIVITY: {
          if ("layout/sip_acct_activity_0".equals(tag)) {
            return new SipAcctActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sip_acct_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STATUSFRAGMENT: {
          if ("layout/status_fragment_0".equals(tag)) {
            return new StatusFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for status_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TABSFRAGMENT: {
          if ("layout/tabs_fragment_0".equals(tag)) {
            return new TabsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tabs_fragment is invalid. Received: " + tag);
        }
        // Last case, matching the highest constant, 59.
        case  LAYOUT_WAITLAYOUT: {
          if ("layout/wait_layout_0".equals(tag)) {
            return new WaitLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wait_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id mapped to 0, meaning it is not one of the 59 layouts put
    // into INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout given as several root views. A null or empty array returns null at once,
   * before the lookup, so views[0] is never read from an empty array. For a known layout it only
   * checks that the first view has a tag, throwing RuntimeException if not. No binding object is
   * built here, and every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: any layout not in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root-view tag such as "layout/dialog_0", it
   * returns R.layout.dialog. Null tags and tags not in the table both give 0, which Android never
   * assigns as a resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here, but the early return answers 0 without
    // reading InnerLayoutIdLookup.sKeys. A null tag therefore never triggers that nested class's
    // initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block. The match is exact and case-sensitive, so "layout/dialog_1" or
    // "Layout/dialog_0" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored Integer. The null test has to come first, because unboxing null would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a numeric binding id, read from InnerBrLookup. Ids 0 to 74 are
   * stored, for example 73 gives "viewModel" and 0 gives "_all". Any other id, including negatives
   * and 75 or above, gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills all 75 entries. Later calls only do a
    // binary search over the sorted keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. A new list holding a new mapper instance is built
   * on every call, so a caller that changes the returned list does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name as the class
    // declared in this file, and importing it would clash with that declaration.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-id-to-name table, read only by convertBrIdToString. As a static nested class it is
   * initialized on first access to sKeys, not when the outer class loads, so the names are built
   * only if that method is called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 75 matches the ids 0 through 74 put below, one entry each.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(75);

    static {
      // Id 1 is put before id 0, which is harmless because SparseArray inserts each key at its
      // sorted position. Ids must stay unique, since putting an existing id again silently
      // replaces its name.
      sKeys.put(1, "RBClickListener");
      sKeys.put(0, "_all");
      sKeys.put(2, "aboutClickListener");
      sKeys.put(3, "assistantClickListener");
      sKeys.put(4, "backClickListener");
      sKeys.put(5, "callViewModel");
      sKeys.put(6, "cancelClickListener");
      sKeys.put(7, "checked");
      sKeys.put(8, "clearAcctClickListener");
      sKeys.put(9, "clearClickListener");
      sKeys.put(10, "clickListener");
      sKeys.put(11, "controlsViewModel");
      sKeys.put(12, "data");
      sKeys.put(13, "defaultValue");
      sKeys.put(14, "deleteClickListener");
      sKeys.put(15, "divertCheckClickListener");
      sKeys.put(16, "divertClickListener");
      sKeys.put(17, "divertOffClickListener");
      sKeys.put(18, "divertOnClickListener");
      sKeys.put(19, "editClickListener");
      sKeys.put(20, "enabled");
      sKeys.put(21, "filterAllLogsToggleClickListener");
      sKeys.put(22, "filterIncomingCallLogsToggleClickListener");
      sKeys.put(23, "filterMissedCallLogsToggleClickListener");
      sKeys.put(24, "filterMonitorDSLogsToggleClickListener");
      sKeys.put(25, "filterMonitorIPCLogsToggleClickListener");
      sKeys.put(26, "filterUnlockLogsToggleClickListener");
      sKeys.put(27, "generatedAvatarVisibility");
      sKeys.put(28, "goBackToCallClickListener");
      sKeys.put(29, "grantAccessCameraClickListener");
      sKeys.put(30, "grantAllClickListener");
      sKeys.put(31, "grantPostNotificationsClickListener");
      sKeys.put(32, "grantReadContactsClickListener");
      sKeys.put(33, "grantRecordAudioClickListener");
      sKeys.put(34, "historyClickListener");
      sKeys.put(35, "imagePath");
      sKeys.put(36, "initials");
      sKeys.put(37, "inputType");
      sKeys.put(38, "labels");
      sKeys.put(39, "languageClickListener");
      sKeys.put(40, "listener");
      sKeys.put(41, "menuClickListener");
      sKeys.put(42, "monitorClickListener");
      sKeys.put(43, "okClickListener");
      sKeys.put(44, "onHangupClickListener");
      sKeys.put(45, "p2tClickListener");
      sKeys.put(46, "playermodel");
      sKeys.put(47, "position");
      sKeys.put(48, "previewTouchListener");
      sKeys.put(49, "privacyPolicyClickListener");
      sKeys.put(50, "quitClickListener");
      sKeys.put(51, "recordClickListener");
      sKeys.put(52, "refreshClickListener");
      sKeys.put(53, "reloadAllClickListener");
      sKeys.put(54, "reloadClickListener");
      sKeys.put(55, "saveClickListener");
      sKeys.put(56, "savePwdClickListener");
      sKeys.put(57, "scanQRClickListener");
      sKeys.put(58, "selectAllClickListener");
      sKeys.put(59, "selectedIndex");
      sKeys.put(60, "selectionListViewModel");
      sKeys.put(61, "settingsClickListener");
      sKeys.put(62, "showDSClickListener");
      sKeys.put(63, "showIPCClickListener");
      sKeys.put(64, "showLimeCapability");
      sKeys.put(65, "skipClickListener");
      sKeys.put(66, "statsClickListener");
      sKeys.put(67, "subtitle");
      sKeys.put(68, "terminateCallClickListener");
      sKeys.put(69, "testAcctClickListener");
      sKeys.put(70, "title");
      sKeys.put(71, "unSelectAllClickListener");
      sKeys.put(72, "updateIPCClickListener");
      sKeys.put(73, "viewModel");
      // Last id. The ids run from 0 to 74 with no gaps, so convertBrIdToString returns a non-null
      // name for exactly that range.
      sKeys.put(74, "visibility");
    }
  }

  /**
   * Tag-to-resource-id table, read only by getLayoutId. Its keys must match, character for
   * character, the strings the switch in getDataBinder compares against, so that a tag getLayoutId
   * accepts is also accepted by getDataBinder for the returned layout. Like InnerBrLookup, it is
   * built only on first access to sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string, with one entry for each of the 59 layouts in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(59);

    static {
      // Every key is "layout/" plus the layout resource name plus "_0". HashMap.put with a
      // repeated key silently replaces the earlier value, so each tag must appear only once.
      sKeys.put("layout/about_fragment_0", R.layout.about_fragment);
      sKeys.put("layout/acct_list_cell_0", R.layout.acct_list_cell);
      sKeys.put("layout/acct_management_activity_0", R.layout.acct_management_activity);
      sKeys.put("layout/acct_sidemenu_list_cell_0", R.layout.acct_sidemenu_list_cell);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_scan_acct_0", R.layout.activity_scan_acct);
      sKeys.put("layout/call_divert_fragment_0", R.layout.call_divert_fragment);
      sKeys.put("layout/call_single_statistic_cell_0", R.layout.call_single_statistic_cell);
      sKeys.put("layout/call_statistics_cell_0", R.layout.call_statistics_cell);
      sKeys.put("layout/call_statistics_cell_header_0", R.layout.call_statistics_cell_header);
      sKeys.put("layout/call_statistics_fragment_0", R.layout.call_statistics_fragment);
      sKeys.put("layout/call_status_bar_fragment_0", R.layout.call_status_bar_fragment);
      sKeys.put("layout/call_status_fragment_0", R.layout.call_status_fragment);
      sKeys.put("layout/change_language_fragment_0", R.layout.change_language_fragment);
      sKeys.put("layout/chunk_player_controls_0", R.layout.chunk_player_controls);
      sKeys.put("layout/contact_avatar_0", R.layout.contact_avatar);
      // Example: getLayoutId("layout/dialog_0") returns R.layout.dialog. Passing that id to
      // getDataBinder with a view tagged "layout/dialog_0" reaches the LAYOUT_DIALOG case and
      // returns a DialogBindingImpl.
      sKeys.put("layout/dialog_0", R.layout.dialog);
      sKeys.put("layout/dsitem_layout_0", R.layout.dsitem_layout);
      sKeys.put("layout/edit_acct_activity_0", R.layout.edit_acct_activity);
      sKeys.put("layout/edit_acct_pass_activity_0", R.layout.edit_acct_pass_activity);
      sKeys.put("layout/generic_list_header_0", R.layout.generic_list_header);
      sKeys.put("layout/history_list_cell_0", R.layout.history_list_cell);
      sKeys.put("layout/history_master_fragment_0", R.layout.history_master_fragment);
      sKeys.put("layout/incoming_call_activity_0", R.layout.incoming_call_activity);
      sKeys.put("layout/incoming_call_controls_fragment_0", R.layout.incoming_call_controls_fragment);
      sKeys.put("layout/incoming_control_buttons_0", R.layout.incoming_control_buttons);
      sKeys.put("layout/incoming_view_activity_0", R.layout.incoming_view_activity);
      sKeys.put("layout/ipcitem_layout_0", R.layout.ipcitem_layout);
      sKeys.put("layout/launch_screen_0", R.layout.launch_screen);
      sKeys.put("layout/list_edit_top_bar_fragment_0", R.layout.list_edit_top_bar_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/mn_scan_activity_scan_preview_0", R.layout.mn_scan_activity_scan_preview);
      sKeys.put("layout/monitor_ds_activity_0", R.layout.monitor_ds_activity);
      sKeys.put("layout/monitor_ds_control_buttons_0", R.layout.monitor_ds_control_buttons);
      sKeys.put("layout/monitor_ds_controls_fragment_0", R.layout.monitor_ds_controls_fragment);
      sKeys.put("layout/monitor_ds_outgoing_activity_0", R.layout.monitor_ds_outgoing_activity);
      sKeys.put("layout/monitor_ipc_activity_0", R.layout.monitor_ipc_activity);
      sKeys.put("layout/monitor_ipc_control_buttons_0", R.layout.monitor_ipc_control_buttons);
      sKeys.put("layout/monitor_ipc_controls_fragment_0", R.layout.monitor_ipc_controls_fragment);
      sKeys.put("layout/monitor_ipc_outgoing_activity_0", R.layout.monitor_ipc_outgoing_activity);
      sKeys.put("layout/monitor_master_fragment_0", R.layout.monitor_master_fragment);
      sKeys.put("layout/permissions_activity_0", R.layout.permissions_activity);
      sKeys.put("layout/recording_list_cell_0", R.layout.recording_list_cell);
      sKeys.put("layout/recordings_master_fragment_0", R.layout.recordings_master_fragment);
      sKeys.put("layout/settings_advanced_fragment_0", R.layout.settings_advanced_fragment);
      sKeys.put("layout/settings_audio_fragment_0", R.layout.settings_audio_fragment);
      sKeys.put("layout/settings_call_fragment_0", R.layout.settings_call_fragment);
      sKeys.put("layout/settings_fragment_0", R.layout.settings_fragment);
      sKeys.put("layout/settings_network_fragment_0", R.layout.settings_network_fragment);
      sKeys.put("layout/settings_video_fragment_0", R.layout.settings_video_fragment);
      sKeys.put("layout/settings_widget_basic_0", R.layout.settings_widget_basic);
      sKeys.put("layout/settings_widget_list_0", R.layout.settings_widget_list);
      sKeys.put("layout/settings_widget_switch_0", R.layout.settings_widget_switch);
      sKeys.put("layout/settings_widget_text_0", R.layout.settings_widget_text);
      sKeys.put("layout/side_menu_fragment_0", R.layout.side_menu_fragment);
      sKeys.put("layout/sip_acct_activity_0", R.layout.sip_acct_activity);
      sKeys.put("layout/status_fragment_0", R.layout.status_fragment);
      sKeys.put("layout/tabs_fragment_0", R.layout.tabs_fragment);
      // Final entry. Both lookup tables and the constants list the layouts in the same order, so a
      // layout added to one but missing from another shows up when the lists are read side by
      // side.
      sKeys.put("layout/wait_layout_0", R.layout.wait_layout);
    }
  }
}
