package pl.weldevo.ui.menu.settingsnote;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cb.Casts;
import cb.Checks;
import cb.ComponentSource;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import wa.ContextUtils;
import za.HiltViewModelFactory;

/**
 * Base for SettingsNoteFragment. It builds the component context, injects the fragment once and
 * supplies a view model factory built by HiltViewModelFactory.
 */
public abstract class Hilt_SettingsNoteFragment extends Fragment implements ComponentSource
  {
    private ContextWrapper componentContext;

    /**
     * volatile so that threads taking the unlocked null check in componentManager() see a fully
     * built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject(), so this flag keeps the fields from being set twice.
     */
    private boolean injected = false;

    private boolean disableGetContextFix;

    Hilt_SettingsNoteFragment()
      {
      }

    Hilt_SettingsNoteFragment(int contentLayoutId)
      {
        super(contentLayoutId);
      }

    @Override
    public final Object generatedComponent()
      {
        return componentManager()
            .generatedComponent();
      }

    /**
     * The wrapper and the fix flag are made on first use and then kept. Later calls change
     * neither.
     */
    private void initializeComponentContext()
      {
        if (componentContext == null)
          {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextUtils.shouldDisableGetContextFix(super.getContext());
          }
      }

    protected FragmentComponentManager createComponentManager()
      {
        return new FragmentComponentManager(this);
      }

    @Override
    public void onAttach(final Activity activity)
      {
        super.onAttach(activity);

        // A repeated attach is accepted only for the same activity. A wrapper bound to an earlier
        // activity would otherwise be reused.
        ContextWrapper wrapper = componentContext;
        Checks.check(wrapper == null || FragmentComponentManager.getActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");

        initializeComponentContext();
        inject();
      }

    @Override
    public void onAttach(Context context)
      {
        super.onAttach(context);
        initializeComponentContext();
        inject();
      }

    @Override
    public Context getContext()
      {
        // Before attach this returns null, unless the fix flag is set. With the flag set, the
        // stored wrapper is returned even when the base context is gone.
        if (super.getContext() == null && !disableGetContextFix)
          {
            return null;
          }
        initializeComponentContext();
        return componentContext;
      }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
      {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a context the component manager makes for this fragment, so
        // views inflated here use that context.
        return inflater.cloneInContext(FragmentComponentManager.createInflaterContext(inflater, this));
      }

    public final FragmentComponentManager componentManager()
      {
        // Double-checked locking. The second check inside the lock stops two threads from each
        // creating a manager.
        if (componentManager == null)
          {
            synchronized (componentManagerLock)
              {
                if (componentManager == null)
                  {
                    componentManager = createComponentManager();
                  }
              }
          }
        return componentManager;
      }

    protected void inject()
      {
        if (!injected)
          {
            // Set before injecting, so a re-entrant call does not inject again.
            injected = true;
          SettingsNoteFragment_GeneratedInjector injector = 
            ((SettingsNoteFragment_GeneratedInjector) generatedComponent());
          SettingsNoteFragment singleFragment = (SettingsNoteFragment) Casts.cast(this);
          injector.injectSettingsNoteFragment(singleFragment);
          }
      }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory()
      {
        // The default factory is passed along with this fragment, not replaced.
        return HiltViewModelFactory.createInternalFactory(
            this,
            super.getDefaultViewModelProviderFactory());
      }
  }
