/*
 * Underpins ExportDatabaseFragment with dependency injection and a fragment-bound context. A
 * FragmentComponentManager is made on first demand and supplies the component; inject casts it to
 * ExportDatabaseFragment_GeneratedInjector and injects the subclass a single time. Each onAttach
 * overload wraps the base context first and then injects, and getContext and onGetLayoutInflater
 * then return or use that wrapped context. The subclass must be an ExportDatabaseFragment for the
 * cast in inject to work.
 */
package pl.weldevo.ui.menu.exportdatabase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class Hilt_ExportDatabaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Assigned only when still null, so the first attach fixes it for this instance.
   */
  private ContextWrapper componentContext;

  /**
   * Read outside the lock in fragmentComponentManager; volatile makes that read see a finished
   * object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never reset, so a detached and reattached instance is not injected again.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_ExportDatabaseFragment() {
  }

  /**
   * Forwards the layout id to Fragment for its default view inflation.
   */
  Hilt_ExportDatabaseFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    return fragmentComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Null comes back only when no base context exists and the fix flag has not been turned on.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the fragment's ordinary factory to DefaultViewModelFactories, which returns the
    // factory actually used.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // createComponentManager is called here at most once per instance, even with concurrent
          // callers.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so the other onAttach path cannot start a second
      // injection.
      injected = true;
      ((ExportDatabaseFragment_GeneratedInjector) generatedComponent()).injectExportDatabaseFragment(UnsafeCasts.<ExportDatabaseFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapperContext = componentContext;
    // Checks against the activity the existing wrapper was built from; a mismatch fails because
    // the wrapper cannot be replaced.
    Preconditions.checkState(
        wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Passes a new wrapper around the inflater's context, not componentContext, to the clone.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
