/*
 * Pairs the Hilt bindings for NoteVM. BindsModule declares NoteVM bound as a ViewModel, and
 * KeyModule returns its fully qualified class name as the lookup key.
 */
package pl.weldevo.ui.note;

import androidx.lifecycle.ViewModel;

public final class NoteVM_HiltModules
  {
    private NoteVM_HiltModules()
      {
      }

    public abstract static class BindsModule
      {
        private BindsModule()
          {
          }

        public abstract ViewModel binds(NoteVM vm);
      }

    public static final class KeyModule
      {
        private KeyModule()
          {
          }

        public static String provide()
          {
            return "pl.weldevo.ui.note.NoteVM";
          }
      }
  }
