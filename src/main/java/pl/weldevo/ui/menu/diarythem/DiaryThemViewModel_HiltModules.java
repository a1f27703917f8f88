package pl.weldevo.ui.menu.diarythem;

import androidx.lifecycle.ViewModel;

public final class DiaryThemViewModel_HiltModules {
  private DiaryThemViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DiaryThemViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals DiaryThemViewModel's fully qualified name: keep it so after any move or rename.
      return "pl.weldevo.ui.menu.diarythem.DiaryThemViewModel";
    }
  }
}
