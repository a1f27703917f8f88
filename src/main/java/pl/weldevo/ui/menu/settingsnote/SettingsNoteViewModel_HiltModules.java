/*
 * Holds the two Hilt module parts for SettingsNoteViewModel. KeyModule supplies its fully
 * qualified class name as the string key, and BindsModule declares the binding that exposes the
 * view model as a ViewModel.
 */
package pl.weldevo.ui.menu.settingsnote;

import androidx.lifecycle.ViewModel;

public final class SettingsNoteViewModel_HiltModules
  {
    private SettingsNoteViewModel_HiltModules()
      {
      }

    public static final class KeyModule
      {
        private KeyModule()
          {
          }

        public static String provide()
          {
            return "pl.weldevo.ui.menu.settingsnote.SettingsNoteViewModel";
          }
      }

    public abstract static class BindsModule
      {
        private BindsModule()
          {
          }

        public abstract ViewModel binds(SettingsNoteViewModel vm);
      }
  }
