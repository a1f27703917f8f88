package pl.weldevo.ui.menu.aboutus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cb.GeneratedComponentManager;
import cb.Preconditions;
import cb.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import wa.GetContextFix;

import za.ViewModelFactories;

/**
 * Base of AboutUs. It wraps the fragment's context so lookups resolve against the fragment's
 * component, and it injects members on attach.
 */
public abstract class Hilt_AboutUs extends Fragment implements GeneratedComponentManager {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  Hilt_AboutUs() {
  }

  Hilt_AboutUs(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // The wrapper is created only once and then reused. The disable flag is read from the same
      // base context at that moment.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = GetContextFix.shouldDisable(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null while the fragment is detached. When the fix is disabled, the wrapper from an
    // earlier attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AboutUs_GeneratedInjector) generatedComponent()).injectAboutUs(
          ((AboutUs) UnsafeCasts.<AboutUs>cast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment that is re-attached to another activity would keep a wrapper tied to the
    // old activity, so the check rejects it.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.unwrapActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // The superclass's onAttach(Context) may also call onAttach(Activity). The injected flag keeps
    // injection to a single pass.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned so that views inflated for this fragment get a context tied to the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createInflaterContext(inflater, this));
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
    // The unlocked read is the fast path. The field is volatile so that a manager created under
    // the lock is visible to other threads.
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
