package pl.weldevo.ui.find;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.d1_2;

import cb.b_2;
import cb.c_2;
import cb.d_2;

import dagger.hilt.android.internal.managers.f_2;

import wa.a_2;

public abstract class Hilt_FindFragment extends Fragment implements b_2 {
  private ContextWrapper componentContext;

  /**
   * volatile, so the double-checked lazy init in fragmentComponentManager hands other threads a
   * fully built manager.
   */
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private boolean disableGetContextFix;

  Hilt_FindFragment() {
  }

  Hilt_FindFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    // Built once and never rebuilt, so a later attach keeps the wrapper from the first one.
    if (componentContext == null) {
      componentContext = f_2.b(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return fragmentComponentManager();
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public Context getContext() {
    // With no host context yet, this returns null instead of a wrapper, unless
    // disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public d1_2.b_2 getDefaultViewModelProviderFactory() {
    return za.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final f_2 fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Both onAttach overloads call this, and the flag keeps the fields from being injected twice.
    if (!injected) {
      injected = true;
      ((FindFragment_GeneratedInjector) generatedComponent()).injectFindFragment((FindFragment) d_2.a(this));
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
    // Rejects reattaching to a different activity, because the wrapper kept from the first attach
    // would no longer match it.
    c_2.c(
        wrapperContext == null || f_2.d(wrapperContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(f_2.c(inflater, this));
  }
}
