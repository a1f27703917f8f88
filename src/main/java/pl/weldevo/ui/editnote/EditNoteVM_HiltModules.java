/*
 * Pairs an abstract binding that exposes EditNoteVM as a ViewModel with a key holder whose
 * provide() returns that class's fully qualified name.
 */
package pl.weldevo.ui.editnote;

import androidx.lifecycle.ViewModel;

public final class EditNoteVM_HiltModules {
  private EditNoteVM_HiltModules() { }

  public abstract static class BindsModule {
    private BindsModule() { }

    public abstract ViewModel binds(EditNoteVM vm);
  }

  public static final class KeyModule {
    private KeyModule() { }

    public static String provide() {
      return "pl.weldevo.ui.editnote.EditNoteVM";
    }
  }
}
