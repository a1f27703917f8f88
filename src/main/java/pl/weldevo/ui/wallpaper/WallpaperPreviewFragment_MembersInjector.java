/*
 * Fills a WallpaperPreviewFragment's single ad repository field under the dagger MembersInjector
 * contract. The provider is fixed at construction. injectMembers takes one value from it and hands
 * that value to a static setter, which other code can also call directly with a repository it
 * already has.
 */
package pl.weldevo.ui.wallpaper;

import javax.inject.Provider;

import pl.weldevo.data.repository.RewardedAdRepository;

import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class WallpaperPreviewFragment_MembersInjector implements MembersInjector<WallpaperPreviewFragment> {
  private final Provider<RewardedAdRepository> rewardedAdRepositoryProvider;

  public WallpaperPreviewFragment_MembersInjector(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider) {
    this.rewardedAdRepositoryProvider = rewardedAdRepositoryProvider;
  }

  public static MembersInjector<WallpaperPreviewFragment> create(
      Provider<RewardedAdRepository> rewardedAdRepositoryProvider) {
    return new WallpaperPreviewFragment_MembersInjector(rewardedAdRepositoryProvider);
  }

  @Override
  public void injectMembers(WallpaperPreviewFragment instance) {
    injectRewardedAdRepository(instance, rewardedAdRepositoryProvider.get());
  }

  public static void injectRewardedAdRepository(WallpaperPreviewFragment instance,
      RewardedAdRepository rewardedAdRepository) {
    // The field is written directly with no null check, so it must be accessible from this
    // package.
    instance.rewardedAdRepository = rewardedAdRepository;
  }
}
