/*
 * Wires the main activity into Hilt's dependency graph. A context-available listener, registered
 * at construction, triggers member injection once the activity has a context. The component
 * manager is created lazily on first request and is shared by inject, generatedComponent and
 * componentManager. The default ViewModel factory is wrapped so view models can be supplied
 * through Hilt.
 */
package pl.weldevo.ui.mainactivity;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import pl.weldevo.ui.base.BaseActivity;
import pl.weldevo.ui.base.BaseViewModel;

public abstract class Hilt_MainActivity<ViewModel extends BaseViewModel> extends BaseActivity<ViewModel> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built instance
   * published by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so if the context-available callback fires again the fields are not
   * assigned a second time.
   */
  private boolean injected = false;

  Hilt_MainActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) generatedComponent()).injectMainActivity(
          ((MainActivity) UnsafeCasts.<MainActivity>unsafeCast(this)));
    }
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
