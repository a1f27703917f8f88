/*
 * Builds DiaryRepository objects for dependency injection. It holds one Provider for each of the
 * fifteen dependencies: the two remote service interfaces DiaryService and DiaryServiceCollection,
 * plus thirteen local DAOs. get() asks every provider for a value and hands the results to
 * newInstance, which calls the DiaryRepository constructor directly. create is a static route to
 * the same constructor. Nothing is cached here, so each get() builds a new repository unless a
 * provider or the caller adds scoping.
 */
package pl.weldevo.data.repository;

import javax.inject.Provider;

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

/**
 * Implements Provider so it can be handed to any consumer that expects a
 * Provider<DiaryRepository>, with repository construction deferred until get() is called.
 */
public final class DiaryRepository_Factory implements Provider<DiaryRepository> {
    /**
     * Supplies the first constructor argument of DiaryRepository. Its value is fetched anew on
     * each get() rather than once in the constructor.
     */
    private final Provider<DiaryService> diaryServiceProvider;

    private final Provider<DiaryServiceCollection> diaryServiceCollectionProvider;

    /**
     * This field and the DAO providers after it are listed in the same order as DiaryRepository's
     * constructor parameters after the two services. The order matters only for readability,
     * because each type appears once.
     */
    private final Provider<AvatarDao> avatarDaoProvider;

    private final Provider<BackgroundDao> backgroundDaoProvider;

    private final Provider<EmoticonDao> emoticonDaoProvider;

    private final Provider<StickerDao> stickerDaoProvider;

    private final Provider<WallpaperDao> wallpaperDaoProvider;

    private final Provider<SettingsApplicationDao> settingsApplicationDaoProvider;

    private final Provider<ComicsDao> comicsDaoProvider;

    private final Provider<PackageDao> packagesDaoProvider;

    private final Provider<NoteDao> noteDaoProvider;

    private final Provider<UserDao> userDaoProvider;

    private final Provider<CollectionDao> collectionDaoProvider;

    private final Provider<ToDoDao> toDoDaoProvider;

    private final Provider<ToDoItemDao> toDoItemDaoProvider;

    /**
     * Only stores the providers and calls none of them, so no service or DAO is created while this
     * object is being built. A null provider is not rejected here; it fails with
     * NullPointerException on the first get().
     */
    public DiaryRepository_Factory(Provider<DiaryService> diaryServiceProvider,
                                   Provider<DiaryServiceCollection> diaryServiceCollectionProvider, Provider<AvatarDao> avatarDaoProvider,
                                   Provider<BackgroundDao> backgroundDaoProvider, Provider<EmoticonDao> emoticonDaoProvider,
                                   Provider<StickerDao> stickerDaoProvider, Provider<WallpaperDao> wallpaperDaoProvider,
                                   Provider<SettingsApplicationDao> settingsApplicationDaoProvider,
                                   Provider<ComicsDao> comicsDaoProvider, Provider<PackageDao> packagesDaoProvider,
                                   Provider<NoteDao> noteDaoProvider, Provider<UserDao> userDaoProvider,
                                   Provider<CollectionDao> collectionDaoProvider, Provider<ToDoDao> toDoDaoProvider,
                                   Provider<ToDoItemDao> toDoItemDaoProvider) {
        this.diaryServiceProvider = diaryServiceProvider;
        this.diaryServiceCollectionProvider = diaryServiceCollectionProvider;
        this.avatarDaoProvider = avatarDaoProvider;
        this.backgroundDaoProvider = backgroundDaoProvider;
        this.emoticonDaoProvider = emoticonDaoProvider;
        this.stickerDaoProvider = stickerDaoProvider;
        this.wallpaperDaoProvider = wallpaperDaoProvider;
        this.settingsApplicationDaoProvider = settingsApplicationDaoProvider;
        this.comicsDaoProvider = comicsDaoProvider;
        this.packagesDaoProvider = packagesDaoProvider;
        this.noteDaoProvider = noteDaoProvider;
        this.userDaoProvider = userDaoProvider;
        this.collectionDaoProvider = collectionDaoProvider;
        this.toDoDaoProvider = toDoDaoProvider;
        this.toDoItemDaoProvider = toDoItemDaoProvider;
    }

    /**
     * Each call resolves every dependency again and builds a fresh repository. Whether a DAO or
     * service instance is shared between repositories depends entirely on the providers passed in.
     */
    @Override
    public DiaryRepository get() {
        return newInstance(diaryServiceProvider.get(), diaryServiceCollectionProvider.get(), avatarDaoProvider.get(), backgroundDaoProvider.get(), emoticonDaoProvider.get(), stickerDaoProvider.get(), wallpaperDaoProvider.get(), settingsApplicationDaoProvider.get(), comicsDaoProvider.get(), packagesDaoProvider.get(), noteDaoProvider.get(), userDaoProvider.get(), collectionDaoProvider.get(), toDoDaoProvider.get(), toDoItemDaoProvider.get());
    }

    /**
     * Static factory equivalent to the constructor, taking the same fifteen providers in the same
     * order and returning an unconfigured factory.
     */
    public static DiaryRepository_Factory create(Provider<DiaryService> diaryServiceProvider,
                                                 Provider<DiaryServiceCollection> diaryServiceCollectionProvider,
                                                 Provider<AvatarDao> avatarDaoProvider, Provider<BackgroundDao> backgroundDaoProvider,
                                                 Provider<EmoticonDao> emoticonDaoProvider, Provider<StickerDao> stickerDaoProvider,
                                                 Provider<WallpaperDao> wallpaperDaoProvider,
                                                 Provider<SettingsApplicationDao> settingsApplicationDaoProvider,
                                                 Provider<ComicsDao> comicsDaoProvider, Provider<PackageDao> packagesDaoProvider,
                                                 Provider<NoteDao> noteDaoProvider, Provider<UserDao> userDaoProvider,
                                                 Provider<CollectionDao> collectionDaoProvider, Provider<ToDoDao> toDoDaoProvider,
                                                 Provider<ToDoItemDao> toDoItemDaoProvider) {
        return new DiaryRepository_Factory(diaryServiceProvider, diaryServiceCollectionProvider, avatarDaoProvider, backgroundDaoProvider, emoticonDaoProvider, stickerDaoProvider, wallpaperDaoProvider, settingsApplicationDaoProvider, comicsDaoProvider, packagesDaoProvider, noteDaoProvider, userDaoProvider, collectionDaoProvider, toDoDaoProvider, toDoItemDaoProvider);
    }

    /**
     * Builds a repository from already resolved dependencies without any Provider. Every parameter
     * has a distinct type, so swapping two arguments here or at the call in get() fails to compile
     * instead of silently miswiring a DAO.
     */
    public static DiaryRepository newInstance(DiaryService diaryService,
                                              DiaryServiceCollection diaryServiceCollection, AvatarDao avatarDao,
                                              BackgroundDao backgroundDao, EmoticonDao emoticonDao, StickerDao stickerDao,
                                              WallpaperDao wallpaperDao, SettingsApplicationDao settingsApplicationDao,
                                              ComicsDao comicsDao, PackageDao packagesDao, NoteDao noteDao, UserDao userDao,
                                              CollectionDao collectionDao, ToDoDao toDoDao, ToDoItemDao toDoItemDao) {
        return new DiaryRepository(diaryService, diaryServiceCollection, avatarDao, backgroundDao, emoticonDao, stickerDao, wallpaperDao, settingsApplicationDao, comicsDao, packagesDao, noteDao, userDao, collectionDao, toDoDao, toDoItemDao);
    }
}
