/*
 * Wires the app's object graph as nested dependency-injection components: a singleton root, an
 * activity-retained child, and below them activity, fragment, view, view-model and service
 * components. Each component is built by a small builder that receives its parents'
 * implementations. The singleton holds memoizing providers for shared objects such as the diary
 * repository, its local DAOs and database, the remote API services, the Realm chain, the player
 * objects and preference access. Every provider is a switching provider that turns an integer id
 * into one construction branch and reads its dependencies lazily through the singleton's fields,
 * so nothing is built before it is first requested. Fragments and the main activity receive
 * singletons through member-injector calls, while view models are created fresh on each request
 * from a map keyed by class name.
 */
package pl.weldevo;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DoubleCheck;
import dagger.internal.SetBuilder;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import pl.weldevo.data.local.DiaryDatabase;
import pl.weldevo.data.local.dao.AvatarDao;
import pl.weldevo.data.local.dao.BackgroundDao;
import pl.weldevo.data.local.dao.CollectionDao;
import pl.weldevo.data.local.dao.ComicsDao;
import pl.weldevo.data.local.dao.EmoticonDao;
import pl.weldevo.data.local.dao.NoteDao;
import pl.weldevo.data.local.dao.PackageDao;
import pl.weldevo.data.local.dao.SettingsApplicationDao;
import pl.weldevo.data.local.dao.StickerDao;
import pl.weldevo.data.local.dao.ToDoDao;
import pl.weldevo.data.local.dao.ToDoItemDao;
import pl.weldevo.data.local.dao.UserDao;
import pl.weldevo.data.local.dao.WallpaperDao;
import pl.weldevo.data.remote.api.DiaryService;
import pl.weldevo.data.remote.api.DiaryServiceCollection;
import pl.weldevo.data.repository.DiaryRepository;
import pl.weldevo.data.repository.RewardedAdRepository;
import pl.weldevo.di.module.DiaryApiModule;
import pl.weldevo.di.module.DiaryApiModule_ProvideRetrofitServiceCollectionFactory;
import pl.weldevo.di.module.DiaryApiModule_ProvideRetrofitServiceFactory;
import pl.weldevo.di.module.SharedPreferencesModule;
import pl.weldevo.di.module.realm.DatabaseInteractor;
import pl.weldevo.di.module.realm.InteractorModule;
import pl.weldevo.di.module.realm.InteractorModule_ProvideInteractorFactory;
import pl.weldevo.di.module.realm.RealmModule;
import pl.weldevo.di.module.realm.RealmModule_ProvideRealmConfigurationFactory;
import pl.weldevo.di.module.realm.RealmModule_ProvideRealmFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideAvatarDaoFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideBackgroundDaoFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideCollectionDaoFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideComicsDaoFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideDatabaseFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideEmoticonDaoFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideNoteDaoFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvidePackageDaoFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideSettingsApplicationDaoFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideStickerDaoFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideToDoDaoFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideToDoItemDaoFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideUserDaoFactory;
import pl.weldevo.di.module.room.RoomDatabaseModule_ProvideWallpaperDaoFactory;
import pl.weldevo.ui.account.MyAccountFragment;
import pl.weldevo.ui.account.MyAccountFragment_MembersInjector;
import pl.weldevo.ui.account.MyAccountVM;
import pl.weldevo.ui.account.MyAccountVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.account.avatar.AvatarListFragment;
import pl.weldevo.ui.account.avatar.AvatarListFragment_MembersInjector;
import pl.weldevo.ui.account.avatar.AvatarVM;
import pl.weldevo.ui.account.avatar.AvatarVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.account.background.BackgroundAccountFragment;
import pl.weldevo.ui.account.background.BackgroundAccountFragment_MembersInjector;
import pl.weldevo.ui.account.background.BackgroundAccountVM;
import pl.weldevo.ui.account.background.BackgroundAccountVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.account.collection.CollectionFragment;
import pl.weldevo.ui.account.collection.CollectionVM;
import pl.weldevo.ui.account.collection.CollectionVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.account.emoticon.EmoticonAccountFragment;
import pl.weldevo.ui.account.emoticon.EmoticonAccountFragment_MembersInjector;
import pl.weldevo.ui.account.emoticon.EmoticonAccountVM;
import pl.weldevo.ui.account.emoticon.EmoticonAccountVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.account.statistics.StatisticsDay;
import pl.weldevo.ui.account.statistics.StatisticsFragment;
import pl.weldevo.ui.account.statistics.StatisticsFragment_MembersInjector;
import pl.weldevo.ui.account.statistics.StatisticsMonth;
import pl.weldevo.ui.account.statistics.StatisticsVM;
import pl.weldevo.ui.account.statistics.StatisticsVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.account.sticker.StickerAccountFragment;
import pl.weldevo.ui.account.sticker.StickerAccountFragment_MembersInjector;
import pl.weldevo.ui.account.sticker.StickerAccountViewModel;
import pl.weldevo.ui.account.sticker.StickerAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.account.wallpaper.WallpaperAccountFragment;
import pl.weldevo.ui.account.wallpaper.WallpaperAccountFragment_MembersInjector;
import pl.weldevo.ui.account.wallpaper.WallpaperAccountVM;
import pl.weldevo.ui.account.wallpaper.WallpaperAccountVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.comics.ComicsFragment;
import pl.weldevo.ui.comics.ComicsFragment_MembersInjector;
import pl.weldevo.ui.comics.ComicsPreviewFragment;
import pl.weldevo.ui.comics.ComicsPreviewFragment_MembersInjector;
import pl.weldevo.ui.comics.ComicsVM;
import pl.weldevo.ui.comics.ComicsVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.editnote.EditNoteVM;
import pl.weldevo.ui.editnote.EditNoteVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.editnote.background.BackgroundFragment;
import pl.weldevo.ui.editnote.background.BackgroundFragment_MembersInjector;
import pl.weldevo.ui.editnote.background.BackgroundVM;
import pl.weldevo.ui.editnote.background.BackgroundVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.editnote.draw.DrawFragment;
import pl.weldevo.ui.editnote.draw.DrawVM;
import pl.weldevo.ui.editnote.draw.DrawVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.editnote.editfragment.EditNoteFragment;
import pl.weldevo.ui.editnote.editfragment.EditNoteFragment_MembersInjector;
import pl.weldevo.ui.editnote.emoticon.EmoticonAddFragment;
import pl.weldevo.ui.editnote.emoticon.EmoticonAddFragment_MembersInjector;
import pl.weldevo.ui.editnote.emoticon.EmoticonVM;
import pl.weldevo.ui.editnote.emoticon.EmoticonVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.editnote.hashtag.HashtagFragment;
import pl.weldevo.ui.editnote.hashtag.HashtagVM;
import pl.weldevo.ui.editnote.hashtag.HashtagVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.editnote.recordandmusic.MediaPlayerDiary;
import pl.weldevo.ui.editnote.recordandmusic.RecordAndMusicFragment;
import pl.weldevo.ui.editnote.recordandmusic.RecordAndMusicFragment_MembersInjector;
import pl.weldevo.ui.editnote.sticker.StickerAddFragment;
import pl.weldevo.ui.editnote.sticker.StickerAddFragment_MembersInjector;
import pl.weldevo.ui.editnote.sticker.StickerViewModel;
import pl.weldevo.ui.editnote.sticker.StickerViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.find.FindFragment;
import pl.weldevo.ui.login.LoginVM;
import pl.weldevo.ui.login.LoginVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.login.addaskfragment.AddAskFragment;
import pl.weldevo.ui.login.chosethemfragment.ChoseThemeFragment;
import pl.weldevo.ui.login.fingerprintFragment.FingerprintFragment;
import pl.weldevo.ui.login.padlockfragment.PadlockFragment;
import pl.weldevo.ui.login.padlockfragment.PadlockFragment_MembersInjector;
import pl.weldevo.ui.login.rememberpinfragment.RememberPinFragment;
import pl.weldevo.ui.login.welcomefragment.WelcomeFragment;
import pl.weldevo.ui.main.MainFragment;
import pl.weldevo.ui.main.MainFragmentViewModel;
import pl.weldevo.ui.main.MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.main.MainFragment_MembersInjector;
import pl.weldevo.ui.mainactivity.MainActivity;
import pl.weldevo.ui.mainactivity.MainActivity_MembersInjector;
import pl.weldevo.ui.mainactivity.MainViewModel;
import pl.weldevo.ui.mainactivity.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.mainactivity.MigrationFragment;
import pl.weldevo.ui.menu.MenuFragment;
import pl.weldevo.ui.menu.MenuViewModel;
import pl.weldevo.ui.menu.MenuViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.menu.aboutus.AboutUs;
import pl.weldevo.ui.menu.addpin.AddPinFragment;
import pl.weldevo.ui.menu.changepin.ChangePinFragment;
import pl.weldevo.ui.menu.diarythem.DiaryThemFragment;
import pl.weldevo.ui.menu.diarythem.DiaryThemViewModel;
import pl.weldevo.ui.menu.diarythem.DiaryThemViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.menu.exportdatabase.ExportDatabaseFragment;
import pl.weldevo.ui.menu.language.LanguageFragment;
import pl.weldevo.ui.menu.password.PasswordSettingsFragment;
import pl.weldevo.ui.menu.rememberpinquestion.RememberPinQuestionFragment;
import pl.weldevo.ui.menu.settingsnote.SettingsNoteFragment;
import pl.weldevo.ui.menu.settingsnote.SettingsNoteViewModel;
import pl.weldevo.ui.menu.settingsnote.SettingsNoteViewModel_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.note.NoteFragment;
import pl.weldevo.ui.note.NoteFragment_MembersInjector;
import pl.weldevo.ui.note.NoteVM;
import pl.weldevo.ui.note.NoteVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.premium.PremiumFragment;
import pl.weldevo.ui.rewarded.RewardedFragment;
import pl.weldevo.ui.rewarded.RewardedFragment_MembersInjector;
import pl.weldevo.ui.rewarded.RewardedVM;
import pl.weldevo.ui.rewarded.RewardedVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.search.SearchFragment;
import pl.weldevo.ui.search.SearchVM;
import pl.weldevo.ui.search.SearchVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.todo.ToDoVM;
import pl.weldevo.ui.todo.ToDoVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.ui.todo.TodoFragment;
import pl.weldevo.ui.wallpaper.WallpaperListFragment;
import pl.weldevo.ui.wallpaper.WallpaperPreviewFragment;
import pl.weldevo.ui.wallpaper.WallpaperPreviewFragment_MembersInjector;
import pl.weldevo.ui.wallpaper.WallpaperVM;
import pl.weldevo.ui.wallpaper.WallpaperVM_HiltModules_KeyModule_ProvideFactory;
import pl.weldevo.utils.SoundPoolPlayer;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

/**
 * Holds no state of its own; the static builder() is the only way in, and every component class
 * below is a private nested type reached from the object that builder returns.
 */
public final class DaggerMyApplication_HiltComponents_SingletonC {
  /**
   * Private and empty so no instance of the outer holder can be made; callers go through builder()
   * only.
   */
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on each call, so two build() runs give two independent graphs, each with
   * its own set of memoized singletons such as its own database and its own repository.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects module instances before the root component exists; only the application context
   * module is required, and the other four fall back to instances made with their no-argument
   * constructors inside build().
   */
  public static final class Builder {
    /**
     * Mandatory: build() rejects a Builder whose context module is still null, because the context
     * feeds the players, the preferences object, the database and the Realm configuration.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional; when left null, build() creates a default DiaryApiModule, which later supplies
     * both remote services through ids 6 and 7 of the singleton switching provider.
     */
    private DiaryApiModule diaryApiModule;

    /**
     * Optional; defaults in build() and is used only by the interactor branch, id 23 of the
     * singleton switching provider.
     */
    private InteractorModule interactorModule;

    /**
     * Optional; defaults in build() and backs the Realm and Realm configuration branches, ids 24
     * and 25.
     */
    private RealmModule realmModule;

    /**
     * Optional; defaults in build() and is passed to every DAO branch and to the database branch
     * of the singleton switching provider.
     */
    private RoomDatabaseModule roomDatabaseModule;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException for a null argument, so a module can never be reset
     * to null here; calling the setter twice keeps the last value, and the method returns this for
     * chaining.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same null-checked, chainable pattern as the context setter; a module set here replaces the
     * default that build() would otherwise create.
     */
    public Builder diaryApiModule(DiaryApiModule diaryApiModule) {
      this.diaryApiModule = Preconditions.checkNotNull(diaryApiModule);
      return this;
    }

    /**
     * Null-checked and chainable; an instance set here is kept by build() and later passed to the
     * interactor factory.
     */
    public Builder interactorModule(InteractorModule interactorModule) {
      this.interactorModule = Preconditions.checkNotNull(interactorModule);
      return this;
    }

    /**
     * Null-checked and chainable; an instance set here is kept by build() and used for both Realm
     * branches.
     */
    public Builder realmModule(RealmModule realmModule) {
      this.realmModule = Preconditions.checkNotNull(realmModule);
      return this;
    }

    /**
     * Null-checked and chainable; an instance set here is kept by build() and shared by the
     * database branch and all thirteen DAO branches.
     */
    public Builder roomDatabaseModule(RoomDatabaseModule roomDatabaseModule) {
      this.roomDatabaseModule = Preconditions.checkNotNull(roomDatabaseModule);
      return this;
    }

    /**
     * @deprecated The module instance is not used in the component; only its null check runs.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Example: builder().applicationContextModule(m).build() fills the four unset modules with
     * defaults and returns a SingletonCImpl; the same chain without the context call stops at the
     * next line with an exception.
     */
    public MyApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException naming ApplicationContextModule when no context module was
      // supplied; this is the only builder input whose absence is an error.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each null check below makes a fresh default only when the caller supplied nothing, so an
      // explicitly set module always wins over the default.
      if (diaryApiModule == null) {
        this.diaryApiModule = new DiaryApiModule();
      }
      if (interactorModule == null) {
        this.interactorModule = new InteractorModule();
      }
      if (realmModule == null) {
        this.realmModule = new RealmModule();
      }
      if (roomDatabaseModule == null) {
        this.roomDatabaseModule = new RoomDatabaseModule();
      }
      // Argument order must match the SingletonCImpl constructor: context, API, interactor, Realm,
      // then Room module; the constructor stores them and immediately wires every singleton
      // provider.
      return new SingletonCImpl(applicationContextModule, diaryApiModule, interactorModule, realmModule, roomDatabaseModule);
    }
  }

  /**
   * Needs nothing beyond the singleton, so build() can be called without any setter; each call
   * returns a separate retained component with its own lifecycle provider.
   */
  private static final class ActivityRetainedCBuilder implements MyApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MyApplication_HiltComponents.ActivityRetainedC build() {
      // A new ActivityRetainedCImpl per call; nothing is cached in the builder, so repeated
      // build() calls never share a retained component.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Built from the retained component's activityComponentBuilder(), which supplies the two
   * parents; the activity itself must then be set before build().
   */
  private static final class ActivityCBuilder implements MyApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // The null check rejects a missing activity at set time, and the field stays null until this
      // is called, which build() then detects.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException when activity(...) was never called; the activity is handed
      // to ActivityCImpl, whose constructor does not keep it in a field.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder() with the three ancestor components; a
   * fragment must be set before build().
   */
  private static final class FragmentCBuilder implements MyApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.FragmentC build() {
      // Rejects a builder with no fragment; on success the fragment component shares the same
      // singleton, retained and activity parents that created this builder.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Carries the full chain of four ancestors, singleton, retained, activity and fragment, so a
   * view created inside a fragment sees the same parents as that fragment.
   */
  private static final class ViewWithFragmentCBuilder implements MyApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewWithFragmentC build() {
      // Requires view(...) first; build() fails with IllegalStateException while the view is still
      // null.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Like the fragment-hosted view builder but without a fragment parent, for views whose component
   * hangs directly under the activity.
   */
  private static final class ViewCBuilder implements MyApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewC build() {
      // Fails with IllegalStateException until view(...) has been called; the new ViewCImpl gets
      // this builder's three parents.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Has only the singleton and retained parents, not an activity, so view models built through it
   * reach only singleton-level objects and never activity- or fragment-level ones.
   */
  private static final class ViewModelCBuilder implements MyApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ViewModelC build() {
      // Both inputs are mandatory and checked in this order, so when neither was set the failure
      // names SavedStateHandle first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() gives a new ViewModelCImpl with its own 26 non-memoizing providers; nothing
      // built by an earlier ViewModelCImpl is reused.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Created from the singleton's serviceComponentBuilder(); a Service must be set before build(),
   * and the result has the singleton as its only parent.
   */
  private static final class ServiceCBuilder implements MyApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MyApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service(...) was never called; otherwise returns a new
      // ServiceCImpl for that service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds its four ancestor components and defines no bindings or inject methods of its own in
   * this class.
   */
  private static final class ViewWithFragmentCImpl extends MyApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Initialized before the constructor body runs, so the reference to this component is already
     * valid while the constructor executes.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Injects fragments: each public inject method forwards to a private helper that calls the
   * fragment's member injector with objects taken from the singleton's memoized providers, so
   * every fragment receives the same shared instances.
   */
  private static final class FragmentCImpl extends MyApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Set at field initialization, before the constructor body, and passed as the fragment parent
     * when viewWithFragmentComponentBuilder() creates a child builder.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Each call returns a new builder bound to this fragment component and its three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Fragments use the activity's factory, so a fragment and its host activity see the same
     * view-model key set and create view models through the same retained parent.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Public inject entry points keep the component's declared signature and forward to private
     * helpers with a 2 suffix, which do the actual field assignments and return the instance; the
     * public methods ignore that return value.
     */
    @Override
    public void injectStatisticsFragment(StatisticsFragment statisticsFragment) {
      injectStatisticsFragment2(statisticsFragment);
    }

    @Override
    public void injectEmoticonAccountFragment(
        EmoticonAccountFragment emoticonAccountFragment) {
      injectEmoticonAccountFragment2(emoticonAccountFragment);
    }

    @Override
    public void injectAvatarListFragment(AvatarListFragment avatarListFragment) {
      injectAvatarListFragment2(avatarListFragment);
    }

    @Override
    public void injectWallpaperPreviewFragment(WallpaperPreviewFragment wallpaperPreviewFragment) {
      injectWallpaperPreviewFragment2(wallpaperPreviewFragment);
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
      injectMainFragment2(mainFragment);
    }

    @Override
    public void injectStickerAccountFragment(
        StickerAccountFragment stickerAccountFragment) {
      injectStickerAccountFragment2(stickerAccountFragment);
    }

    @Override
    public void injectStickerAddFragment(StickerAddFragment stickerAddFragment) {
      injectStickerAddFragment2(stickerAddFragment);
    }

    @Override
    public void injectBackgroundAccountFragment(
        BackgroundAccountFragment backgroundAccountFragment) {
      injectBackgroundAccountFragment2(backgroundAccountFragment);
    }

    @Override
    public void injectBackgroundFragment(BackgroundFragment backgroundFragment) {
      injectBackgroundFragment2(backgroundFragment);
    }

    @Override
    public void injectPadlockFragment(PadlockFragment padlockFragment) {
      injectPadlockFragment2(padlockFragment);
    }

    @Override
    public void injectEditNoteFragment(EditNoteFragment editNoteFragment) {
      injectEditNoteFragment2(editNoteFragment);
    }

    @Override
    public void injectNoteFragment(NoteFragment noteFragment) {
      injectNoteFragment2(noteFragment);
    }

    @Override
    public void injectEmoticonAddFragment(EmoticonAddFragment emoticonAddFragment) {
      injectEmoticonAddFragment2(emoticonAddFragment);
    }

    @Override
    public void injectComicsFragment(ComicsFragment comicsFragment) {
      injectComicsFragment2(comicsFragment);
    }

    @Override
    public void injectRecordAndMusicFragment(RecordAndMusicFragment recordAndMusicFragment) {
      injectRecordAndMusicFragment2(recordAndMusicFragment);
    }

    @Override
    public void injectWallpaperAccountFragment(
        WallpaperAccountFragment wallpaperAccountFragment) {
      injectWallpaperAccountFragment2(wallpaperAccountFragment);
    }

    @Override
    public void injectRewardedFragment(RewardedFragment rewardedFragment) {
      injectRewardedFragment2(rewardedFragment);
    }

    @Override
    public void injectMyAccountFragment(MyAccountFragment myAccountFragment) {
      injectMyAccountFragment2(myAccountFragment);
    }

    @Override
    public void injectComicsPreviewFragment(ComicsPreviewFragment comicsPreviewFragment) {
      injectComicsPreviewFragment2(comicsPreviewFragment);
    }

    /**
     * Empty body: this component sets no fields on CollectionFragment, so the call has no effect;
     * the same holds for every empty inject method that follows.
     */
    @Override
    public void injectCollectionFragment(CollectionFragment collectionFragment) {
    }

    @Override
    public void injectFindFragment(FindFragment findFragment) {
    }

    @Override
    public void injectHashtagFragment(HashtagFragment hashtagFragment) {
    }

    @Override
    public void injectDrawFragment(DrawFragment drawFragment) {
    }

    @Override
    public void injectTodoFragment(TodoFragment todoFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectWallpaperListFragment(WallpaperListFragment wallpaperListFragment) {
    }

    @Override
    public void injectChangePinFragment(ChangePinFragment changePinFragment) {
    }

    @Override
    public void injectChoseThemeFragment(ChoseThemeFragment choseThemeFragment) {
    }

    @Override
    public void injectLanguageFragment(LanguageFragment languageFragment) {
    }

    @Override
    public void injectAboutUs(AboutUs aboutUs) {
    }

    @Override
    public void injectExportDatabaseFragment(ExportDatabaseFragment exportDatabaseFragment) {
    }

    @Override
    public void injectRememberPinQuestionFragment(
        RememberPinQuestionFragment rememberPinQuestionFragment) {
    }

    @Override
    public void injectDiaryThemFragment(DiaryThemFragment diaryThemFragment) {
    }

    @Override
    public void injectPremiumFragment(PremiumFragment premiumFragment) {
    }

    @Override
    public void injectPasswordSettingsFragment(PasswordSettingsFragment passwordSettingsFragment) {
    }

    /**
     * Another no-op; RememberPinFragment receives nothing from this component, unlike
     * PadlockFragment, which gets the sound player.
     */
    @Override
    public void injectRememberPinFragment(RememberPinFragment rememberPinFragment) {
    }

    @Override
    public void injectAddPinFragment(AddPinFragment addPinFragment) {
    }

    @Override
    public void injectWelcomeFragment(WelcomeFragment welcomeFragment) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
    }

    @Override
    public void injectMigrationFragment(MigrationFragment migrationFragment) {
    }

    @Override
    public void injectFingerprintFragment(FingerprintFragment fingerprintFragment) {
    }

    @Override
    public void injectAddAskFragment(AddAskFragment addAskFragment) {
    }

    @Override
    public void injectSettingsNoteFragment(SettingsNoteFragment settingsNoteFragment) {
    }

    /**
     * Example: injecting AvatarListFragment and then BackgroundAccountFragment reads
     * rewardedAdRepositoryProvider twice; the memoizing provider builds the repository once, and
     * both fragments receive the same object.
     */
    private AvatarListFragment injectAvatarListFragment2(AvatarListFragment instance) {
      AvatarListFragment_MembersInjector.injectRewardedAdRepository(instance, singletonCImpl.rewardedAdRepositoryProvider.get());
      return instance;
    }

    private BackgroundAccountFragment injectBackgroundAccountFragment2(
        BackgroundAccountFragment instance) {
      BackgroundAccountFragment_MembersInjector.injectRewardedAdRepository(instance, singletonCImpl.rewardedAdRepositoryProvider.get());
      return instance;
    }

    private BackgroundFragment injectBackgroundFragment2(BackgroundFragment instance) {
      BackgroundFragment_MembersInjector.injectRewardedAdRepository(instance, singletonCImpl.rewardedAdRepositoryProvider.get());
      return instance;
    }

    private ComicsFragment injectComicsFragment2(ComicsFragment instance) {
      ComicsFragment_MembersInjector.injectRewardedAdRepository(instance, singletonCImpl.rewardedAdRepositoryProvider.get());
      return instance;
    }

    private ComicsPreviewFragment injectComicsPreviewFragment2(
        ComicsPreviewFragment instance) {
      // Two independent field injections; their order does not matter because each reads its own
      // memoized singleton provider and neither depends on the other.
      ComicsPreviewFragment_MembersInjector.injectRewardedAdRepository(instance, singletonCImpl.rewardedAdRepositoryProvider.get());
      ComicsPreviewFragment_MembersInjector.injectSoundPoolPlayer(instance, singletonCImpl.soundPoolPlayerProvider.get());
      return instance;
    }

    private EditNoteFragment injectEditNoteFragment2(EditNoteFragment instance) {
      // EditNoteFragment, NoteFragment and RecordAndMusicFragment all read
      // mediaPlayerDiaryProvider, so these three fragments share one MediaPlayerDiary built from
      // the application context.
      EditNoteFragment_MembersInjector.injectPlayer(instance, singletonCImpl.mediaPlayerDiaryProvider.get());
      EditNoteFragment_MembersInjector.injectSoundPoolPlayer(instance, singletonCImpl.soundPoolPlayerProvider.get());
      return instance;
    }

    private EmoticonAccountFragment injectEmoticonAccountFragment2(
        EmoticonAccountFragment instance) {
      EmoticonAccountFragment_MembersInjector.injectRewardedAdRepository(instance, singletonCImpl.rewardedAdRepositoryProvider.get());
      return instance;
    }

    private EmoticonAddFragment injectEmoticonAddFragment2(EmoticonAddFragment instance) {
      EmoticonAddFragment_MembersInjector.injectRewardedAdRepository(instance, singletonCImpl.rewardedAdRepositoryProvider.get());
      EmoticonAddFragment_MembersInjector.injectSoundPoolPlayer(instance, singletonCImpl.soundPoolPlayerProvider.get());
      return instance;
    }

    private MainFragment injectMainFragment2(MainFragment instance) {
      // The SoundPoolPlayer handed over here is the same object MainActivity gets in
      // ActivityCImpl.injectMainActivity2, because both read the singleton's memoized provider.
      MainFragment_MembersInjector.injectSoundPoolPlayer(instance, singletonCImpl.soundPoolPlayerProvider.get());
      return instance;
    }

    private MyAccountFragment injectMyAccountFragment2(MyAccountFragment instance) {
      MyAccountFragment_MembersInjector.injectSoundPoolPlayer(instance, singletonCImpl.soundPoolPlayerProvider.get());
      return instance;
    }

    private NoteFragment injectNoteFragment2(NoteFragment instance) {
      NoteFragment_MembersInjector.injectPlayer(instance, singletonCImpl.mediaPlayerDiaryProvider.get());
      NoteFragment_MembersInjector.injectSoundPoolPlayer(instance, singletonCImpl.soundPoolPlayerProvider.get());
      return instance;
    }

    private PadlockFragment injectPadlockFragment2(PadlockFragment instance) {
      PadlockFragment_MembersInjector.injectSoundPoolPlayer(instance, singletonCImpl.soundPoolPlayerProvider.get());
      return instance;
    }

    private RecordAndMusicFragment injectRecordAndMusicFragment2(
        RecordAndMusicFragment instance) {
      RecordAndMusicFragment_MembersInjector.injectPlayer(instance, singletonCImpl.mediaPlayerDiaryProvider.get());
      return instance;
    }

    private RewardedFragment injectRewardedFragment2(RewardedFragment instance) {
      RewardedFragment_MembersInjector.injectRewardedAdRepository(instance, singletonCImpl.rewardedAdRepositoryProvider.get());
      RewardedFragment_MembersInjector.injectSoundPoolPlayer(instance, singletonCImpl.soundPoolPlayerProvider.get());
      return instance;
    }

    private StatisticsFragment injectStatisticsFragment2(StatisticsFragment instance) {
      // StatisticsDay and StatisticsMonth come from singleton branches 2 and 3, which take no
      // constructor arguments; each is still created once and shared by every StatisticsFragment
      // injected by this graph.
      StatisticsFragment_MembersInjector.injectStatisticDay(instance, singletonCImpl.statisticsDayProvider.get());
      StatisticsFragment_MembersInjector.injectStatisticMonth(instance, singletonCImpl.statisticsMonthProvider.get());
      return instance;
    }

    private StickerAccountFragment injectStickerAccountFragment2(
        StickerAccountFragment instance) {
      StickerAccountFragment_MembersInjector.injectRewardedAdRepository(instance, singletonCImpl.rewardedAdRepositoryProvider.get());
      StickerAccountFragment_MembersInjector.injectSoundPoolPlayer(instance, singletonCImpl.soundPoolPlayerProvider.get());
      return instance;
    }

    private StickerAddFragment injectStickerAddFragment2(StickerAddFragment instance) {
      StickerAddFragment_MembersInjector.injectRewardedAdRepository(instance, singletonCImpl.rewardedAdRepositoryProvider.get());
      return instance;
    }

    private WallpaperAccountFragment injectWallpaperAccountFragment2(
        WallpaperAccountFragment instance) {
      WallpaperAccountFragment_MembersInjector.injectRewardedAdRepository(instance, singletonCImpl.rewardedAdRepositoryProvider.get());
      WallpaperAccountFragment_MembersInjector.injectSoundPoolPlayer(instance, singletonCImpl.soundPoolPlayerProvider.get());
      return instance;
    }

    private WallpaperPreviewFragment injectWallpaperPreviewFragment2(
        WallpaperPreviewFragment instance) {
      WallpaperPreviewFragment_MembersInjector.injectRewardedAdRepository(instance, singletonCImpl.rewardedAdRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Holds its three ancestors only; no bindings or inject methods are declared in this class, and
   * children are not created from it here.
   */
  private static final class ViewCImpl extends MyApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Injects the main activity and serves as the parent for fragment and view components; it also
   * assembles the view-model key set and the view-model factory handed to fragments through
   * FragmentCImpl.
   */
  private static final class ActivityCImpl extends MyApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Set before the constructor body runs; passed as the activity parent to fragment and view
     * builders.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Forwards to the private helper so the activity receives the shared SoundPoolPlayer from
      // the singleton.
      injectMainActivity2(mainActivity);
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Rebuilds a 26-entry set on every call, one key per view model, in the same alphabetical
      // order as the provider ids in ViewModelCImpl; a view model added there needs a matching key
      // here.
      return SetBuilder.<String>newSetBuilder(26).add(AvatarVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BackgroundAccountVM_HiltModules_KeyModule_ProvideFactory.provide()).add(BackgroundVM_HiltModules_KeyModule_ProvideFactory.provide()).add(CollectionVM_HiltModules_KeyModule_ProvideFactory.provide()).add(ComicsVM_HiltModules_KeyModule_ProvideFactory.provide()).add(DiaryThemViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DrawVM_HiltModules_KeyModule_ProvideFactory.provide()).add(EditNoteVM_HiltModules_KeyModule_ProvideFactory.provide()).add(EmoticonAccountVM_HiltModules_KeyModule_ProvideFactory.provide()).add(EmoticonVM_HiltModules_KeyModule_ProvideFactory.provide()).add(HashtagVM_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginVM_HiltModules_KeyModule_ProvideFactory.provide()).add(MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MenuViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MyAccountVM_HiltModules_KeyModule_ProvideFactory.provide()).add(NoteVM_HiltModules_KeyModule_ProvideFactory.provide()).add(RewardedVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SearchVM_HiltModules_KeyModule_ProvideFactory.provide()).add(SettingsNoteViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StatisticsVM_HiltModules_KeyModule_ProvideFactory.provide()).add(StickerAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(StickerViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ToDoVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WallpaperAccountVM_HiltModules_KeyModule_ProvideFactory.provide()).add(WallpaperVM_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Each call creates a fresh builder sharing this activity's singleton and retained parents;
      // the activity itself is not passed on.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds a new key set and a new ViewModelCBuilder on every call, so a caller that needs one
      // factory should keep the returned object rather than call this repeatedly.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New builder per call for views attached directly to this activity, carrying the singleton,
      // retained and activity components.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call; the fragment set on it becomes part of a FragmentCImpl sharing this
      // activity's parents.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Reads the same memoized SoundPoolPlayer that many fragments receive, so activity and
      // fragments play through one object.
      MainActivity_MembersInjector.injectSoundPoolPlayer(instance, singletonCImpl.soundPoolPlayerProvider.get());
      return instance;
    }
  }

  /**
   * Creates view models on request: initialize() builds one switching provider per view model with
   * ids 0 to 25, and getHiltViewModelMap exposes them keyed by fully qualified class name. The
   * saved-state handle and lifecycle passed in are not stored.
   */
  private static final class ViewModelCImpl extends MyApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Initialized before the constructor body, so it is already non-null when initialize() passes
     * it into each SwitchingProvider.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * One provider field per view model, 26 in all; none is wrapped by DoubleCheck, so each get()
     * on any of them builds a new instance.
     */
    private Provider<AvatarVM> avatarVMProvider;

    private Provider<BackgroundAccountVM> backgroundAccountVMProvider;

    private Provider<BackgroundVM> backgroundVMProvider;

    private Provider<CollectionVM> collectionVMProvider;

    private Provider<ComicsVM> comicsVMProvider;

    private Provider<DiaryThemViewModel> diaryThemViewModelProvider;

    private Provider<DrawVM> drawVMProvider;

    private Provider<EditNoteVM> editNoteVMProvider;

    private Provider<EmoticonAccountVM> emoticonAccountVMProvider;

    private Provider<EmoticonVM> emoticonVMProvider;

    private Provider<HashtagVM> hashtagVMProvider;

    private Provider<LoginVM> loginVMProvider;

    private Provider<MainFragmentViewModel> mainFragmentViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<MyAccountVM> myAccountVMProvider;

    private Provider<NoteVM> noteVMProvider;

    private Provider<RewardedVM> rewardedVMProvider;

    private Provider<SearchVM> searchVMProvider;

    private Provider<SettingsNoteViewModel> settingsNoteViewModelProvider;

    private Provider<StatisticsVM> statisticsVMProvider;

    private Provider<StickerAccountViewModel> stickerAccountViewModelProvider;

    private Provider<StickerViewModel> stickerViewModelProvider;

    private Provider<ToDoVM> toDoVMProvider;

    private Provider<WallpaperAccountVM> wallpaperAccountVMProvider;

    private Provider<WallpaperVM> wallpaperVMProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // Runs after the two parent fields are assigned, so every SwitchingProvider created inside
      // receives non-null parents.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.avatarVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.backgroundAccountVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.backgroundVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.collectionVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.comicsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.diaryThemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.drawVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.editNoteVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.emoticonAccountVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.emoticonVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.hashtagVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.loginVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.mainFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.myAccountVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.noteVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.rewardedVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.searchVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.settingsNoteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.statisticsVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.stickerAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.stickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.toDoVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.wallpaperAccountVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.wallpaperVMProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(26).put("pl.weldevo.ui.account.avatar.AvatarVM", ((Provider) avatarVMProvider)).put("pl.weldevo.ui.account.background.BackgroundAccountVM", ((Provider) backgroundAccountVMProvider)).put("pl.weldevo.ui.editnote.background.BackgroundVM", ((Provider) backgroundVMProvider)).put("pl.weldevo.ui.account.collection.CollectionVM", ((Provider) collectionVMProvider)).put("pl.weldevo.ui.comics.ComicsVM", ((Provider) comicsVMProvider)).put("pl.weldevo.ui.menu.diarythem.DiaryThemViewModel", ((Provider) diaryThemViewModelProvider)).put("pl.weldevo.ui.editnote.draw.DrawVM", ((Provider) drawVMProvider)).put("pl.weldevo.ui.editnote.EditNoteVM", ((Provider) editNoteVMProvider)).put("pl.weldevo.ui.account.emoticon.EmoticonAccountVM", ((Provider) emoticonAccountVMProvider)).put("pl.weldevo.ui.editnote.emoticon.EmoticonVM", ((Provider) emoticonVMProvider)).put("pl.weldevo.ui.editnote.hashtag.HashtagVM", ((Provider) hashtagVMProvider)).put("pl.weldevo.ui.login.LoginVM", ((Provider) loginVMProvider)).put("pl.weldevo.ui.main.MainFragmentViewModel", ((Provider) mainFragmentViewModelProvider)).put("pl.weldevo.ui.mainactivity.MainViewModel", ((Provider) mainViewModelProvider)).put("pl.weldevo.ui.menu.MenuViewModel", ((Provider) menuViewModelProvider)).put("pl.weldevo.ui.account.MyAccountVM", ((Provider) myAccountVMProvider)).put("pl.weldevo.ui.note.NoteVM", ((Provider) noteVMProvider)).put("pl.weldevo.ui.rewarded.RewardedVM", ((Provider) rewardedVMProvider)).put("pl.weldevo.ui.search.SearchVM", ((Provider) searchVMProvider)).put("pl.weldevo.ui.menu.settingsnote.SettingsNoteViewModel", ((Provider) settingsNoteViewModelProvider)).put("pl.weldevo.ui.account.statistics.StatisticsVM", ((Provider) statisticsVMProvider)).put("pl.weldevo.ui.account.sticker.StickerAccountViewModel", ((Provider) stickerAccountViewModelProvider)).put("pl.weldevo.ui.editnote.sticker.StickerViewModel", ((Provider) stickerViewModelProvider)).put("pl.weldevo.ui.todo.ToDoVM", ((Provider) toDoVMProvider)).put("pl.weldevo.ui.account.wallpaper.WallpaperAccountVM", ((Provider) wallpaperAccountVMProvider)).put("pl.weldevo.ui.wallpaper.WallpaperVM", ((Provider) wallpaperVMProvider)).build();
    }

    /**
     * One class serves all 26 view models: the id picks the constructor, and the stored components
     * give access to singleton providers at the moment get() runs.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction; an id outside 0 to 25 reaches the default branch and throws
       * AssertionError carrying that id.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // These providers are stored as bare switching providers, without the DoubleCheck.provider wrapping used
        // in SingletonCImpl. Each get() therefore constructs a new view model. Its dependencies
        // still come from the singleton's provider fields.
        switch (id) {
          case 0: // pl.weldevo.ui.account.avatar.AvatarVM 
          return (T) new AvatarVM(singletonCImpl.diaryRepositoryProvider.get());

          case 1: // pl.weldevo.ui.account.background.BackgroundAccountVM 
          return (T) new BackgroundAccountVM(singletonCImpl.diaryRepositoryProvider.get());

          case 2: // pl.weldevo.ui.editnote.background.BackgroundVM 
          return (T) new BackgroundVM(singletonCImpl.diaryRepositoryProvider.get());

          case 3: // pl.weldevo.ui.account.collection.CollectionVM 
          return (T) new CollectionVM(singletonCImpl.diaryRepositoryProvider.get());

          case 4: // pl.weldevo.ui.comics.ComicsVM 
          return (T) new ComicsVM(singletonCImpl.diaryRepositoryProvider.get());

          case 5: // pl.weldevo.ui.menu.diarythem.DiaryThemViewModel 
          return (T) new DiaryThemViewModel(singletonCImpl.diaryRepositoryProvider.get());

          case 6: // pl.weldevo.ui.editnote.draw.DrawVM 
          // DrawVM takes no constructor arguments, so this branch touches no singleton provider
          // and builds nothing besides the view model.
          return (T) new DrawVM();

          case 7: // pl.weldevo.ui.editnote.EditNoteVM 
          return (T) new EditNoteVM(singletonCImpl.diaryRepositoryProvider.get());

          case 8: // pl.weldevo.ui.account.emoticon.EmoticonAccountVM 
          return (T) new EmoticonAccountVM(singletonCImpl.diaryRepositoryProvider.get());

          case 9: // pl.weldevo.ui.editnote.emoticon.EmoticonVM 
          return (T) new EmoticonVM(singletonCImpl.diaryRepositoryProvider.get());

          case 10: // pl.weldevo.ui.editnote.hashtag.HashtagVM 
          return (T) new HashtagVM(singletonCImpl.diaryRepositoryProvider.get());

          case 11: // pl.weldevo.ui.login.LoginVM 
          // LoginVM takes the preferences object first and the repository second; both are
          // singletons, so every LoginVM shares them with other view models.
          return (T) new LoginVM(singletonCImpl.sharedPreferencesModuleProvider.get(), singletonCImpl.diaryRepositoryProvider.get());

          case 12: // pl.weldevo.ui.main.MainFragmentViewModel 
          return (T) new MainFragmentViewModel(singletonCImpl.diaryRepositoryProvider.get());

          case 13: // pl.weldevo.ui.mainactivity.MainViewModel 
          // This is the only view model that reaches the Realm chain. Its first get() of
          // provideInteractorProvider pulls in ids 24 and 25 as well. It also takes the context
          // module through provideContext directly, not through a provider field.
          return (T) new MainViewModel(singletonCImpl.sharedPreferencesModuleProvider.get(), singletonCImpl.diaryRepositoryProvider.get(), singletonCImpl.provideInteractorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14: // pl.weldevo.ui.menu.MenuViewModel 
          // Same two singletons as LoginVM, in the same order: preferences, then repository.
          return (T) new MenuViewModel(singletonCImpl.sharedPreferencesModuleProvider.get(), singletonCImpl.diaryRepositoryProvider.get());

          case 15: // pl.weldevo.ui.account.MyAccountVM 
          return (T) new MyAccountVM(singletonCImpl.diaryRepositoryProvider.get());

          case 16: // pl.weldevo.ui.note.NoteVM 
          return (T) new NoteVM(singletonCImpl.diaryRepositoryProvider.get());

          case 17: // pl.weldevo.ui.rewarded.RewardedVM 
          return (T) new RewardedVM(singletonCImpl.diaryRepositoryProvider.get());

          case 18: // pl.weldevo.ui.search.SearchVM 
          return (T) new SearchVM(singletonCImpl.diaryRepositoryProvider.get());

          case 19: // pl.weldevo.ui.menu.settingsnote.SettingsNoteViewModel 
          return (T) new SettingsNoteViewModel(singletonCImpl.diaryRepositoryProvider.get());

          case 20: // pl.weldevo.ui.account.statistics.StatisticsVM 
          return (T) new StatisticsVM(singletonCImpl.diaryRepositoryProvider.get());

          case 21: // pl.weldevo.ui.account.sticker.StickerAccountViewModel 
          return (T) new StickerAccountViewModel(singletonCImpl.diaryRepositoryProvider.get());

          case 22: // pl.weldevo.ui.editnote.sticker.StickerViewModel 
          return (T) new StickerViewModel(singletonCImpl.diaryRepositoryProvider.get());

          case 23: // pl.weldevo.ui.todo.ToDoVM 
          return (T) new ToDoVM(singletonCImpl.diaryRepositoryProvider.get());

          case 24: // pl.weldevo.ui.account.wallpaper.WallpaperAccountVM 
          return (T) new WallpaperAccountVM(singletonCImpl.diaryRepositoryProvider.get());

          case 25: // pl.weldevo.ui.wallpaper.WallpaperVM 
          return (T) new WallpaperVM(singletonCImpl.diaryRepositoryProvider.get());

          // Reached only for an id not listed above; the thrown AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained component below the singleton: it memoizes one lifecycle object and creates activity
   * builders and view-model builders that share it.
   */
  private static final class ActivityRetainedCImpl extends MyApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Set before the constructor body, so initialize() can pass it into the SwitchingProvider
     * while the constructor is still running.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize() and read by getActivityRetainedLifecycle().
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The lifecycle object comes from switching-provider id 0 wrapped by DoubleCheck.provider.
      // getActivityRetainedLifecycle always reads through this field.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Every call reads through the same field, so all callers depend on the same DoubleCheck.provider wrapping
      // set in initialize.
      return provideActivityRetainedLifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new ActivityCBuilder bound to this retained component, so activities
      // built from it share its memoized lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Handles a single id; id 0 yields the lifecycle and anything else throws.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // ActivityRetainedLifecycle 
          // Takes no arguments; because the field in initialize() wraps this provider with
          // DoubleCheck, this branch runs at most once per retained component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 is a wiring error and throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the singleton parent; no bindings or inject methods are declared for services in
   * this class, and the service argument is not stored.
   */
  private static final class ServiceCImpl extends MyApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Root component: holds the five modules and 26 provider fields, each a SwitchingProvider
   * wrapped by DoubleCheck, so each object is built at most once per graph; child builders are
   * created from here.
   */
  private static final class SingletonCImpl extends MyApplication_HiltComponents.SingletonC {
    /**
     * Kept for the switching provider, which passes it to the context and application factory
     * calls in branches 0, 1, 4, 9, 22 and 25.
     */
    private final ApplicationContextModule applicationContextModule;

    private final DiaryApiModule diaryApiModule;

    private final RoomDatabaseModule roomDatabaseModule;

    /**
     * Initialized before the constructor body, so initialize() can hand a non-null reference to
     * each SwitchingProvider it creates.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is written once in initialize() and never reassigned; all 26 are
     * memoizing, so repeated get() calls return the first instance.
     */
    private Provider<SoundPoolPlayer> soundPoolPlayerProvider;

    private Provider<RewardedAdRepository> rewardedAdRepositoryProvider;

    private Provider<StatisticsDay> statisticsDayProvider;

    private Provider<StatisticsMonth> statisticsMonthProvider;

    private Provider<MediaPlayerDiary> mediaPlayerDiaryProvider;

    private Provider<DiaryServiceCollection> provideRetrofitServiceCollectionProvider;

    private Provider<DiaryService> provideRetrofitServiceProvider;

    private Provider<AvatarDao> provideAvatarDaoProvider;

    private Provider<DiaryDatabase> provideDatabaseProvider;

    private Provider<DiaryRepository> diaryRepositoryProvider;

    private Provider<BackgroundDao> provideBackgroundDaoProvider;

    private Provider<EmoticonDao> provideEmoticonDaoProvider;

    private Provider<StickerDao> provideStickerDaoProvider;

    private Provider<WallpaperDao> provideWallpaperDaoProvider;

    private Provider<SettingsApplicationDao> provideSettingsApplicationDaoProvider;

    private Provider<ComicsDao> provideComicsDaoProvider;

    private Provider<PackageDao> providePackageDaoProvider;

    private Provider<NoteDao> provideNoteDaoProvider;

    private Provider<UserDao> provideUserDaoProvider;

    private Provider<CollectionDao> provideCollectionDaoProvider;

    private Provider<ToDoDao> provideToDoDaoProvider;

    private Provider<ToDoItemDao> provideToDoItemDaoProvider;

    private Provider<SharedPreferencesModule> sharedPreferencesModuleProvider;

    private Provider<DatabaseInteractor> provideInteractorProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<RealmConfiguration> provideRealmConfigurationProvider;

    /**
     * Interactor and Realm modules are declared after the providers but are assigned in the
     * constructor before initialize() runs, so branches 23 to 25 see them set.
     */
    private final InteractorModule interactorModule;

    private final RealmModule realmModule;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        DiaryApiModule diaryApiModuleParam, InteractorModule interactorModuleParam,
        RealmModule realmModuleParam, RoomDatabaseModule roomDatabaseModuleParam) {
      // All modules are stored before initialize() so that any branch run later finds its module
      // field filled.
      this.applicationContextModule = applicationContextModuleParam;
      this.diaryApiModule = diaryApiModuleParam;
      this.roomDatabaseModule = roomDatabaseModuleParam;
      this.interactorModule = interactorModuleParam;
      this.realmModule = realmModuleParam;

      initialize(applicationContextModuleParam, diaryApiModuleParam, interactorModuleParam, realmModuleParam, roomDatabaseModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final DiaryApiModule diaryApiModuleParam, final InteractorModule interactorModuleParam,
        final RealmModule realmModuleParam, final RoomDatabaseModule roomDatabaseModuleParam) {
      // Assignment order is not dependency order: DiaryRepository (id 5) is assigned after the
      // DAOs and the Realm chain is set in reverse, which is fine because initialize() only
      // creates wrappers and calls no get(); dependencies are read through the fields when first
      // requested.
      this.soundPoolPlayerProvider = DoubleCheck.provider(new SwitchingProvider<SoundPoolPlayer>(singletonCImpl, 0));
      this.rewardedAdRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RewardedAdRepository>(singletonCImpl, 1));
      this.statisticsDayProvider = DoubleCheck.provider(new SwitchingProvider<StatisticsDay>(singletonCImpl, 2));
      this.statisticsMonthProvider = DoubleCheck.provider(new SwitchingProvider<StatisticsMonth>(singletonCImpl, 3));
      this.mediaPlayerDiaryProvider = DoubleCheck.provider(new SwitchingProvider<MediaPlayerDiary>(singletonCImpl, 4));
      this.provideRetrofitServiceProvider = DoubleCheck.provider(new SwitchingProvider<DiaryService>(singletonCImpl, 6));
      this.provideRetrofitServiceCollectionProvider = DoubleCheck.provider(new SwitchingProvider<DiaryServiceCollection>(singletonCImpl, 7));
      // The database provider is created here and every DAO branch below reads it at get() time,
      // so all thirteen DAOs share one DiaryDatabase.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<DiaryDatabase>(singletonCImpl, 9));
      this.provideAvatarDaoProvider = DoubleCheck.provider(new SwitchingProvider<AvatarDao>(singletonCImpl, 8));
      this.provideBackgroundDaoProvider = DoubleCheck.provider(new SwitchingProvider<BackgroundDao>(singletonCImpl, 10));
      this.provideEmoticonDaoProvider = DoubleCheck.provider(new SwitchingProvider<EmoticonDao>(singletonCImpl, 11));
      this.provideStickerDaoProvider = DoubleCheck.provider(new SwitchingProvider<StickerDao>(singletonCImpl, 12));
      this.provideWallpaperDaoProvider = DoubleCheck.provider(new SwitchingProvider<WallpaperDao>(singletonCImpl, 13));
      this.provideSettingsApplicationDaoProvider = DoubleCheck.provider(new SwitchingProvider<SettingsApplicationDao>(singletonCImpl, 14));
      this.provideComicsDaoProvider = DoubleCheck.provider(new SwitchingProvider<ComicsDao>(singletonCImpl, 15));
      this.providePackageDaoProvider = DoubleCheck.provider(new SwitchingProvider<PackageDao>(singletonCImpl, 16));
      this.provideNoteDaoProvider = DoubleCheck.provider(new SwitchingProvider<NoteDao>(singletonCImpl, 17));
      this.provideUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserDao>(singletonCImpl, 18));
      this.provideCollectionDaoProvider = DoubleCheck.provider(new SwitchingProvider<CollectionDao>(singletonCImpl, 19));
      this.provideToDoDaoProvider = DoubleCheck.provider(new SwitchingProvider<ToDoDao>(singletonCImpl, 20));
      this.provideToDoItemDaoProvider = DoubleCheck.provider(new SwitchingProvider<ToDoItemDao>(singletonCImpl, 21));
      // Example of the first diaryRepositoryProvider.get(): branch 5 reads both services (ids 6,
      // 7) and thirteen DAOs; the first DAO triggers the database (id 9) and the other twelve
      // reuse it, so one repository, two services, one database and thirteen DAOs are built.
      this.diaryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DiaryRepository>(singletonCImpl, 5));
      this.sharedPreferencesModuleProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesModule>(singletonCImpl, 22));
      this.provideRealmConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<RealmConfiguration>(singletonCImpl, 25));
      this.provideRealmProvider = DoubleCheck.provider(new SwitchingProvider<Realm>(singletonCImpl, 24));
      // Assigned last; its branch reads provideRealmProvider, which reads
      // provideRealmConfigurationProvider, so one get() here builds configuration, Realm and
      // interactor in that order, once each.
      this.provideInteractorProvider = DoubleCheck.provider(new SwitchingProvider<DatabaseInteractor>(singletonCImpl, 23));
    }

    @Override
    public void injectMyApplication(MyApplication myApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set; no contribution to this flag set is wired into the graph.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new ActivityRetainedCBuilder per call, each leading to a separate retained component
      // over this same singleton.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new builder per call; each service component built from it shares this singleton's
      // providers.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Single switch over ids 0 to 25; each branch builds one type, pulling its dependencies from
     * the singleton's memoizing provider fields, and the outer DoubleCheck wrapper ensures each
     * branch runs at most once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // pl.weldevo.utils.SoundPoolPlayer 
          // SoundPoolPlayer, RewardedAdRepository (id 1) and MediaPlayerDiary (id 4) are built
          // directly from the context, each receiving the context provided by the application
          // context module.
          return (T) new SoundPoolPlayer(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // pl.weldevo.data.repository.RewardedAdRepository 
          return (T) new RewardedAdRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 2: // pl.weldevo.ui.account.statistics.StatisticsDay 
          // Branches 2 and 3 need no inputs and read no other provider.
          return (T) new StatisticsDay();

          case 3: // pl.weldevo.ui.account.statistics.StatisticsMonth 
          return (T) new StatisticsMonth();

          case 4: // pl.weldevo.ui.editnote.recordandmusic.MediaPlayerDiary 
          return (T) new MediaPlayerDiary(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // pl.weldevo.data.repository.DiaryRepository 
          // Argument order must match the DiaryRepository constructor: the two remote services,
          // then the thirteen DAOs. Each argument comes through a memoizing field, so the
          // repository shares its DAOs and database with nothing rebuilt.
          return (T) new DiaryRepository(singletonCImpl.provideRetrofitServiceProvider.get(), singletonCImpl.provideRetrofitServiceCollectionProvider.get(), singletonCImpl.provideAvatarDaoProvider.get(), singletonCImpl.provideBackgroundDaoProvider.get(), singletonCImpl.provideEmoticonDaoProvider.get(), singletonCImpl.provideStickerDaoProvider.get(), singletonCImpl.provideWallpaperDaoProvider.get(), singletonCImpl.provideSettingsApplicationDaoProvider.get(), singletonCImpl.provideComicsDaoProvider.get(), singletonCImpl.providePackageDaoProvider.get(), singletonCImpl.provideNoteDaoProvider.get(), singletonCImpl.provideUserDaoProvider.get(), singletonCImpl.provideCollectionDaoProvider.get(), singletonCImpl.provideToDoDaoProvider.get(), singletonCImpl.provideToDoItemDaoProvider.get());

          case 6: // pl.weldevo.data.remote.api.DiaryService 
          // Both remote services come from methods on the same DiaryApiModule instance, the one
          // given to the Builder or its default.
          return (T) DiaryApiModule_ProvideRetrofitServiceFactory.provideRetrofitService(singletonCImpl.diaryApiModule);

          case 7: // pl.weldevo.data.remote.api.DiaryServiceCollection 
          return (T) DiaryApiModule_ProvideRetrofitServiceCollectionFactory.provideRetrofitServiceCollection(singletonCImpl.diaryApiModule);

          case 8: // pl.weldevo.data.local.dao.AvatarDao 
          // Every DAO branch from 8 through 21 (except 9) passes the Room module and the shared
          // database from provideDatabaseProvider, so the first DAO requested triggers the
          // database build.
          return (T) RoomDatabaseModule_ProvideAvatarDaoFactory.provideAvatarDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 9: // pl.weldevo.data.local.DiaryDatabase 
          // Only this case passes the application context module through ApplicationContextModule_ProvideApplicationFactory.provideApplication; every other
          // context consumer here uses provideContext. Keep the two calls distinct when editing.
          return (T) RoomDatabaseModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.roomDatabaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 10: // pl.weldevo.data.local.dao.BackgroundDao 
          return (T) RoomDatabaseModule_ProvideBackgroundDaoFactory.provideBackgroundDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 11: // pl.weldevo.data.local.dao.EmoticonDao 
          return (T) RoomDatabaseModule_ProvideEmoticonDaoFactory.provideEmoticonDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 12: // pl.weldevo.data.local.dao.StickerDao 
          return (T) RoomDatabaseModule_ProvideStickerDaoFactory.provideStickerDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 13: // pl.weldevo.data.local.dao.WallpaperDao 
          return (T) RoomDatabaseModule_ProvideWallpaperDaoFactory.provideWallpaperDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 14: // pl.weldevo.data.local.dao.SettingsApplicationDao 
          return (T) RoomDatabaseModule_ProvideSettingsApplicationDaoFactory.provideSettingsApplicationDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 15: // pl.weldevo.data.local.dao.ComicsDao 
          return (T) RoomDatabaseModule_ProvideComicsDaoFactory.provideComicsDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 16: // pl.weldevo.data.local.dao.PackageDao 
          return (T) RoomDatabaseModule_ProvidePackageDaoFactory.providePackageDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 17: // pl.weldevo.data.local.dao.NoteDao 
          return (T) RoomDatabaseModule_ProvideNoteDaoFactory.provideNoteDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 18: // pl.weldevo.data.local.dao.UserDao 
          return (T) RoomDatabaseModule_ProvideUserDaoFactory.provideUserDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 19: // pl.weldevo.data.local.dao.CollectionDao 
          return (T) RoomDatabaseModule_ProvideCollectionDaoFactory.provideCollectionDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 20: // pl.weldevo.data.local.dao.ToDoDao 
          return (T) RoomDatabaseModule_ProvideToDoDaoFactory.provideToDoDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 21: // pl.weldevo.data.local.dao.ToDoItemDao 
          return (T) RoomDatabaseModule_ProvideToDoItemDaoFactory.provideToDoItemDao(singletonCImpl.roomDatabaseModule, singletonCImpl.provideDatabaseProvider.get());

          case 22: // pl.weldevo.di.module.SharedPreferencesModule 
          // The preferences object is constructed directly from the context rather than through a
          // module method; being memoized, the same instance goes to LoginVM, MainViewModel and
          // MenuViewModel.
          return (T) new SharedPreferencesModule(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 23: // pl.weldevo.di.module.realm.DatabaseInteractor 
          // Depends on the Realm from branch 24; the interactor factory receives the interactor
          // module and that Realm.
          return (T) InteractorModule_ProvideInteractorFactory.provideInteractor(singletonCImpl.interactorModule, singletonCImpl.provideRealmProvider.get());

          case 24: // io.realm.Realm 
          // The Realm is built from the configuration of branch 25; being memoized, one Realm
          // object serves the whole graph.
          return (T) RealmModule_ProvideRealmFactory.provideRealm(singletonCImpl.realmModule, singletonCImpl.provideRealmConfigurationProvider.get());

          case 25: // io.realm.RealmConfiguration 
          // The configuration uses the context provided by the application context module and the
          // Realm module; it is the first link built when the interactor is requested.
          return (T) RealmModule_ProvideRealmConfigurationFactory.provideRealmConfiguration(singletonCImpl.realmModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Only an id outside 0 to 25 reaches here; the AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
