/*
 * Declares the method that Hilt_SettingsNoteFragment.inject casts its component to and calls.
 */
package pl.weldevo.ui.menu.settingsnote;

public  interface SettingsNoteFragment_GeneratedInjector
  {
    void injectSettingsNoteFragment(SettingsNoteFragment settingsNoteFragment);

  }
