package pl.weldevo.ui.todo;

import androidx.lifecycle.ViewModel;

public final class ToDoVM_HiltModules {
  private ToDoVM_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ToDoVM vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "pl.weldevo.ui.todo.ToDoVM";
    }
  }
}
