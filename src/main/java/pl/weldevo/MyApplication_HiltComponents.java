/*
 * Lists the abstract component types of the app's dependency graph and what each one exposes. Each
 * child component is reached through a builder entry point on its parent: singleton to
 * activity-retained and service, activity-retained to activity, activity to fragment and view,
 * fragment to view-with-fragment. An activity or fragment can only be injected by the component
 * that implements its _GeneratedInjector interface. Adding an injected screen therefore means
 * adding that interface to ActivityC or FragmentC.
 */
package pl.weldevo;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import pl.weldevo.ui.mainactivity.MainActivity_GeneratedInjector;

/**
 * The component hierarchy of the app, as Hilt generates it for MyApplication:
 * DaggerMyApplication_HiltComponents_SingletonC implements these types.
 */
public final class MyApplication_HiltComponents {
  /**
   * Only a holder for the nested types; nothing in this class creates an instance.
   */
  private MyApplication_HiltComponents() {
  }

  /**
   * App-wide component. Implementing MyApplication_GeneratedInjector is what lets
   * Hilt_MyApplication cast its component and inject the application. The builder entry points let
   * the activity-retained and service components be created from it, and
   * FragmentGetContextFixEntryPoint exposes that flag to fragments.
   */
  public abstract static class SingletonC implements MyApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component that Hilt keeps across activity re-creation. Through its
   * ActivityComponentBuilderEntryPoint each activity component is built, and the lifecycle entry
   * point exposes the retained lifecycle.
   */
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder type the retained-component manager uses to create an instance from the singleton's
     * entry point.
     */
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component. It injects MainActivity, supplies the default view-model factories and
   * the view-model creator for activities, and offers the builders for fragment and view
   * components.
   */
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * Builder that ActivityComponentManager obtains from the activity-retained component.
     */
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * View-model component; HiltViewModelFactory reads the view-model factories it holds through
   * ViewModelFactoriesEntryPoint.
   */
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Builder used to create one view-model component.
     */
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for views attached straight to an activity, created through ActivityC's view builder
   * entry point. It exposes nothing beyond the marker types.
   */
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Builder reached through ViewComponentManager.ViewComponentBuilderEntryPoint on ActivityC.
     */
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component. Each fragment listed here is injected through the method of its own
   * _GeneratedInjector interface, and a fragment left out of the list cannot be injected this way.
   * The component also gives fragments the default view-model factories and builds
   * view-with-fragment components.
   */
  public abstract static class FragmentC implements pl.weldevo.ui.account.MyAccountFragment_GeneratedInjector,
      pl.weldevo.ui.account.avatar.AvatarListFragment_GeneratedInjector,
      pl.weldevo.ui.account.background.BackgroundAccountFragment_GeneratedInjector,
      pl.weldevo.ui.account.collection.CollectionFragment_GeneratedInjector,
      pl.weldevo.ui.account.emoticon.EmoticonAccountFragment_GeneratedInjector,
      pl.weldevo.ui.account.statistics.StatisticsFragment_GeneratedInjector,
      pl.weldevo.ui.account.sticker.StickerAccountFragment_GeneratedInjector,
      pl.weldevo.ui.account.wallpaper.WallpaperAccountFragment_GeneratedInjector,
      pl.weldevo.ui.comics.ComicsFragment_GeneratedInjector,
      pl.weldevo.ui.comics.ComicsPreviewFragment_GeneratedInjector,
      pl.weldevo.ui.editnote.background.BackgroundFragment_GeneratedInjector,
      pl.weldevo.ui.editnote.draw.DrawFragment_GeneratedInjector,
      pl.weldevo.ui.editnote.editfragment.EditNoteFragment_GeneratedInjector,
      pl.weldevo.ui.editnote.emoticon.EmoticonAddFragment_GeneratedInjector,
      pl.weldevo.ui.editnote.hashtag.HashtagFragment_GeneratedInjector,
      pl.weldevo.ui.editnote.recordandmusic.RecordAndMusicFragment_GeneratedInjector,
      pl.weldevo.ui.editnote.sticker.StickerAddFragment_GeneratedInjector,
      pl.weldevo.ui.find.FindFragment_GeneratedInjector,
      pl.weldevo.ui.login.addaskfragment.AddAskFragment_GeneratedInjector,
      pl.weldevo.ui.login.chosethemfragment.ChoseThemeFragment_GeneratedInjector,
      pl.weldevo.ui.login.fingerprintFragment.FingerprintFragment_GeneratedInjector,
      pl.weldevo.ui.login.padlockfragment.PadlockFragment_GeneratedInjector,
      pl.weldevo.ui.login.rememberpinfragment.RememberPinFragment_GeneratedInjector,
      pl.weldevo.ui.login.welcomefragment.WelcomeFragment_GeneratedInjector,
      pl.weldevo.ui.main.MainFragment_GeneratedInjector,
      pl.weldevo.ui.mainactivity.MigrationFragment_GeneratedInjector,
      pl.weldevo.ui.menu.MenuFragment_GeneratedInjector,
      pl.weldevo.ui.menu.aboutus.AboutUs_GeneratedInjector,
      pl.weldevo.ui.menu.addpin.AddPinFragment_GeneratedInjector,
      pl.weldevo.ui.menu.changepin.ChangePinFragment_GeneratedInjector,
      pl.weldevo.ui.menu.diarythem.DiaryThemFragment_GeneratedInjector,
      pl.weldevo.ui.menu.exportdatabase.ExportDatabaseFragment_GeneratedInjector,
      pl.weldevo.ui.menu.language.LanguageFragment_GeneratedInjector,
      pl.weldevo.ui.menu.password.PasswordSettingsFragment_GeneratedInjector,
      pl.weldevo.ui.menu.rememberpinquestion.RememberPinQuestionFragment_GeneratedInjector,
      pl.weldevo.ui.menu.settingsnote.SettingsNoteFragment_GeneratedInjector,
      pl.weldevo.ui.note.NoteFragment_GeneratedInjector,
      pl.weldevo.ui.premium.PremiumFragment_GeneratedInjector,
      pl.weldevo.ui.rewarded.RewardedFragment_GeneratedInjector,
      pl.weldevo.ui.search.SearchFragment_GeneratedInjector,
      pl.weldevo.ui.todo.TodoFragment_GeneratedInjector,
      pl.weldevo.ui.wallpaper.WallpaperListFragment_GeneratedInjector,
      pl.weldevo.ui.wallpaper.WallpaperPreviewFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder that FragmentComponentManager obtains from ActivityC.
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views created inside a fragment, built from FragmentC's entry point.
   */
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder reached through ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Component for services, built through the singleton's service builder entry point. It
   * implements no service injector, so no service can be injected through it.
   */
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Builder that ServiceComponentManager obtains from SingletonC.
     */
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
